/*
 * Verifies the user's phone number by one of two routes and then opens sign-up or password reset.
 * The WhatsApp button asks the presenter for a code from the app backend. That code returns
 * through onCodeSent(String) and is compared here with the typed entry. The SMS button starts
 * Firebase phone verification, whose id returns through onCodeSent(String, String). The id is
 * later joined with the typed code into a credential that the presenter signs in with. The field
 * from records the route used last, and every path ends in onVerificationSuccess or
 * onVerificationFailed.
 */
package com.velleren.poolbhr.ui.activity.code;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivityCodeBinding;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.reset_password.ResetPasswordActivity;
import com.velleren.poolbhr.ui.activity.signup.SignUpActivity;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import es.dmoral.toasty.Toasty;

public class CodeActivity extends BaseActivity implements CodeContract.CodeView {

    public static final int CODE_REQUEST_CODE = 112;
    /**
     * Intent extra keys that EnterPhoneActivity fills when it opens this screen, along with
     * EXTRA_COUNTRY and EXTRA_CODE below.
     */
    public static final String EXTRA_PHONE_NUM = "EXTRA_PHONE_NUM";
    private CodeContract.CodePresenter presenter;
    ActivityCodeBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Code from the backend for the WhatsApp route. It stays null until onCodeSent(String)
     * arrives, so an Activate press before then fails the equality check.
     */
    private String code;
    private String phoneNum;
    private String country_id;
    /**
     * A flag of 1 from the intent routes success to password reset, and any other value (0 when
     * absent) routes to sign-up. from is 0 for WhatsApp and 1 for SMS; an int field starts at 0,
     * so Activate before either button uses the WhatsApp comparison.
     */
    int flag, from;
    String type;

    public static final String EXTRA_COUNTRY = "EXTRA_COUNTRY";
    public static final String EXTRA_CODE = "EXTRA_CODE";
    private String country_code;
    /**
     * Firebase verification id for the SMS route; while it is null, the SMS route rejects every
     * entry as invalid.
     */
    private String verificationId;

    @Override
    protected void initUI() {
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Each extra is optional; a missing one leaves its field null, and that null is passed on
        // to the presenter and the next screen.
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_PHONE_NUM)) {
                this.phoneNum = getIntent().getStringExtra(EXTRA_PHONE_NUM);
            }
            if (getIntent().hasExtra(EXTRA_COUNTRY)) {
                country_id = getIntent().getStringExtra(EXTRA_COUNTRY);
            }
            if (getIntent().hasExtra(EXTRA_CODE)) {
                country_code = getIntent().getStringExtra(EXTRA_CODE);
            }
            flag = getIntent().getIntExtra("flag", 0);
            type = getIntent().getStringExtra("type");
        }
        // The activity serves both as the Activity the presenter needs for strings and Firebase,
        // and as its view.
        presenter = new CodePresenter(this, this);
        binding.whatsapp.setOnClickListener(v -> {

            // from is set before the request, so the next Activate press checks against the route
            // just chosen; if both buttons are pressed, the last one wins.
            from = 0;
            progressDialog.show();
            presenter.sendVerificationRequest(country_code, phoneNum);
        });
        binding.sms.setOnClickListener(v -> {

            from = 1;
            progressDialog.show();
            presenter.sendVerificationSMS(country_code, phoneNum);
        });
        // Opens a WhatsApp chat with a fixed contact number; this does not affect verification.
        binding.containerWhatsApp.setOnClickListener(v -> {
            String phoneNumber = "+97300000000";
            openWhatsApp(phoneNumber);
        });

        binding.btnActivate.setOnClickListener(view -> {
            // The dialog is shown first; every branch below dismisses it, directly or through the
            // view callbacks the presenter calls.
            progressDialog.show();
            String enteredCode = binding.pinviewCode.getText().toString();
            // Entries under six characters stop here. With six or more, for example "123456", the
            // route decides the check.
            if (enteredCode.length() < 6) {
                if (!CodeActivity.this.isFinishing()) {
                    progressDialog.dismiss();
                    Toasty.error(CodeActivity.this, CodeActivity.this.getString(R.string.fill_fields_first), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (from == 0) {
                    // Plain string comparison: a backend code of 123456 arrives as "123456" and
                    // must match exactly.
                    if (enteredCode.equals(code)) {
                        onVerificationSuccess();
                    } else {
                        CodeActivity.this.onVerificationFailed(CodeActivity.this.getString(R.string.invalid_code));
                    }
                } else if (verificationId == null) {
                    CodeActivity.this.onVerificationFailed(CodeActivity.this.getString(R.string.invalid_code));
                } else {
                    // The credential pairs the stored id with the typed code; the presenter signs
                    // in and answers with onVerificationSuccess or onVerificationFailed.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, enteredCode);
                    presenter.signInWithPhoneAuthCredential(credential);
                }
            }

        });
    }

    @Override
    public void onCodeConfirmedSuccessfully() {
        finish();
    }

    @Override
    public void invalidCode(String error) {
        // Shows a generic message whatever text is passed in.
        Toasty.error(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCodeSent(String code) {
        // Stores the WhatsApp-route code and dismisses the dialog shown by the button.
        this.code = code;
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onCodeSent(String verificationId, String token) {
        // Keeps only the id for building the credential later; the token is not stored.
        this.verificationId = verificationId;
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onVerificationFailed(String msg) {
        // Skips the dialog and toast once the activity is finishing, because the callback may
        // arrive late.
        if (!isFinishing()) {
            if (progressDialog != null)
                progressDialog.dismiss();
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVerificationSuccess() {
        if (!isFinishing()) {
            if (progressDialog != null)
                progressDialog.dismiss();
            Toasty.success(this, getString(R.string.phone_ver_success), Toast.LENGTH_SHORT).show();
            // Reset password receives the phone and type; sign-up receives the phone and country
            // id. The key literals equal the EXTRA_ constants' values.
            if (flag == 1) {
                Intent intent = new Intent(getApplication(), ResetPasswordActivity.class);
                intent.putExtra("EXTRA_PHONE_NUM", phoneNum);
                intent.putExtra("type", type);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplication(), SignUpActivity.class);
                intent.putExtra("EXTRA_PHONE_NUM", phoneNum);
                intent.putExtra("EXTRA_COUNTRY", country_id);
                startActivity(intent);
            }
        }
    }

    private void openWhatsApp(String phoneNumber) {
        try {
            // Strip the plus sign and spaces from the phone number
            phoneNumber = phoneNumber.replace("+", "").replace(" ", "");

            // Create the WhatsApp URI with the phone number
            Intent waIntent = new Intent(Intent.ACTION_VIEW);
            waIntent.setPackage("com.whatsapp"); // This ensures it opens in WhatsApp

            // Create the WhatsApp URL with the phone number
            String url = "https://wa.me/" + phoneNumber;
            waIntent.setData(Uri.parse(url));

            // Start the WhatsApp app
            startActivity(waIntent);
        } catch (Exception e) {
            // If WhatsApp is not installed, startActivity throws ActivityNotFoundException and its
            // message is shown here instead.
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's backend subscriptions before the activity is torn down, so they
        // no longer deliver to it.
        presenter.onDestroy();
        super.onDestroy();
    }
}
