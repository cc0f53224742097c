package com.velleren.poolbhr.ui.fragments.base;

import android.content.Context;

/**
 * Base for presenters that read stored values through a context.
 */
public class BasePresenter {
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }
}
