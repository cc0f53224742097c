/*
 * Lists the reviews of one item inside the item screen. onCreateView finds the list and the empty
 * message, reads the serialized EntityPayload from the "item" argument, and only when it is
 * present requests that item's reviews by id in the current locale. A successful reply with at
 * least one review installs the nested ReviewsAdapter and hides the message. An empty,
 * unsuccessful or failed load shows the message. ReviewsAdapter binds each Review's name, rating,
 * comment and date to one row.
 */
package com.velleren.poolbhr.ui.fragments.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.models.Review;
import com.velleren.poolbhr.network.responses.ReviewsResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.utils.Util;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reviews tab of an item (the "item" argument): loads the item's reviews and lists them, or says
 * there are none.
 */
public class ReviewsFragment extends BaseFragment {
    /**
     * Stays null when the "item" argument is missing. In that case no request is made and neither
     * the list nor the message is changed.
     */
    EntityPayload itemDetails;
    RecyclerView recycler;
    TextView message;

    public static ReviewsFragment newInstance() {
        return new ReviewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reviews, container, false);
        recycler = view.findViewById(R.id.reviews_recycler);
        message = view.findViewById(R.id.message);
        // The layout manager is set before any adapter, which arrives only with a successful
        // reply.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getArguments() != null) {
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }
        if (itemDetails != null) {
            // The item's id selects the reviews. The request runs on the io scheduler and the
            // reply is handled on the main thread.
            APIServiceHelper.getInstance().getReviews(Util.getLocale(getContext()), itemDetails.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ReviewsResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ReviewsResponse response) {
                            // The reply can arrive after the activity has closed, and then the
                            // views are not touched.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            // All three conditions must hold: a successful reply with an empty
                            // list still shows the message.
                            if (response != null && response.isSuccess() && response.getPayload() != null
                                    && response.getPayload().size() > 0) {
                                recycler.setAdapter(new ReviewsAdapter(response.getPayload()));
                                message.setVisibility(View.GONE);
                            } else {
                                message.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                // A network error shows the same message as an empty list.
                                message.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        return view;
    }

    static class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.MyViewHolder> {
        /**
         * Holds the reply's list directly, and its size sets the row count.
         */
        List<Review> reviews;

        ReviewsAdapter(List<Review> reviews) {
            this.reviews = reviews;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is inflated from cell_reviews without attaching it to the parent;
            // RecyclerView adds it itself.
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_reviews, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // position is always below getItemCount, so the lookup stays in range.
            Review review = reviews.get(position);
            holder.name.setText(review.getName());
            holder.rating.setText(review.getRate());
            holder.comment.setText(review.getComment());
            holder.date.setText(review.getDate());
        }

        @Override
        public int getItemCount() {
            return reviews.size();
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name, rating, comment, date;

            /**
             * Looks up the four text views once per row, so binding only sets their text.
             */
            MyViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.txt_name);
                rating = itemView.findViewById(R.id.txt_rating);
                comment = itemView.findViewById(R.id.txt_comment);
                date = itemView.findViewById(R.id.txt_date);
            }
        }
    }
}
