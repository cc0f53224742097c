/*
 * Collects four fields, checks them in order and sends them, together with the stored user id and
 * the locale, to the backend's add-building call. Only the message for the first empty field is
 * shown. The server's reply then decides between a success toast and the error line. A network
 * failure shows a generic toast and leaves the form as it is.
 */
package com.velleren.poolbhr.ui.fragments.add_building;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.SuccessResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.utils.Util;

import es.dmoral.toasty.Toasty;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Form asking to list a building: name, phone, address and details. An empty field shows its
 * validation message; a sent request shows the server's message and leaves the form.
 */
public class AddBuildingFragment extends BaseFragment {

    private EditText name;
    private EditText phone;
    private EditText address;
    private EditText details;
    private TextView validationError;

    public static AddBuildingFragment newInstance() {
        return new AddBuildingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_building, container, false);
        name = view.findViewById(R.id.edittxt_name);
        phone = view.findViewById(R.id.edittxt_phone);
        address = view.findViewById(R.id.txt_address);
        details = view.findViewById(R.id.txt_notes);
        validationError = view.findViewById(R.id.txtview_validation_error);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClicked());
        return view;
    }

    private void onConfirmClicked() {
        // Cleared first so that a message from an earlier attempt does not stay after this one
        // passes or fails on a different field.
        validationError.setText("");
        // Trimming makes a field that holds only spaces count as empty, and the trimmed text is
        // what gets sent.
        String nameText = name.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        String addressText = address.getText().toString().trim();
        String detailsText = details.getText().toString().trim();

        // The checks run in field order and stop at the first empty field; for example, with the
        // name filled and both phone and address blank, only the phone message appears.
        if (TextUtils.isEmpty(nameText)) {
            validationError.setText(getString(R.string.validation_error_empty_user_name));
        } else if (TextUtils.isEmpty(phoneText)) {
            validationError.setText(getString(R.string.validation_error_empty_phone));
        } else if (TextUtils.isEmpty(addressText)) {
            validationError.setText(getString(R.string.validation_error_empty_address));
        } else if (TextUtils.isEmpty(detailsText)) {
            validationError.setText(getString(R.string.validation_error_empty_details));
        } else {
            addBuilding(nameText, phoneText, addressText, detailsText);
        }
    }

    private void addBuilding(String nameText, String phoneText, String addressText, String detailsText) {
        // The user id is read from stored login data at send time, so the backend receives
        // whatever id is stored at that moment.
        APIServiceHelper.getInstance().addBuilding(Util.getLocale(getContext()),
                SharedPrefsHelper.getInstance().getLoginUserId(getContext()),
                nameText, phoneText, addressText, detailsText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SuccessResponse response) {
                        // A late reply after the activity has gone or is finishing is ignored,
                        // because getString and the toast need a live host.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // When the reply succeeds, its msg is toasted and the fragment is popped;
                        // the fields are not cleared, because the screen is left.
                        if (response != null && response.isSuccess()) {
                            Toasty.success(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            if (mListener != null) {
                                mListener.popBackStack();
                            }
                        } else {
                            // A reply with success false puts the server's msg in the validation
                            // line; only a missing reply falls back to the generic text.
                            validationError.setText(response != null ? response.getMsg() : getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // Transport or parsing failures use a toast rather than the validation
                            // line, so an earlier field message stays visible.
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
        // Marks the More tab and sets the toolbar title each time the screen is resumed.
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.add));
        }
    }
}
