/*
 * Renders paged offer listings as cards: a picture slider, title, address, unit code, weekday and
 * weekend prices with an offer discount, view count, rating, favourite heart and a family label.
 * Items come from the paginated base class through getItem, not from a list held here. Each bind
 * sets most fields to a value or an empty string, so reused cards do not carry earlier data. It
 * also wires the heart, the card root, the rel view and the share button to the listener.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.CellOfferBinding;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

public class ItemsAdapter extends PaginatedAdapter<EntityPayload,ItemsAdapter.MyViewHolder> {
    Context context;
    ItemListener itemListener;
    /**
     * When 1, every card shows the red heart whatever the item's own favourite value. Any other
     * value leaves the choice to the item.
     */
    int flag;

    public ItemsAdapter(Context context, ItemListener itemListener,int flag) {

        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public ItemsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellOfferBinding cellOfferBinding = CellOfferBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemsAdapter.MyViewHolder myViewHolder, int position) {
        EntityPayload section = getItem(position);
        if (section.getName() != null && section.getName().length()>0) {
            myViewHolder.cellOfferBinding.txtTitle.setText(section.getName());
        }else {
            myViewHolder.cellOfferBinding.txtTitle.setText("");
        }
        // Auto-cycling is turned off on every bind, so the slider does not advance pages by
        // itself.
        myViewHolder.cellOfferBinding. slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(0);

        // All three branches give the slider a new MainSliderAdapter. A null image list produces
        // an adapter whose count is zero.
        if (section.getImages() != null) {

            if (section.getImages() != null && section.getImages().size() > 0) {
                // A new slider adapter is built on each bind. With no images it has no pages, so a
                // reused cell does not keep the previous item's pictures.
                MainSliderAdapter sliderAdapter  = new MainSliderAdapter(context, section.getImages());
                myViewHolder.cellOfferBinding.slider.setSliderAdapter(sliderAdapter);

            }else {
                myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, section.getImages()));
            }

        }else {
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, null));
        }
        if (section.getAddress() != null && section.getAddress().length()>0) {
            myViewHolder.cellOfferBinding.txtAddress.setText(section.getAddress());
        }else {
            myViewHolder.cellOfferBinding.txtAddress.setText("");
        }
        if (section.getCode() != null && section.getCode().length()>0) {
            // The code follows the unit_code string in parentheses with no space. Code "A12" shows
            // as the unit_code text then "(A12)".
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code)+
                    "("+section.getCode()+")");
        }else {
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText("");
        }

       Log.d("pppppppppp", String.valueOf(section.getPriceWeekend()));
        // Weekday and weekend prices are written only when the weekday price is non-empty. With an
        // empty price, txtPrice2 keeps its previous text.
        if (section.getPrice() != null && section.getPrice().length()>0) {
            myViewHolder.cellOfferBinding.txtPrice.setText(section.getPrice()+" "+context.getResources().getString(R.string.bhd));
            myViewHolder.cellOfferBinding.txtPrice2.setText(section.getPriceWeekend()+" "+context.getResources().getString(R.string.bhd));

        }
        // This check runs after the block above and overwrites txtPrice. On an offer, the old
        // price is struck through in red and the current price moves to txtPriceDiscount. For
        // example, price_before 30 and price 25 show "30" struck through and "25" beside it, each
        // followed by the bhd string.
        if (section.isCheck_offer()) {
            myViewHolder.cellOfferBinding.txtPrice.setText(section.getPrice_before()+" "+context.getResources().getString(R.string.bhd));
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.red));
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtPriceDiscount.setText(section.getPrice()+" "+context.getResources().getString(R.string.bhd));
        }else {
            // Without an offer, the current price shows in green, not struck through, and the
            // discount line is hidden.
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setText(section.getPrice()+" "+context.getResources().getString(R.string.bhd));                myViewHolder.cellOfferBinding.txtPrice.setTextColor(Color.parseColor("#00B800"));
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.GONE);
        }
        if (section.getViews() != null && section.getViews().length()>0) {
            myViewHolder.cellOfferBinding.txtViews.setText(section.getViews());
        }else {
            myViewHolder.cellOfferBinding.txtViews.setText("");
        }
        // The rating text reads total, the ratings label, then count. For example, 4.5 and 12 give
        // "4.5 ratings (12)". If any part is missing, txtRating is hidden and txtSpec is emptied.
        if (section.getRate() != null &&section.getRate().getTotalRate() != null && section.getRate().getCountRate() != null ) {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtSpec.setText(section.getRate().getTotalRate()+" "+context.getResources().getString(R.string.ratings)+" ("+section.getRate().getCountRate()+")");
        }else {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);
            myViewHolder.cellOfferBinding.txtSpec.setText("");
        }
        // The heart shows the favourite state as of this bind.
        if( section.getIsFavorite() == 1 || flag == 1){
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        }else{
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);

        }
        // onFavClicked receives the heart view itself along with the item id, so the image can be
        // swapped without rebinding the card.
        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onFavClicked(section.getId(),myViewHolder.cellOfferBinding.imgFav);
                }
            }
        });
        // Type "4" hides the family label and invite view with INVISIBLE, which keeps their space
        // in the layout. Any other type, or a null one, shows both.
        if (section.getType() != null &&section.getType().equals("4") ) {
            myViewHolder.cellOfferBinding.txtFamily.setVisibility(View.INVISIBLE);
            myViewHolder.cellOfferBinding.invite.setVisibility(View.INVISIBLE);
        }else {
            myViewHolder.cellOfferBinding.txtFamily.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.invite.setVisibility(View.VISIBLE);
        }
        // A null family value leaves the label's text and colour as they were. "0" shows the
        // individuals text in light grey, and any other value shows the family text in red.
        if (section.getFamily() != null ) {
            if(section.getFamily().equals("0")){
            myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.lightgrey));

        }else{
        myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.red));

            }
        }


        // The card root and the rel view both call onItemClicked with the same id and name, so a
        // tap on either is handled alike.
        myViewHolder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onItemClicked(section.getId(),section.getName());
                }
            }
        });
        myViewHolder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onItemClicked(section.getId(),section.getName());
                }
            }
        });
        // Share passes the whole payload rather than its id, so the listener gets every field of
        // the item.
        myViewHolder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onShareClicked(section);
                }
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferBinding cellOfferBinding;

        public MyViewHolder(CellOfferBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }

    }
    }
