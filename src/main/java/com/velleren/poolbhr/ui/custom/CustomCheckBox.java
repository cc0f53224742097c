package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * AppCompatCheckBox in the app's regular font: the Arabic one for Arabic, the Latin one otherwise.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        FontHelper.applyFont(this, false);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, false);
    }
}
