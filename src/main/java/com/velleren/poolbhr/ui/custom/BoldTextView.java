package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView in the app's bold font: the Arabic one for Arabic, the Latin one otherwise.
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
        FontHelper.applyFont(this, true);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, true);
    }
}
