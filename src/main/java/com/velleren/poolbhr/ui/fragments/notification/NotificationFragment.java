/*
 * Shows the user's notifications in a swipe-to-refresh list and opens an item's details when a
 * clickable notification is tapped. onCreateView inflates the binding, builds the presenter and
 * the adapter, and starts a fetch; the presenter answers through the success or failure callback,
 * which switch between the list and an empty-state message with image. The fragment is both the
 * view the presenter reports to and the click listener the adapter calls. The presenter must exist
 * before initRecyclerView runs, because its refresh listener and fetch call use it, and it is
 * disposed in onDestroyView so no late result reaches released views.
 */
package com.velleren.poolbhr.ui.fragments.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentNotificationBinding;
import com.velleren.poolbhr.network.models.NotificationsPayload;
import com.velleren.poolbhr.ui.adapters.listeners.NotificationListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.velleren.poolbhr.ui.fragments.notification.adapter.NotificationAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment implements NotificationContract.NotificationView, NotificationListener {

    /**
     * Valid from onCreateView on; every callback below reaches its views through it.
     */
    FragmentNotificationBinding binding;
    private NotificationAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter, then points at each list a successful fetch
     * returns.
     */
    private List<NotificationsPayload> notificationList;
    private NotificationPresenter presenter;

    public NotificationFragment() {
        // Required empty public constructor
    }

    /*
       This fragment's init work is done here
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentNotificationBinding.inflate(inflater, container, false);

        // Built before initRecyclerView, since the refresh listener and the fetch call there both
        // use it.
        presenter = new NotificationPresenter(getActivity(), this);

        initRecyclerView();
        presenter.fetchNotifications();

        return binding.getRoot();
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }


    /*
      This method is used for initialising the notification recyclerview and its items
     */
    private void initRecyclerView() {
        notificationList = new ArrayList<>();
        adapter = new NotificationAdapter(notificationList, getContext(), NotificationFragment.this);
        binding.recyclerNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerNotifications.setAdapter(adapter);
        // A pull to refresh starts a new fetch; the spinner is stopped by whichever callback ends
        // it.
        binding.layoutSwiperefresh.setOnRefreshListener(() -> presenter.fetchNotifications());
        presenter.fetchNotifications();
    }



    /*
     * Callback that is fired from presenter once data are ready to be populated via adapter
     */
    @Override
    public void onNotificationListReturnedSuccessfully(List<NotificationsPayload> notificationList) {
        // The adapter is handed the same new list rather than a copy, so field and adapter stay in
        // step.
        this.notificationList = notificationList;
        binding.layoutSwiperefresh.setRefreshing(false);
        adapter.setNotificationList(notificationList);
        binding.message.setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        binding.recyclerNotifications.setVisibility(View.VISIBLE);

        // An empty result hides the list and shows the message and image, e.g. a response with
        // zero items.
        if (notificationList.size() == 0) {
            binding.recyclerNotifications.setVisibility(View.GONE);
            binding.message.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);
        }

    }


    /*
     * Callback that is fired from presenter in case fetching data from API failed
     * @param error : contains the error message
     */
    @Override
    public void onNotificationListFailed(String error) {
        // Results can arrive while the activity is closing, so the views are touched only while it
        // is still running.
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.layoutSwiperefresh.setRefreshing(false);
            binding.message.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);
            binding.recyclerNotifications.setVisibility(View.GONE);
            Toasty.error(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Interface function to specify when Notification list item is clicked.
     *
     * @param notification : NotificationsPayload model
     */
    @Override
    public void onNotificationClicked(NotificationsPayload notification) {

        if (getActivity() != null && !getActivity().isFinishing() && notification != null) {
            // Only items whose clickable value is 1 open details; any other value does nothing on
            // tap.
            if (notification.getIs_clickable() == 1) {
                DetailsFragment fragment = DetailsFragment.newInstance();
                Bundle bundle = new Bundle();
                // DetailsFragment reads the item id from its arguments under this key.
                bundle.putString("item_id", notification.getEntity_id());
                fragment.setArguments(bundle);
                if (mListener != null) {
                    mListener.replaceFragment(fragment, "");
                }
            }

        }

    }

    @Override
    public void onDestroyView() {
        // Clearing the subscriptions before the views go away stops a late response from calling
        // into a released binding.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each return to this screen, so the host's selected tab and toolbar title follow
        // whichever fragment is visible.
        if (mListener != null) {
            mListener.setNotifySelected();
            mListener.setToolbarTitle(getString(R.string.notifications));
        }
    }

}
