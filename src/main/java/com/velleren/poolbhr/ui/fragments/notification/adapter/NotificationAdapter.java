/*
 * Binds notification items to rows showing a name and a date, and forwards each row tap to a
 * listener. The fragment creates it with its list and itself as listener, then hands over new
 * lists through setNotificationList, which redraws every row. Each bind sets both texts, using an
 * empty string for a null field, and re-attaches the click handler for the item now in that row.
 */
package com.velleren.poolbhr.ui.fragments.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.NotificationsPayload;
import com.velleren.poolbhr.ui.adapters.listeners.NotificationListener;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {


    /**
     * May be replaced as a whole by setNotificationList; getItemCount treats null as zero rows.
     */
    private List<NotificationsPayload> notificationList;
    private Context context;
    private NotificationListener listener;

    public NotificationAdapter(List<NotificationsPayload> notificationList, Context context, NotificationListener listener) {
        this.notificationList = notificationList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false lets the row take its layout parameters from the list
        // without adding it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {

        // Fetched again on each bind because rows are reused for different positions as the list
        // scrolls.
        NotificationsPayload notificationsPayload = notificationList.get(position);

        // A null date or name empties its text, so a reused cell shows nothing of the previous row.
        if (notificationsPayload.getDate() != null) {
            holder.dateTxtView.setText(notificationsPayload.getDate());
        } else {
            holder.dateTxtView.setText("");
        }

        // Set on every bind so a reused row reports the item it shows now, not the one it showed
        // before.
        holder.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNotificationClicked(notificationsPayload);
            }
        });

        if (notificationsPayload.getName() != null) {
            holder.notificationStatusTxtView.setText(notificationsPayload.getName());
        } else {
            holder.notificationStatusTxtView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return notificationList != null ? notificationList.size() : 0;
    }

    public void setNotificationList(List<NotificationsPayload> notificationList) {
        this.notificationList = notificationList;
        // Redraws every row, since the new list may differ from the old one in any position.
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once when the row is created, so binding only sets their contents.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        TextView notificationStatusTxtView;
        TextView dateTxtView;
        View rootView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            // The name text is shown in the view with the order-status id.
            notificationStatusTxtView = itemView.findViewById(R.id.txtview_order_status);
            dateTxtView = itemView.findViewById(R.id.txtview_date);
            rootView = itemView.findViewById(R.id.layout_root);
        }
    }
}
