/*
 * Login screen for two account kinds: "client" by default, or "user" when started with flag 1 from
 * the owner link. On start it asks the presenter for countries. Choosing a country stores its id,
 * dial code and required phone length and adjusts the phone field. A login tap first fetches the
 * Firebase messaging token, then passes all inputs to LoginPresenter. The presenter calls back
 * through displayError, displayProgress, onLoginSuccess or onLoginFailure, and on success this
 * screen replaces itself with the owner or client main screen.
 */
package com.velleren.poolbhr.ui.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivityLoginBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.Country;
import com.velleren.poolbhr.network.responses.CountryResponse;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.poolbhr.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhr.ui.adapters.CountryAdapter;
import com.velleren.poolbhr.utils.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {
    private ProgressDialog progressDialog;
    private LoginPresenter presenter;
    ActivityLoginBinding binding;
    /**
     * Sent with each login; the presenter stores it and uses it to pick which name field to save.
     */
    String type="client";
    /**
     * Set only by the country spinner and null until a country is chosen, which the presenter
     * rejects through its null-length check.
     */
    String country_id,country_code,length;
    /**
     * Read from the "flag" extra, where 1 means owner login; it also decides the screen opened
     * after success and is forwarded to password recovery.
     */
    int flag;

    @Override
    protected void initUI() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        flag=getIntent().getIntExtra("flag",0);
        // Owners get no sign-up or owner link, so only client login can reach the owner screen.
        if(flag ==1){
            type="user";
            binding.txtviewOwner.setVisibility(View.GONE);
            binding.txtviewDonotHaveAccount.setVisibility(View.GONE);
        }

        presenter = new LoginPresenter(this, this);
        progressDialog = new ProgressDialog(this);
        // Countries load right away; if the request fails or returns null, the message comes back
        // through onLoginFailure as a toast.
        presenter.getCountries();

        String language = SharedPrefsHelper.getInstance().getLanguage(LoginActivity.this);
        // For Arabic the phone and password inputs are right-aligned.
        if (language.equals("ar")){
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // The banner is built only when the stored ads setting equals 1; otherwise the ad_rel
        // container keeps its layout visibility.
        if (SharedPrefsHelper.getInstance().getGoogleAds(getApplicationContext())==1) {

            RelativeLayout layout = findViewById(R.id.ad_rel);
            AdView adView = new AdView(getApplicationContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            layout.addView(adView);
            layout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }


        binding.btnLogin.setOnClickListener(v -> {
            // Clears the previous attempt's inline error before revalidating.
            binding.txtviewValidationError.setText("");

            // Stored token taken before the fetch, used as a fallback if no fresh token is
            // obtained.
            String userToken = SharedPrefsHelper.getInstance().getUserToken(LoginActivity.this);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // Login goes ahead whatever the token fetch returns: a successful fetch sends
                    // the fresh token, otherwise the stored one is sent.
                    if (task.isSuccessful()) {
                        if (task.isComplete()) {
                            String token = task.getResult();
                            // Saving the fresh token makes it the fallback for later attempts.
                            SharedPrefsHelper.getInstance().setUserToken(LoginActivity.this, token);
                            presenter.onLoginClicked(binding.edittxtPhone.getText().toString(), binding.edittxtPassword.getText().toString(),
                                     Util.getLocale(LoginActivity.this), token,type,country_id,country_code,length);
                        } else {
                            presenter.onLoginClicked(binding.edittxtPhone.getText().toString(), binding.edittxtPassword.getText().toString(),
                                    Util.getLocale(LoginActivity.this), userToken,type,country_id,country_code,length);
                        }
                    }else {
                        presenter.onLoginClicked(binding.edittxtPhone.getText().toString(), binding.edittxtPassword.getText().toString(),
                                Util.getLocale(LoginActivity.this), userToken,type,country_id,country_code,length);
                    }
                }
            });
    });

        // Sign-up entry, shown only for client login.
        binding.txtviewDonotHaveAccount.setOnClickListener(v -> {
            Intent intent = new Intent(this, EnterPhoneActivity.class);
            startActivity(intent);
        });

        binding.txtviewForgotPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckPhoneActivity.class);
            // Passes the account kind on so password recovery can act for the same kind.
            intent.putExtra("flag",flag);
            startActivity(intent);

        });


        // Restarts this screen in owner mode and finishes the current one, so Back does not return
        // to client login.
        binding.txtviewOwner.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("flag",1);
            startActivity(intent);
            finish();
        });

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Toolbar home arrow behaves like the Back key.
            case android.R.id.home:onBackPressed();return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayError(String error) {
        // Inline validation message from the presenter; it is cleared again on the next login tap.
        binding.txtviewValidationError.setText(error);
    }

    @Override
    public void onLoginFailure(String error) {
        // The dialog may never have been shown, for example when a countries request fails, and
        // dismissing it is still harmless.
        if (progressDialog != null) progressDialog.dismiss();
        Toasty.error(this, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoginSuccess() {
        if (progressDialog != null) progressDialog.dismiss();

        // Flags 1 leads to OwnerMainActivity, anything else to MainActivity. NEW_TASK with
        // CLEAR_TASK drops the login screen and everything under it from the back stack.
        if (flag==1){
            Intent intent = new Intent(this, OwnerMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();

        }else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void displayProgress() {
        // Called by the presenter only once input has passed validation.
        progressDialog.show();
    }

    @Override
    public void onGetCountriesSuccess(CountryResponse response) {
        if (response != null) {
           if (response.isSuccess()) {
               ArrayList<Country> countries = response.getPayload();
               // A missing, empty or null-headed list leaves the spinner empty, so the country
               // fields stay null and login reports an error.
               if (countries != null && !countries.isEmpty() && countries.get(0) != null) {
                   CountryAdapter adapter = new CountryAdapter(LoginActivity.this, countries);
                   binding.countrySpn.setAdapter(adapter);

                   binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                       @Override
                       public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                           // These values feed the next onLoginClicked call.
                           country_code=adapter.getItem(i).getCode();
                           country_id=adapter.getItem(i).getId();
                           length=adapter.getItem(i).getLength();
                           // Length "8" gives an 8-asterisk hint and an 8-character limit. "+966"
                           // with "9" gives hint "5********", which matches the presenter's rule
                           // that such numbers start with 5. Any other "9" country gets nine
                           // asterisks. For other lengths the fields are still stored, but the
                           // hint and limit keep their previous values.
                           if (adapter.getItem(i).getLength().equals("8")){
                               binding.edittxtPhone.setHint("********");
                               binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(i).getLength()))});
                           }
                           else if (adapter.getItem(i).getCode().equals("+966") && adapter.getItem(i).getLength().equals("9")){
                               binding.edittxtPhone.setHint("5********");
                               binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(i).getLength()))});
                           }
                           else if (adapter.getItem(i).getLength().equals("9")){
                               binding.edittxtPhone.setHint("*********");
                               binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(i).getLength()))});
                           }
                       }

                       @Override
                       public void onNothingSelected(AdapterView<?> adapterView) {

                       }
                   });

               }
           }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's pending requests so their callbacks don't touch this destroyed
        // screen.
        presenter.onDestroy();
        super.onDestroy();
    }
}
