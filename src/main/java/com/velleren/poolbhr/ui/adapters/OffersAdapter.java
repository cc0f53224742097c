/*
 * Binds each EntityPayload in the list to a CellOfferBinding: title, address, unit code, regular
 * and weekend prices, views, rating, family label and heart. Most views are set in both branches
 * of their condition, so a recycled cell does not show the previous item's values. Taps on the
 * cell, the heart and the share icon go to the ItemListener, which may be null. The list is held
 * by reference, so a caller that changes it has to notify the adapter.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.CellOfferBinding;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;

import java.util.List;

/**
 * A whole (not paged) list of offer cells, as ItemsAdapter shows them. When flag is 1, every heart
 * is red.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {
    List<EntityPayload> items;
    Context context;
    ItemListener itemListener;
    /**
     * When flag is 1, the heart is red whatever getIsFavorite returns; with any other value the
     * item decides.
     */
    int flag;

    public OffersAdapter(List<EntityPayload> items, Context context, ItemListener itemListener, int flag) {
        this.items = items;
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CellOfferBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final EntityPayload item = items.get(position);
        final CellOfferBinding cell = holder.cellOfferBinding;
        // This is the currency label with a leading space, appended to each price; a price of 25
        // shows as "25", a space, then the label.
        String bhd = " " + context.getResources().getString(R.string.bhd);
        cell.txtTitle.setText(item.getName());
        cell.txtAddress.setText(item.getAddress());
        cell.slider.setAutoCycle(false);
        cell.slider.setAutoCycleDirection(0);
        // An item without images gets a slider with no pages, so a reused cell does not keep the
        // previous item's pictures.
        cell.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
        // A null or empty code clears the text. Otherwise the unit_code label is followed by the
        // code in brackets, so code 12 gives the label then "(12)".
        if (item.getCode() != null && item.getCode().length() > 0) {
            cell.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code) + "(" + item.getCode() + ")");
        } else {
            cell.txtPeopleNumber.setText("");
        }
        cell.txtPrice2.setText(item.getPriceWeekend() + bhd);
        // With an offer the old price is struck through in red and the current one is shown beside it.
        if (item.isCheck_offer()) {
            cell.txtPrice.setText(item.getPrice_before() + bhd);
            // The strike-through is added with OR and removed with AND NOT, so the TextView's
            // other paint flags are kept.
            cell.txtPrice.setPaintFlags(cell.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            cell.txtPrice.setTextColor(context.getResources().getColor(R.color.red));
            cell.txtPriceDiscount.setVisibility(View.VISIBLE);
            cell.txtPriceDiscount.setText(item.getPrice() + bhd);
        } else {
            cell.txtPrice.setText(item.getPrice() + bhd);
            cell.txtPrice.setPaintFlags(cell.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // Without an offer, the current price turns green and the discount view is hidden,
            // undoing what an offer item set on a recycled cell.
            cell.txtPrice.setTextColor(Color.parseColor("#00B800"));
            cell.txtPriceDiscount.setVisibility(View.GONE);
        }
        cell.txtViews.setText(item.getViews());
        // The rating shows only when the rate object and both its total and count exist. A total
        // of 4.5 with a count of 10 gives "4.5", the ratings label, then "(10)".
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            cell.txtRating.setVisibility(View.VISIBLE);
            cell.txtSpec.setText(item.getRate().getTotalRate() + " " + context.getResources().getString(R.string.ratings)
                    + " (" + item.getRate().getCountRate() + ")");
        } else {
            cell.txtRating.setVisibility(View.GONE);
            cell.txtSpec.setText("");
        }
        cell.imgFav.setImageResource(item.getIsFavorite() == 1 || flag == 1 ? R.drawable.red_heart : R.drawable.empty_heart);
        // Type "4" (stadiums) has no family label or invite.
        int familyVisibility = "4".equals(item.getType()) ? View.INVISIBLE : View.VISIBLE;
        cell.txtFamily.setVisibility(familyVisibility);
        cell.invite.setVisibility(familyVisibility);
        // A family value of "0" shows the individuals label in grey; any other value shows the
        // family label in red.
        if (item.getFamily() != null) {
            if (item.getFamily().equals("0")) {
                cell.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
                cell.txtFamily.setTextColor(context.getResources().getColor(R.color.lightgrey));
            } else {
                cell.txtFamily.setText(context.getResources().getString(R.string.family));
                cell.txtFamily.setTextColor(context.getResources().getColor(R.color.red));
            }
        }

        // One listener serves both the root and rel and passes the item's id and name. The item is
        // captured at bind time, so a recycled cell reports the item bound to it last.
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
                    // onFavClicked gets the heart view together with the id, so the image can be
                    // changed there without rebinding the cell.
                    itemListener.onFavClicked(item.getId(), cell.imgFav);
                }
            }
        });
        cell.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // Share receives the whole payload, not just the id.
                    itemListener.onShareClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the whole list; no paging or footer rows are added.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferBinding cellOfferBinding;

        public MyViewHolder(CellOfferBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }
    }
}
