package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * AppCompatButton in the app's bold font: the Arabic one for Arabic, the Latin one otherwise.
 */
public class ButtonWithFont extends AppCompatButton {

    public ButtonWithFont(Context context) {
        super(context);
        FontHelper.applyFont(this, true);
    }

    public ButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, true);
    }
}
