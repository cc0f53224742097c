/*
 * Edits the logged-in user's profile. The fields start from the values stored in
 * SharedPrefsHelper. The save button checks the fields in order, then updateProfile sends them
 * with the stored user id and the locale. A successful reply overwrites the four stored values
 * with the user the server returns and leaves the screen. A failed reply toasts the server's
 * message or a generic one.
 */
package com.velleren.poolbhr.ui.fragments.edit_profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentEditProfileBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.User;
import com.velleren.poolbhr.network.responses.RegisterResponse;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.utils.Util;

import es.dmoral.toasty.Toasty;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the stored user's name, phone, e-mail and password; saving sends them to the backend and
 * stores the user it returns.
 */
public class EditProfileFragment extends BaseFragment {
    /**
     * Valid only from onCreateView to onDestroyView; it is set to null afterwards so that the
     * destroyed views are not held.
     */
    FragmentEditProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false);
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        binding.edittxtName.setText(prefs.getLoginUserName(getContext()));
        binding.edittxtPhone.setText(prefs.getLoginUserPhone(getContext()));
        binding.edittxtEmail.setText(prefs.getLoginUserEmail(getContext()));
        // Because the password field is prefilled, a form left untouched sends the stored password
        // again.
        binding.edittxtPassword.setText(prefs.getLoginUserPassword(getContext()));

        binding.btnSignup.setOnClickListener(v -> {
            // Cleared first so that a message from an earlier attempt does not remain.
            binding.txtviewValidationError.setText("");
            String name = binding.edittxtName.getText().toString().trim();
            String phone = binding.edittxtPhone.getText().toString().trim();
            String email = binding.edittxtEmail.getText().toString().trim();
            // Name, phone and e-mail are trimmed but the password is not, so any spaces in it are
            // kept and sent.
            String password = binding.edittxtPassword.getText().toString();
            // The first empty field wins; for example, when both e-mail and password are empty,
            // only the e-mail message appears.
            if (TextUtils.isEmpty(name)) {
                binding.txtviewValidationError.setText(getString(R.string.validation_error_empty_user_name));
            } else if (TextUtils.isEmpty(phone)) {
                binding.txtviewValidationError.setText(getString(R.string.validation_error_empty_phone));
            } else if (TextUtils.isEmpty(email)) {
                binding.txtviewValidationError.setText(getString(R.string.validation_error_empty_email));
            } else if (TextUtils.isEmpty(password)) {
                binding.txtviewValidationError.setText(getString(R.string.validation_error_empty_password));
            } else {
                // updateProfile takes the e-mail before the phone, which is not the order of the
                // fields on screen.
                updateProfile(name, email, phone, password);
            }
        });
        return binding.getRoot();
    }

    private void updateProfile(String name, String email, String phone, String password) {
        APIServiceHelper.getInstance().updateProfile(Util.getLocale(getContext()),
                SharedPrefsHelper.getInstance().getLoginUserId(getContext()), name, email, phone, password)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        // These callbacks never use binding, so a reply that arrives after
                        // onDestroyView, while the activity is still alive, still updates the
                        // stored values and toasts.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The returned user replaces the stored name, mobile, e-mail and password;
                        // the stored user id is not changed.
                        if (response != null && response.getSuccess()) {
                            User user = response.getData();
                            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
                            prefs.setLoginUserName(getContext(), user.getName());
                            prefs.setLoginUserPhone(getContext(), user.getMobile());
                            prefs.setLoginUserEmail(getContext(), user.getEmail());
                            prefs.setLoginUserPassword(getContext(), user.getPassword());
                            Toasty.success(getActivity(), response.getmMsg(), Toast.LENGTH_SHORT).show();
                            if (mListener != null) {
                                mListener.popBackStack();
                            }
                        } else {
                            // A reply with success false toasts the server's message; only a
                            // missing reply falls back to the generic text.
                            Toasty.error(getActivity(), response != null ? response.getmMsg()
                                    : getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toasty.error(getActivity(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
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
        if (mListener != null) {
            // Unlike the More-menu screens, this screen only sets the title and does not mark a
            // tab.
            mListener.setToolbarTitle(getString(R.string.edit_profile));
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped here because the views it refers to are being destroyed; onCreateView inflates a
        // new binding.
        binding = null;
        super.onDestroyView();
    }
}
