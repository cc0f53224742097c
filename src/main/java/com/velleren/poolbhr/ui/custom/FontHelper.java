/*
 * Picks one of four font resources by language (Arabic or not) and weight (bold or regular) and
 * sets it as the view's typeface; the custom widgets call it from their constructors.
 */
package com.velleren.poolbhr.ui.custom;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.utils.Util;

/**
 * Sets the app's fonts on its text views.
 */
final class FontHelper {
    private FontHelper() {
    }

    static void applyFont(TextView view, boolean bold) {
        // In the layout editor the lookup is skipped and the default typeface stays.
        if (view.isInEditMode()) {
            return;
        }
        boolean arabic = "ar".equals(Util.getLocale(view.getContext()));
        int font = arabic ? (bold ? R.font.stc_bold : R.font.stcregular) : (bold ? R.font.myriad_bold : R.font.myriad);
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), font));
    }
}
