/* Stand-in for the PaginatedRecyclerView library (not served on Maven Central): only the members PoolBHR calls. */
package com.softrunapps.paginatedrecyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter that holds the items of the pages submitted so far. Pages are numbered
 * from 1. When the last item comes into view and the last page submitted was full (page size
 * items), the listener is asked for the next page; a page with fewer items is the last one.
 */
public abstract class PaginatedAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnPaginationListener {
        void onCurrentPage(int page);

        void onNextPage(int page);

        void onFinish();
    }

    private final List<ITEM> items = new ArrayList<>();
    private int pageSize = 10;
    private int currentPage = 0;
    private boolean loading;
    private boolean finished;
    private OnPaginationListener onPaginationListener;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (loading || finished || items.isEmpty() || layoutManager == null
                    || layoutManager.findLastVisibleItemPosition() < items.size() - 1) {
                return;
            }
            loading = true;
            final int nextPage = currentPage + 1;
            // Asked after the scroll or layout pass, so the listener may submit items at once.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (onPaginationListener != null) {
                        onPaginationListener.onNextPage(nextPage);
                    }
                }
            });
        }
    };

    /**
     * Shows this adapter as a vertical list in the RecyclerView and watches its scrolling. Like
     * setDefaultRecyclerView2, it starts the adapter over: no items, and page 1 is the next.
     */
    public void setDefaultRecyclerView(RecyclerView recyclerView, Context context) {
        attach(recyclerView, new LinearLayoutManager(context));
    }

    /** Shows this adapter as a grid of two columns in the RecyclerView and watches its scrolling. */
    public void setDefaultRecyclerView2(RecyclerView recyclerView, Context context) {
        attach(recyclerView, new GridLayoutManager(context, 2));
    }

    public void setOnPaginationListener(OnPaginationListener onPaginationListener) {
        this.onPaginationListener = onPaginationListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Appends the next page's items. */
    public void submitItems(Collection<? extends ITEM> pageItems) {
        int start = items.size();
        items.addAll(pageItems);
        notifyItemRangeInserted(start, pageItems.size());
        currentPage++;
        loading = false;
        finished = pageItems.size() < pageSize;
        if (onPaginationListener != null) {
            onPaginationListener.onCurrentPage(currentPage);
            if (finished) {
                onPaginationListener.onFinish();
            }
        }
    }

    public ITEM getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void attach(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        items.clear();
        currentPage = 0;
        loading = false;
        finished = false;
        notifyDataSetChanged();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
        recyclerView.addOnScrollListener(scrollListener);
    }
}
