/*
 * Lets a user set a new password for a phone number received from the previous screen. The button
 * hands the phone, the typed password and the type extra to ResetPasswordPresenter. The presenter
 * validates them, shows progress through displayProgress and reports back through displayError,
 * onLoginFailure or onLoginSuccess. Success clears the task and opens LoginActivity, while two
 * links lead to the phone entry and phone check screens. The presenter's subscriptions are cleared
 * in onDestroy.
 */
package com.velleren.poolbhr.ui.activity.reset_password;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.velleren.poolbhr.databinding.ActivityResetPasswordBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.poolbhr.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;

import es.dmoral.toasty.Toasty;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.ResetView {

    ActivityResetPasswordBinding binding;
    String phoneNum;
    private ResetPasswordPresenter presenter;

    private ProgressDialog progressDialog;
    String type;
    @Override
    protected void initUI() {
        binding=ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // type is read whenever an intent exists, even without the phone extra; in that case
        // phoneNum stays null and the presenter reports the empty-phone error.
        if (getIntent() != null) {
            if (getIntent().hasExtra("EXTRA_PHONE_NUM")) {
                phoneNum = getIntent().getStringExtra("EXTRA_PHONE_NUM");
            }    type=getIntent().getStringExtra("type");

        }

        presenter=new ResetPasswordPresenter(this,this);
        progressDialog=new ProgressDialog(this);

        // For Arabic, both fields align right to match right-to-left text.
        if(SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous message so only errors from this attempt remain visible.
                binding.txtviewValidationError.setText("");

                presenter.onLoginClicked(phoneNum,
                        binding.edittxtPassword.getText().toString(),type);

            }
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetPasswordActivity.this, EnterPhoneActivity.class);
                startActivity(intent);
            }
        });
        binding.txtviewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetPasswordActivity.this, CheckPhoneActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The toolbar home arrow acts like Back; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayError(String error) {
        binding.txtviewValidationError.setText(error);
    }

    @Override
    public void onLoginFailure(String error) {
        // The dialog is dismissed before the toast so it does not stay over the screen after the
        // request ends.
        if(progressDialog!=null){
            progressDialog.dismiss();

        }
        Toasty.error(this, error, Toasty.LENGTH_SHORT).show();

    }

    @Override
    public void onLoginSuccess() {
        if(progressDialog!=null){
            progressDialog.dismiss();

        }

        // Clearing the task removes this and earlier screens, so after a reset the user starts
        // again from login.
        Intent i=new Intent(ResetPasswordActivity.this, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's disposables first stops a pending request from calling back
        // into this destroyed activity.
        presenter.onDestroy();
        super.onDestroy();
    }
}
