/*
 * Feeds BaseRecyclerAdapter a list of int pairs, each a string id and a drawable id, taken from
 * one of two fixed tables. getCellId and getViewHolder give the base class the cell_nav_item
 * layout and the NavViewHolder type. changeLoginStatus swaps tables after login or logout, and a
 * tap reports the holder's current adapter position to the NavigationAdapterListener. Adding,
 * removing or reordering a table row shifts every later position.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.adapters.listeners.NavigationAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The more menu's rows: the guest rows or the logged-in rows, each a title and an icon. The rows
 * follow the position constants of NavigationFragment, which routes a tap by its position.
 */
public class SideMenuRecyclerAdapter extends BaseRecyclerAdapter {

    // OFFER_OUT_POS, CONTACT_OUT_POS, ABOUT_OUT_POS, POLICY_OUT_POS, INVITE_OUT_POS, LOGIN_POS,
    // REQISTER_POS, LANG_OUT_POS
    private static final int[][] GUEST_ROWS = {
            {R.string.offers, R.drawable.offers},
            {R.string.contact, R.drawable.contact},
            {R.string.about, R.drawable.about},
            {R.string.policy, R.drawable.terms},
            {R.string.invite, R.drawable.invite},
            {R.string.login, R.drawable.user},
            {R.string.register, R.drawable.name},
            {R.string.language, R.drawable.lang}};

    // ACCOUNT_POS, OFFER_POS, CONTACT_POS, ABOUT_POS, POLICY_POS, INVITE_POS, LANG_POS, ADD_POS,
    // LOGOUT_POS
    private static final int[][] CLIENT_ROWS = {
            {R.string.myaccount, R.drawable.myaccount},
            {R.string.offers, R.drawable.offers},
            {R.string.contact, R.drawable.contact},
            {R.string.about, R.drawable.about},
            {R.string.policy, R.drawable.terms},
            {R.string.invite, R.drawable.invite},
            {R.string.language, R.drawable.lang},
            {R.string.add, R.drawable.addbuilding},
            {R.string.logout, R.drawable.logout}};

    private NavigationAdapterListener listener;

    /**
     * The itemList goes to the superclass, but changeLoginStatus then calls setItemList with the
     * rows of one table.
     */
    public SideMenuRecyclerAdapter(Context context, List itemList, boolean isLogin, NavigationAdapterListener listener) {
        super(context, itemList);
        this.listener = listener;
        changeLoginStatus(isLogin);
    }

    /**
     * Shows the logged-in rows when isLogin is true, the guest rows otherwise.
     */
    public void changeLoginStatus(boolean isLogin) {
        // The rows go into a new list, but the int arrays inside it are the same ones the static
        // tables hold.
        List<int[]> rows = new ArrayList<>();
        for (int[] row : isLogin ? CLIENT_ROWS : GUEST_ROWS) {
            rows.add(row);
        }
        // Passing true gives the 9 logged-in rows; passing false gives the 8 guest rows.
        setItemList(rows);
    }

    @Override
    protected int getCellId() {
        return R.layout.cell_nav_item;
    }

    @Override
    protected BaseViewHolder getViewHolder(View v) {
        return new NavViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each item is an int pair: index 0 is the string resource for the title, and index 1 is
        // the drawable for the icon.
        int[] row = (int[]) itemList.get(position);
        NavViewHolder navHolder = (NavViewHolder) holder;
        navHolder.txt.setText(context.getString(row[0]));
        navHolder.img.setImageResource(row[1]);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at tap time, so the index follows the list shown now,
                // and it is -1 (NO_POSITION) when the holder has no position. With no listener,
                // the tap does nothing.
                listener.onNaigationItemSelected(holder.getAdapterPosition(), holder);
            }
        });
    }

    public class NavViewHolder extends BaseViewHolder {
        ImageView img;
        TextView txt;

        public NavViewHolder(View itemView) {
            super(itemView);
            // The cell_nav_item layout has to contain views with the ids img and txt.
            img = itemView.findViewById(R.id.img);
            txt = itemView.findViewById(R.id.txt);
        }
    }
}
