/* Stand-in for the ChipNavigationBar library (not served on Maven Central): only the members PoolBHR calls. */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * A bottom tab bar with one child view per menu item (the child's id is the item's id). The
 * selected item is activated and shows its title; the others show only their icon.
 */
public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = View.NO_ID;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Replaces the items with those of the menu resource; none is selected afterwards. */
    public void setMenuResource(int menuRes) {
        removeAllViews();
        selectedId = View.NO_ID;
        PopupMenu popupMenu = new PopupMenu(getContext(), this);
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            addView(createItemView(menu.getItem(i)));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemSelected(int id) {
        setItemSelected(id, true, true);
    }

    public void setItemSelected(int id, boolean isSelected) {
        setItemSelected(id, isSelected, true);
    }

    /**
     * Selects (or unselects) the item with that id. Selecting an item that was not selected
     * tells the listener, unless dispatchAction is false; unselecting never does.
     */
    public void setItemSelected(int id, boolean isSelected, boolean dispatchAction) {
        View item = findItem(id);
        if (item == null) {
            return;
        }
        if (!isSelected) {
            if (selectedId == id) {
                showSelected(item, false);
                selectedId = View.NO_ID;
            }
            return;
        }
        if (selectedId == id) {
            return;
        }
        View previous = findItem(selectedId);
        if (previous != null) {
            showSelected(previous, false);
        }
        showSelected(item, true);
        selectedId = id;
        if (dispatchAction && listener != null) {
            listener.onItemSelected(id);
        }
    }

    /** The id of the selected item, or View.NO_ID (-1) when none is selected. */
    public int getSelectedItemId() {
        return selectedId;
    }

    private View findItem(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private View createItemView(final MenuItem menuItem) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);

        LinearLayout item = new LinearLayout(context);
        item.setId(menuItem.getItemId());
        item.setOrientation(HORIZONTAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(padding, padding, padding, padding);
        item.setContentDescription(menuItem.getTitle());
        item.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));

        ImageView icon = new ImageView(context);
        icon.setImageDrawable(menuItem.getIcon());
        int iconSize = (int) (24 * density);
        item.addView(icon, new LayoutParams(iconSize, iconSize));

        TextView title = new TextView(context);
        title.setText(menuItem.getTitle());
        title.setSingleLine(true);
        title.setPadding(padding / 2, 0, padding / 2, 0);
        title.setVisibility(GONE);
        item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setItemSelected(menuItem.getItemId());
            }
        });
        return item;
    }

    private void showSelected(View item, boolean selected) {
        item.setActivated(selected);
        item.setSelected(selected);
        ((LinearLayout) item).getChildAt(1).setVisibility(selected ? VISIBLE : GONE);
        if (selected) {
            GradientDrawable chip = new GradientDrawable();
            chip.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            chip.setColor(Color.argb(40, 0, 0, 0));
            item.setBackground(chip);
        } else {
            item.setBackground(null);
        }
    }
}
