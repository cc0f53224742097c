/*
 * Loads a content page from the backend in the user's language and shows its title and text, or
 * shows an error toast when the request fails or returns no payload. onCreateView finds the two
 * text views and then starts getPage. The reply arrives on the main thread. Subclasses reuse this
 * flow by overriding layout, request and title, which onCreateView, getPage and onResume call.
 */
package com.velleren.poolbhr.ui.fragments.about_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.responses.PageResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.utils.Util;

import es.dmoral.toasty.Toasty;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the backend's about-us page: its title and its text. TermsFragment shows another page
 * the same way.
 */
public class AboutUsFragment extends BaseFragment {

    private TextView title;
    private TextView content;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A subclass layout must also contain txt_title and txt_content, because the lookups below
        // use those ids.
        View view = inflater.inflate(layout(), container, false);
        title = view.findViewById(R.id.txt_title);
        content = view.findViewById(R.id.txt_content);
        // A new request is sent each time the view is created, including when the fragment comes
        // back from the back stack.
        getPage();
        return view;
    }

    private void getPage() {
        // subscribeOn runs the request on the io scheduler and observeOn delivers the reply on the
        // main thread, whichever order they appear in the chain.
        request(Util.getLocale(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PageResponse response) {
                        // A reply that arrives when the activity is gone or finishing is dropped,
                        // because getString and the toast need a live host.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // All three are needed: a non-null response, a true success flag and a
                        // payload; anything else shows the generic error.
                        if (response != null && response.getSuccess() && response.getPayload() != null) {
                            title.setText(response.getPayload().getTitle());
                            content.setText(response.getPayload().getContent());
                        } else {
                            Toasty.error(getContext(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toasty.error(getContext(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListener is null when the host does not implement the listener; the toolbar is then
        // left as it was.
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(title()));
        }
    }

    protected int layout() {
        return R.layout.fragment_aboutus;
    }

    /**
     * lang is the locale string from Util.getLocale and is passed unchanged to the endpoint.
     */
    protected Observable<PageResponse> request(String lang) {
        return APIServiceHelper.getInstance().getAboutUs(lang);
    }

    protected int title() {
        return R.string.about;
    }
}
