/*
 * Shows the owner's pools in a drop-down list and remembers which one is picked. onCreateView
 * wires a PoolsAdapter over the shared pools list and asks MyPoolsPresenter for the pools. The
 * presenter answers through onPoolsListReturnedSuccessfully, which refills that list in place and
 * reselects the saved position, or through onPoolsListFailed with a message. onPoolSelected serves
 * both the adapter's PoolsListener callback and that restore step, and stores the chosen position
 * in SharedPrefsHelper.
 */
package com.velleren.poolbhr.ui.fragments.my_pools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentMyPoolsBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.PoolPayload;
import com.velleren.poolbhr.ui.adapters.PoolsAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.PoolsListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner's pools: the drop-down picks the pool, whose position is saved for
 * ClosePeriodsFragment, and the close button opens that screen.
 */
public class MyPoolsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {
    FragmentMyPoolsBinding binding;
    MyPoolsPresenter poolsPresenter;
    /**
     * The adapter holds this same list object, so it is refilled in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    ArrayList<PoolPayload> pools = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyPoolsBinding.inflate(inflater, container, false);
        binding.regionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.regionRecycler.setAdapter(new PoolsAdapter(pools, getActivity(), this));
        // The pool name acts as a toggle that shows or hides the pool list.
        binding.regionSpinner.setOnClickListener(v -> binding.regionRecycler.setVisibility(
                binding.regionRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnClosePeriod.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.replaceFragment(ClosePeriodsFragment.newInstance(), "ClosePeriodsFragment");
            }
        });
        // The presenter gets this fragment as its view, and getPools answers later on the main
        // thread.
        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        poolsPresenter.getPools();
        return binding.getRoot();
    }

    public static MyPoolsFragment newInstance() {
        return new MyPoolsFragment();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.close_period));
        }
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolsList) {
        // An empty or null list changes nothing, which also keeps the clamp below from reaching
        // index -1.
        if (getActivity() != null && !getActivity().isFinishing() && poolsList != null && poolsList.size() > 0) {
            pools.clear();
            pools.addAll(poolsList);
            binding.regionRecycler.getAdapter().notifyDataSetChanged();
            // A saved position past the end of a shorter list selects the last pool: a saved 5
            // with 3 pools gives 2.
            int pos = Math.min(SharedPrefsHelper.getInstance().getPos(getActivity()), pools.size() - 1);
            // Restoring through onPoolSelected writes the clamped position back and shows that
            // pool's name.
            onPoolSelected(pools.get(pos), pos);
        }
    }

    @Override
    public void onPoolsListFailed(String message) {
        // A null message, which the presenter sends when the reply itself was null, shows no
        // toast.
        if (getActivity() != null && !getActivity().isFinishing() && message != null) {
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoolSelected(PoolPayload item, int pos) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            SharedPrefsHelper.getInstance().setPos(getActivity(), pos);
            binding.region.setText(item.getProperty_name());
            // Picking a pool closes the drop-down list.
            binding.regionRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * This screen only calls getPools, so the period callbacks of MyPoolsView are never triggered
     * from here and stay empty.
     */
    @Override
    public void onOpenPeriodSuccess(String message) {
    }

    @Override
    public void onOpenPeriodFailed(String message) {
    }

    @Override
    public void onClosePeriodsSuccess(String message) {
    }

    @Override
    public void onClosePeriodsFailed(String message) {
    }
}
