/*
 * Home screen that lists the sections fetched by HomePresenter and forwards taps to the host.
 * onCreateView shows the progress bar and builds the presenter; every onResume asks it for
 * sections again, and onGetSectionsSuccess fills the list, may jump straight to a lone section and
 * may open an item passed in the arguments. onPause and onResume switch the host's back icon on
 * and off, and onDestroy disposes pending requests before dropping the binding. onDataSent keeps
 * the last non-empty city and date values.
 */
package com.velleren.poolbhr.ui.fragments.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentHomeBinding;
import com.velleren.poolbhr.network.responses.SectionsResponse;
import com.velleren.poolbhr.ui.adapters.HomeAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.HomeListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.velleren.poolbhr.ui.fragments.section_items.ItemsFragment;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView, HomeListener, FragmentCallBack{
    HomePresenter presenter;
    FragmentHomeBinding binding;
    private Dialog dialog;
    String city_name, city_id, date, txtDate;
    /**
     * Held on the fragment instance rather than the view, so the jump is not repeated when the
     * view is rebuilt.
     */
    boolean sectionOpened;

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        presenter = new HomePresenter(this, getContext());
        binding.progress.setVisibility(View.VISIBLE);
        return v;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onResume () {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.home));
            mListener.setHomeSelected();
            mListener.hideBackIcon();
        }
        // Runs on every resume, so returning from a section or details screen refetches the list
        // and calls onGetSectionsSuccess again.
        presenter.getSections();
    }

    @Override
    public void onGetSectionsSuccess(SectionsResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // A null response leaves the progress bar showing; an empty sections list hides it but
            // sets no adapter.
            if (response != null) {
                binding.progress.setVisibility(View.GONE);
                if (response.getSections() != null && response.getSections().size() > 0) {
                    HomeAdapter adapter = new HomeAdapter(response.getSections(), getActivity(), this);
                    binding.recyclerHome.setAdapter(adapter);
                    binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // With exactly one section, the list is bypassed and that section's items open
                    // at once, the first time only, so that back from them stays on home.
                    if (response.getSections().size() == 1 && !sectionOpened) {
                        sectionOpened = true;
                        onSectionClicked(response.getSections().get(0).getSectionId(), response.getSections().get(0).getSectionName());
                    }

                    // This runs after the single-section jump, so the details screen is the last
                    // fragment requested. The item is opened once: back from it stays on home.
                    if (getArguments() != null && getArguments().getString("item_id") != null) {
                        DetailsFragment fragment = DetailsFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", getArguments().getString("item_id"));
                        // Removing the key from the fragment's own arguments is what keeps the
                        // next resume, which refetches, from opening the item again.
                        getArguments().remove("item_id");
                        fragment.setArguments(bundle);
                        if (mListener != null) {
                            mListener.replaceFragment(fragment, "");
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onGetSectionsFailed() {
        // Hides the spinner only; whatever list was set before stays.
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the requests before the binding is nulled keeps a late response from reaching
        // onGetSectionsSuccess with no binding.
        presenter.dispose();
        binding = null;
    }

    @Override
    public void onPause () {
        super.onPause();
        if (mListener != null) {
            // Paired with hideBackIcon in onResume: screens opened from home get the back icon.
            mListener.showBackIcon();
        }
    }

    @Override
    public void onSectionClicked(String sectionId, String name) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Log.d("pppppppppp", "ppppppppppppp");
            ItemsFragment fragment = ItemsFragment.newInstance();
            Bundle bundle = new Bundle();
            // The section id and name travel as arguments; the host gets an empty title here.
            bundle.putString("section_id", sectionId);
            bundle.putString("section_name", name);
            fragment.setArguments(bundle);
            if (mListener != null) {
                mListener.replaceFragment(fragment, "");
            }
        }
    }

    @Override
    public void onDataSent(String city_id, String city_name, String date, String txt) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Each value is replaced only when the new one is non-empty; for example,
            // onDataSent("7", "", null, "Mon") updates city_id and txtDate and keeps the stored
            // name and date.
            if (city_name != null && city_name.length() > 0) {
                this.city_name = city_name;
            }
            if (city_id != null && city_id.length() > 0) {
                this.city_id = city_id;
            }
            if (date != null && date.length() > 0) {
                this.date = date;
            }
            if (txt != null && txt.length() >0 ) {
                this.txtDate = txt;
            }

        }
    }
}
