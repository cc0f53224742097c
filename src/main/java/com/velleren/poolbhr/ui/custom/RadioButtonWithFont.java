package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * AppCompatRadioButton in the app's regular font: the Arabic one for Arabic, the Latin one otherwise.
 */
public class RadioButtonWithFont extends AppCompatRadioButton {

    public RadioButtonWithFont(Context context) {
        super(context);
        FontHelper.applyFont(this, false);
    }

    public RadioButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, false);
    }
}
