/*
 * Builds the sign-up form from a view binding and reads the phone number and country id from the
 * launching intent. For Arabic it right-aligns the input fields, and it adds a banner ad only when
 * a stored flag allows it. Pressing the button shows a progress dialog and hands the typed fields
 * to SignUpPresenter. The presenter then calls back one of three methods. displayError shows a
 * validation message inline, onRegisterFailed shows a toast, and navigate replaces the whole task
 * with MainActivity. onDestroy makes the presenter drop any pending request.
 */
package com.velleren.poolbhr.ui.activity.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivitySignUpBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.utils.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.dmoral.toasty.Toasty;

public class SignUpActivity extends BaseActivity implements SignUpContract.SignUpView {

    private ProgressDialog mDialog;
    private SignUpPresenter presenter;
    /**
     * Filled only from the intent extras, so these stay null when an extra is missing; they are
     * passed to the presenter unchecked.
     */
    String phoneNum ,country_id ;
    ActivitySignUpBinding binding ;

    @Override
    protected void initUI() {
        // The binding must be inflated and set as content first, because every binding field and
        // the findViewById lookup of ad_rel below rely on it.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent()!=null){
            if (getIntent().hasExtra("EXTRA_PHONE_NUM")){
                phoneNum = getIntent().getStringExtra("EXTRA_PHONE_NUM");
            }
            if (getIntent().hasExtra("EXTRA_COUNTRY")){
                country_id = getIntent().getStringExtra("EXTRA_COUNTRY");
            }
        }
        String lang = SharedPrefsHelper.getInstance().getLanguage(this);
        // Only the "ar" language right-aligns these three fields; every other language keeps the
        // gravity set in the layout.
        if (lang.equals("ar")){
            binding.edittxtEmail.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        }
        int googleAds = SharedPrefsHelper.getInstance().getGoogleAds(getApplicationContext());
        // The banner is created only when the stored ads flag equals exactly 1; any other value
        // leaves the ad container untouched.
        if (googleAds == 1){
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.ad_rel);
            AdView mAdView = new AdView(getApplicationContext());
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // HERE WE SET THE ADMOB BANNER AD UNIT ID

            // ADD THE AD TO RELATIVE LAYOUT
            rl.addView(mAdView);
            rl.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build(); mAdView.loadAd(adRequest);
        }
        // The activity is passed twice, once as the view for callbacks and once as the Context the
        // presenter uses to load strings.
        presenter = new SignUpPresenter(this, this);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getString(R.string.please_wait));


        binding.btnSignup.setOnClickListener((v) -> {
            // Clearing the old message first means an error from an earlier attempt does not stay
            // on screen while the new request runs.
            binding.txtviewValidationError.setText("");
            mDialog.show();


            // Field texts are sent raw and untrimmed, and all checks happen in the presenter; the
            // dialog stays open until one of the three callbacks dismisses it.
            presenter.onRegisterClicked(binding.edittxtEmail.getText().toString(),
                    binding.edittxtPassword.getText().toString(), binding.edittxtName.getText().toString(), phoneNum, Util.getLocale(SignUpActivity.this), country_id );
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayError(String msg) {
        // Validation failures land here, and the message is written under the form instead of
        // appearing in a toast.
        if (mDialog != null){
            mDialog.dismiss();
            binding.txtviewValidationError.setText(msg);
        }

    }

    @Override
    public void navigate() {
        // Reached only after a successful registration, once the presenter has saved the login
        // data.
        if (mDialog != null)
            mDialog.dismiss();
        Toasty.success(this, getString(R.string.registered),Toast.LENGTH_SHORT).show();
            Intent mainIntent = new Intent(SignUpActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back in
            // MainActivity cannot return to this form.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(mainIntent);
            finish();

    }
    @Override
    public void onRegisterFailed(String msg) {
        // The network result can arrive after the user has left, so nothing is dismissed or shown
        // once the activity is finishing.
        if (!isFinishing()) {
            if (mDialog != null)
                mDialog.dismiss();
            Toasty.error(this, msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's pending request before the activity is torn down, so no callback
        // reaches a destroyed view.
        presenter.onDestroy();
        super.onDestroy();
    }
}
