/*
 * Turns AboutUsFragment's page screen into the terms screen by overriding its three hooks: the
 * layout to inflate, the request for the page in a given language, and the title string resource.
 */
package com.velleren.poolbhr.ui.fragments.terms_and_conditions;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.responses.PageResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.about_us.AboutUsFragment;

import io.reactivex.Observable;

/**
 * Shows the backend's terms and policy page: its title and its text.
 */
public class TermsFragment extends AboutUsFragment {

    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_terms;
    }

    @Override
    protected Observable<PageResponse> request(String lang) {
        return APIServiceHelper.getInstance().getTerms(lang);
    }

    @Override
    protected int title() {
        return R.string.policy;
    }
}
