/*
 * Fetches the contact details for the user's locale when the view is created and fills the phone,
 * e-mail, website and address fields. It then sets click listeners on the four icons so that each
 * opens a link with ACTION_VIEW. The icons do nothing until a successful reply has set their
 * listeners. A failed or empty reply shows the generic error toast.
 */
package com.velleren.poolbhr.ui.fragments.contact_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.Contact;
import com.velleren.poolbhr.network.responses.ContactResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.utils.Util;

import es.dmoral.toasty.Toasty;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the backend's contact details; the WhatsApp and social icons open their links.
 */
public class ContactUsFragment extends BaseFragment {

    /**
     * The root from onCreateView; showContact looks up every child through it after the reply
     * arrives.
     */
    private View view;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contactus, container, false);
        getContact();
        return view;
    }

    private void getContact() {
        APIServiceHelper.getInstance().getContactUs(Util.getLocale(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ContactResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ContactResponse response) {
                        // A reply that arrives when the activity is gone or finishing is dropped,
                        // because the toast and getString need a live host.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Details are shown only when the response exists, its success flag is
                        // true and it carries a payload.
                        if (response != null && response.getSuccess() && response.getPayload() != null) {
                            showContact(response.getPayload());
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

    private void showContact(Contact contact) {
        ((TextView) view.findViewById(R.id.txt_phone)).setText(contact.getPhone());
        ((TextView) view.findViewById(R.id.txt_email)).setText(contact.getEmail());
        ((TextView) view.findViewById(R.id.txt_website)).setText(contact.getWebsite());
        ((TextView) view.findViewById(R.id.txt_address)).setText(contact.getAddress());
        view.findViewById(R.id.img_whatsapp).setOnClickListener(v ->
                openLink("https://wa.me/" + contact.getWhatsapp().replace("+", "")));
        // The Facebook, Instagram and LinkedIn values are used as complete URLs without any
        // change.
        view.findViewById(R.id.img_facebook).setOnClickListener(v -> openLink(contact.getFacebook()));
        view.findViewById(R.id.img_instagram).setOnClickListener(v -> openLink(contact.getInstagram()));
        view.findViewById(R.id.img_linked).setOnClickListener(v -> openLink(contact.getLinkedin()));
    }

    private void openLink(String url) {
        // The system picks the app that handles the URI, such as a browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the More tab and sets the toolbar title each time the screen is resumed.
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.contact));
        }
    }
}
