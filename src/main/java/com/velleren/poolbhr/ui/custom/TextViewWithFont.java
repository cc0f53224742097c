package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView in the app's regular font: the Arabic one for Arabic, the Latin one otherwise.
 */
public class TextViewWithFont extends AppCompatTextView {

    public TextViewWithFont(Context context) {
        super(context);
        FontHelper.applyFont(this, false);
    }

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, false);
    }
}
