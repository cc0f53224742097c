/*
 * Collects a phone number and country, checks with the backend that the number is not registered
 * yet, and opens CodeActivity to verify it. At start it asks the presenter for the country list.
 * Choosing a country sets the code, id and required length that the login button passes to the
 * presenter for validation. The presenter answers through displayError, displayProgress,
 * onMobileRegisteredSuccess or onMobileRegisteredFailed.
 */
package com.velleren.poolbhr.ui.activity.enter_phone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivityEnterPhoneBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.Country;
import com.velleren.poolbhr.network.responses.CountryResponse;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.code.CodeActivity;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.adapters.CountryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class EnterPhoneActivity extends BaseActivity implements EnterPhoneContract.EnterPhoneView {
    private EnterPhonePresenter presenter;
    ActivityEnterPhoneBinding binding;
    private ProgressDialog progressDialog;
    /**
     * These stay null until the spinner reports a selection; the presenter treats a null length as
     * an error.
     */
    String country_code, country_id;
    String length;

    @Override
    protected void initUI() {
        binding = ActivityEnterPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // For Arabic, the phone field is right-aligned to match right-to-left text.
        if (SharedPrefsHelper.getInstance().getLanguage(this).
                equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        }
        presenter = new EnterPhonePresenter(this, this);
        // The country request starts at once; until it answers, the spinner is empty and the
        // country fields are null.
        presenter.getCountries();

        // The banner is built only when the stored ads setting is 1; it is added to the ad_rel
        // container, which is then made visible.
        if (SharedPrefsHelper.getInstance().getGoogleAds(getApplicationContext()) == 1) {
            RelativeLayout adcontainer = this.findViewById(R.id.ad_rel);

            AdView adView = new AdView(this.getApplicationContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adcontainer.addView(adView);
            adcontainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }
        binding.btnLogin.setOnClickListener(view -> {
            // Clears the previous validation message before the new check.
            binding.txtviewValidationError.setText("");
            // Spaces at the ends are trimmed, so " 512345678 " is validated as "512345678".
            presenter.registerMobile(binding.edittxtPhone.getText().toString().trim(), country_code, length);
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(view -> {
            startActivity(new Intent(this, LoginActivity.class));
        });
    }

    @Override
    public void onMobileRegisteredSuccess() {
        if (progressDialog != null)
            progressDialog.dismiss();
        Intent intent = new Intent(this, CodeActivity.class);
        // The same trimmed text goes on as the phone; the country code travels separately, and
        // CodeActivity joins the two.
        intent.putExtra(CodeActivity.EXTRA_PHONE_NUM, binding.edittxtPhone.getText().toString().trim());
        intent.putExtra(CodeActivity.EXTRA_COUNTRY, country_id);
        intent.putExtra(CodeActivity.EXTRA_CODE, country_code);
        startActivity(intent);
    }

    @Override
    public void onMobileRegisteredFailed(String msg) {
        if (progressDialog != null)
            progressDialog.dismiss();
        // Also receives errors from loading the countries.
        Toasty.error(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void displayError(String msg) {
        binding.txtviewValidationError.setText(msg);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();

    }

    @Override
    public void onGetCountriesSuccess(CountryResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                ArrayList<Country> countries = response.getPayload();
                // Only the first entry is checked for null before the adapter is built.
                if (countries != null && !countries.isEmpty() && countries.get(0) != null) {
                    CountryAdapter adapter = new CountryAdapter(this, countries);
                    binding.countrySpn.setAdapter(adapter);
                    binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The selection's code, id and length feed both validation and the
                            // extras passed to CodeActivity.
                            country_code = adapter.getItem(position).getCode();
                            country_id = adapter.getItem(position).getId();
                            length = adapter.getItem(position).getLength();
                            // The order matters. Length "8" gives eight stars and an 8-character
                            // limit. "+966" with "9" gives a hint starting with 5, and only then
                            // does a generic "9" give nine stars. Any other length keeps the
                            // previous hint and filter.
                            if (adapter.getItem(position).getLength().equals("8")) {
                                binding.edittxtPhone.setHint("********");
                                binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                            } else if (adapter.getItem(position).getCode().equals("+966") && (adapter.getItem(position).getLength().equals("9"))) {
                                binding.edittxtPhone.setHint("5********");
                                binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                            } else if (adapter.getItem(position).getLength().equals("9")) {
                                binding.edittxtPhone.setHint("*********");
                                binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
