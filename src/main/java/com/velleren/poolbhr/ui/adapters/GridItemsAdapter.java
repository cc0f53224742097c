/*
 * Binds paged EntityPayload offers to grid cards; the items come from PaginatedAdapter through
 * getItem. Each bind fills an image slider, the address, code, two prices with a currency suffix,
 * the view count, a heart icon and a family label. Card, heart and share taps are forwarded to
 * ItemListener. When flag is 1, every heart is drawn filled no matter what the item says.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.CellOfferGridBinding;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

public class GridItemsAdapter extends PaginatedAdapter<EntityPayload, GridItemsAdapter.MyViewHolder> {
    Context context;
    ItemListener itemListener;
    /**
     * When this equals 1, every card shows the red heart; any other value makes the heart follow
     * each item's isFavorite.
     */
    int flag ;
    public GridItemsAdapter(@NonNull Context context, ItemListener itemListener, int flag) {
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellOfferGridBinding cellNewOfferBinding = CellOfferGridBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellNewOfferBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        EntityPayload item = getItem(position);
        // Auto-cycling is switched off, so images change only when the user swipes.
        myViewHolder.cellOfferBinding.slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(0);

        if (item.getImages() != null &&  item.getImages()!= null && item.getImages().size() > 0){
            // A new slider adapter is created on every bind from this item's image list.
            MainSliderAdapter mainSlider = new MainSliderAdapter(context, item.getImages());
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(mainSlider);
        }else{
            // No pages, so a reused cell does not keep the previous item's pictures.
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
        }


        // Each text field is set to the value or to empty text, so a recycled card never keeps the
        // previous offer's data.
        if (item.getAddress()!= null  && item.getAddress().length() > 0) {
            myViewHolder.cellOfferBinding.txtAddress.setText(item.getAddress());
        }else{
            myViewHolder.cellOfferBinding.txtAddress.setText("");
        }

        if (item.getCode()!= null  && item.getCode().length() > 0) {
            myViewHolder.cellOfferBinding.unit.setText(item.getCode());
        }else{
            myViewHolder.cellOfferBinding.unit.setText("");
        }
        if (item.getPrice()!= null  && item.getPrice().length() > 0) {
            // The localized currency string is appended after a space. For example, a price of
            // "25" displays as "25 " followed by the bhd string.
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " +context.getResources().getString(R.string.bhd));
        }else{
            myViewHolder.cellOfferBinding.txtPrice.setText("");
        }
        // The weekend price follows the same rule as the regular price, using its own text view.
        if (item.getPriceWeekend()!= null  && item.getPriceWeekend().length() > 0) {
            myViewHolder.cellOfferBinding.txtPrice2.setText(item.getPriceWeekend() + " " +context.getResources().getString(R.string.bhd));
        }else{
            myViewHolder.cellOfferBinding.txtPrice2.setText("");
        }


        if (item.getViews()!= null  && item.getViews().length() > 0) {
            myViewHolder.cellOfferBinding.txtViews.setText(item.getViews());
        }else{
            myViewHolder.cellOfferBinding.txtViews.setText("");
        }

        // The rating is hidden on every card, whatever the item holds.
        myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);

        // Either condition is enough for a filled heart. For example, isFavorite 0 with flag 1
        // still shows red_heart.
        if (item.getIsFavorite() == 1 || flag == 1){
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        }else{
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);

        }

        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null){
                    // The listener receives the heart view itself, because this adapter does not
                    // change the icon when it is tapped.
                    itemListener.onFavClicked(item.getId(), myViewHolder.cellOfferBinding.imgFav);
                }
            }
        });

        // A family value of "0" shows the family_individuals text and any other non-null value
        // shows family; when it is null, the text is not set here.
        if (item.getFamily()!= null ) {
            if (item.getFamily().equals("0")){
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
            }else{
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));

            }
        }

        // Both the card root and the rel area open the same item, reporting its id and name.
        myViewHolder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onItemClicked(item.getId(),item.getName());
                }

            }
        });
        myViewHolder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onItemClicked(item.getId(),item.getName());
                }

            }
        });

        myViewHolder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    // Sharing passes the whole item rather than only its id.
                    itemListener.onShareClicked(item);
                }

            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferGridBinding cellOfferBinding;

        public MyViewHolder(CellOfferGridBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }

    }



}
