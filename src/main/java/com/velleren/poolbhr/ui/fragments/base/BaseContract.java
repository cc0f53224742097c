/*
 * Contract for presenters that can report a client id.
 */
package com.velleren.poolbhr.ui.fragments.base;

public interface BaseContract {
    interface BasePresenter {
        String getClientId();
    }
}
