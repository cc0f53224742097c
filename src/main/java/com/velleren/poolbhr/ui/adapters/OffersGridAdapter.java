/*
 * Binds each EntityPayload to a CellOfferGridBinding, a sparer cell than OffersAdapter's: the unit
 * code is shown bare, the rating is hidden, and no price colours or stadium rule apply. Prices,
 * the heart and tap routing work as in OffersAdapter, with taps forwarded to the optional
 * ItemListener. The list is held by reference and shown in full.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.CellOfferGridBinding;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;

import java.util.List;

/**
 * A whole (not paged) grid of offer cells, as GridItemsAdapter shows them. When flag is 1, every
 * heart is red.
 */
public class OffersGridAdapter extends RecyclerView.Adapter<OffersGridAdapter.MyViewHolder> {
    List<EntityPayload> items;
    Context context;
    ItemListener itemListener;
    /**
     * When flag is 1, every heart is red; with any other value, getIsFavorite decides.
     */
    int flag;

    public OffersGridAdapter(List<EntityPayload> items, Context context, ItemListener itemListener, int flag) {
        this.items = items;
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CellOfferGridBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final EntityPayload item = items.get(position);
        final CellOfferGridBinding cell = holder.cellOfferBinding;
        // This is the currency label with a leading space; a price of 25 shows as "25", a space,
        // then the label.
        String bhd = " " + context.getResources().getString(R.string.bhd);
        cell.txtTitle.setText(item.getName());
        cell.txtAddress.setText(item.getAddress());
        // The code is set as it comes, with no label and no brackets, unlike OffersAdapter.
        cell.unit.setText(item.getCode());
        cell.slider.setAutoCycle(false);
        cell.slider.setAutoCycleDirection(0);
        // An item without images gets a slider with no pages, so a reused cell does not keep the
        // previous item's pictures.
        cell.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
        cell.txtPrice2.setText(item.getPriceWeekend() + bhd);
        // With an offer the old price is struck through and the current one is shown beside it.
        if (item.isCheck_offer()) {
            cell.txtPrice.setText(item.getPrice_before() + bhd);
            // OR sets and AND NOT clears only the strike-through bit, so a recycled cell loses it
            // when the next item has no offer.
            cell.txtPrice.setPaintFlags(cell.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            cell.txtPriceDiscount.setVisibility(View.VISIBLE);
            cell.txtPriceDiscount.setText(item.getPrice() + bhd);
        } else {
            cell.txtPrice.setText(item.getPrice() + bhd);
            cell.txtPrice.setPaintFlags(cell.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            cell.txtPriceDiscount.setVisibility(View.GONE);
        }
        cell.txtViews.setText(item.getViews());
        // The rating view is hidden on every bind, and the rating data is not read.
        cell.txtRating.setVisibility(View.GONE);
        cell.imgFav.setImageResource(item.getIsFavorite() == 1 || flag == 1 ? R.drawable.red_heart : R.drawable.empty_heart);
        if (item.getFamily() != null) {
            // Only the label text depends on family: "0" gives individuals and any other value
            // gives family. The colour is whatever the layout sets.
            cell.txtFamily.setText(context.getResources().getString(
                    item.getFamily().equals("0") ? R.string.family_individuals : R.string.family));
        }

        // The root and rel share one listener, which carries the id and name of the item bound
        // last to this holder.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(item.getId(), item.getName());
                }
            }
        };
        cell.getRoot().setOnClickListener(open);
        cell.rel.setOnClickListener(open);
        cell.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The heart view goes with the id, so the listener can update the image
                    // itself.
                    itemListener.onFavClicked(item.getId(), cell.imgFav);
                }
            }
        });
        cell.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onShareClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the whole list, with no extra rows.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferGridBinding cellOfferBinding;

        public MyViewHolder(CellOfferGridBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }
    }
}
