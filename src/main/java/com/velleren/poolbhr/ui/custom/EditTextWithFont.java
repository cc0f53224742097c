package com.velleren.poolbhr.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * AppCompatEditText in the app's regular font: the Arabic one for Arabic, the Latin one otherwise.
 */
public class EditTextWithFont extends AppCompatEditText {

    public EditTextWithFont(Context context) {
        super(context);
        FontHelper.applyFont(this, false);
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontHelper.applyFont(this, false);
    }
}
