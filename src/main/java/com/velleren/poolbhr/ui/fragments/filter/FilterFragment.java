/*
 * Builds the search form and turns it into one filter request. onCreateView resets the checked
 * features and the slider, then asks the server for the feature list and regions. The reply fills
 * the RecyclerView with a FilterAdapter, which reports each box back through onPropertyChecked,
 * and fills the region spinner behind a leading any-region entry. filter reads the spinner
 * position, both rounded thumb values, the trimmed name and the comma-joined feature ids, and on
 * success hands the response to FilterResultFragment through the listener. The properties and
 * regions lists are shared between loading and searching, so spinner positions must stay one ahead
 * of regions indexes.
 */
package com.velleren.poolbhr.ui.fragments.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.slider.RangeSlider;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentFilterBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.Region;
import com.velleren.poolbhr.network.responses.FilterResponse;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.adapters.FilterAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.FilterListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.utils.Util;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Filter form: features (FilterAdapter), region, price range and name. Search sends them and
 * opens FilterResultFragment with the returned list as its "result" argument.
 */
public class FilterFragment extends BaseFragment implements FilterListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the filter-data callback checks it for
     * null because the reply can arrive after the view is gone.
     */
    private FragmentFilterBinding binding;
    /**
     * Ids of the checked features, kept free of duplicates by onPropertyChecked; they are sent
     * joined by commas, so ["3","7"] becomes "3,7".
     */
    private final ArrayList<String> properties = new ArrayList<>();
    /**
     * Regions from the last filter-data reply, in spinner order but shifted by one, because
     * spinner entry 0 is the any-region title.
     */
    private List<Region> regions = new ArrayList<>();

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFilterBinding.inflate(inflater, container, false);
        // A new view starts with every box unchecked (e.g. after coming back from the result).
        properties.clear();
        // Moves both thumbs to the slider's outer bounds, so a recreated view searches the full
        // price range until the user drags a thumb.
        binding.sliderRange.setValues(binding.sliderRange.getValueFrom(), binding.sliderRange.getValueTo());
        // Fills the labels once now, because the change listener only fires on later moves.
        showRange();
        binding.sliderRange.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                showRange();
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter();
            }
        });
        // Runs on every view creation, so the features and regions are loaded again after coming
        // back from the result screen.
        getFilterData();
        return binding.getRoot();
    }

    private void showRange() {
        binding.txtFrom.setText(getString(R.string.from) + " " + price(0));
        binding.txtTo.setText(getString(R.string.to) + " " + price(1));
    }

    /**
     * Thumb 0 is the lower value and thumb 1 the upper, rounded to a whole number (12.6 gives
     * "13"). The labels and the request both use this method, so the shown price always matches
     * the sent price.
     */
    private String price(int thumb) {
        return String.valueOf(Math.round(binding.sliderRange.getValues().get(thumb)));
    }

    private void getFilterData() {
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // views may be touched. Errors are ignored, which leaves the feature list and the spinner
        // empty.
        APIServiceHelper.getInstance().getFilterData(Util.getLocale(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FilterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FilterResponse response) {
                        if (binding == null || response == null || !response.getSuccess()) {
                            return;
                        }
                        if (response.getPayload() != null) {
                            binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // The adapter gets its own copy of the payload and reports checks to
                            // this fragment as the FilterListener.
                            binding.recyclerFilter.setAdapter(new FilterAdapter(new ArrayList<>(response.getPayload()),
                                    getActivity(), FilterFragment.this));
                        }
                        if (response.getRegions() != null) {
                            // A reply without regions keeps the previous list, so the spinner
                            // built below still matches regions by index.
                            regions = response.getRegions();
                        }
                        // The first entry, the "regions" title, means any region.
                        List<String> names = new ArrayList<>();
                        names.add(getString(R.string.regions));
                        // Region i goes to spinner entry i + 1, behind the title at entry 0.
                        for (Region region : regions) {
                            names.add(region.getName());
                        }
                        binding.spinnerRegion.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.cell_region,
                                R.id.txtview_item, names));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void filter() {
        int position = binding.spinnerRegion.getSelectedItemPosition();
        // Entry 0, the title, sends a null region id. Entry 2 picks regions.get(1). A negative
        // position, meaning nothing is selected, also gives null.
        String regionId = position > 0 ? regions.get(position - 1).getId() : null;
        // Arguments in order: locale, region id, lower price, upper price, trimmed name text,
        // comma-joined feature ids, logged-in user id.
        APIServiceHelper.getInstance().filterItems(Util.getLocale(getContext()), regionId, price(0), price(1),
                binding.editSearch.getText().toString().trim(), TextUtils.join(",", properties),
                SharedPrefsHelper.getInstance().getLoginUserId(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OffersResponse response) {
                        // The reply can land after the activity has closed, and then nothing is
                        // shown.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (response != null && response.getmSuccess()) {
                            FilterResultFragment fragment = FilterResultFragment.newInstance();
                            Bundle bundle = new Bundle();
                            // The whole response is serialized into the bundle under the "result"
                            // key.
                            bundle.putSerializable("result", response);
                            fragment.setArguments(bundle);
                            if (mListener != null) {
                                mListener.replaceFragment(fragment, getString(R.string.filter));
                            }
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onPropertyChecked(String propertyId, boolean checked) {
        // Removing first and adding only when checked keeps each id at most once: checking twice
        // leaves one copy, and unchecking removes it.
        properties.remove(propertyId);
        if (checked) {
            properties.add(propertyId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.filter));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it releases the view hierarchy and makes the null check in the filter-data
        // callback skip late replies.
        binding = null;
    }
}
