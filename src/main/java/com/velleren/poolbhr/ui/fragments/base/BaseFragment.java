package com.velleren.poolbhr.ui.fragments.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velleren.poolbhr.ui.activity.listeners.MainActiviyListener;

/**
 * Base for the app's fragments: mListener is the hosting activity, or null when the host is not a
 * MainActiviyListener.
 */
public class BaseFragment extends Fragment {
    protected MainActiviyListener mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActiviyListener) {
            mListener = (MainActiviyListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
