/*
 * Screen where the user picks a country and enters a phone number to be checked by the server.
 * initUI inflates the layout, asks the presenter for the country list and, on button press, passes
 * the trimmed number with the selected country's code and length to the presenter. The presenter
 * answers through the view callbacks. onGetCountriesSuccess fills the spinner, whose selection
 * sets country_code, country_id and length, and onMobileRegisteredSuccess opens CodeActivity.
 * onDestroy clears the presenter's pending requests before the activity goes.
 */
package com.velleren.poolbhr.ui.activity.check_phone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.ActivityCheckPhoneBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.Country;
import com.velleren.poolbhr.network.responses.CountryResponse;
import com.velleren.poolbhr.ui.activity.base.BaseActivity;
import com.velleren.poolbhr.ui.activity.code.CodeActivity;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.adapters.CountryAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CheckPhoneActivity extends BaseActivity implements CheckPhoneContract.EnterPhoneView {

    private CheckPhonePresenter presenter;
    ActivityCheckPhoneBinding binding;
    /**
     * country_code, country_id and length are set only by the spinner's selection listener and
     * stay null until a country is picked.
     */
    String country_code;
    String country_id;
    /**
     * Required digit count as a string, such as "8", parsed by the presenter and by the input
     * filter.
     */
    String length;
    /**
     * Sent to the server check and to CodeActivity: "2" when launched with extra flag 1, otherwise
     * "1", including when the extra is absent.
     */
    String type;
    int flag;
    private ProgressDialog progressDialog;

    @Override
    protected void initUI() {
        binding = ActivityCheckPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One dialog for the screen: displayProgress shows it and both registration callbacks
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));

        // Right-aligns the phone field only when the stored language is exactly "ar".
        if(SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")){
            binding.edittxtPhone.setGravity(Gravity.RIGHT| Gravity.CENTER_VERTICAL);
        }

        flag=getIntent().getIntExtra("flag", 0);
        if(flag==1)
        {
            type="2";
        }
        else
        {
            type="1";

        }
        // The activity is both the view and the Context the presenter uses for strings.
        presenter = new CheckPhonePresenter(this, this);
        presenter.getCountries();

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the last validation message so only the current attempt's error is shown.
                binding.txtviewValidationError.setText("");

                // Until a country is selected, length is null and the presenter shows an error.
                presenter.registerMobile(binding.edittxtPhone.getText().toString().trim(),type,country_code,length);
            }
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckPhoneActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Reads the number from the field again and sends it with the selected country; flag is always
     * 1 here.
     */
    @Override
    public void onMobileRegisteredSuccess() {
        if (progressDialog != null)
            progressDialog.dismiss();

        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("EXTRA_PHONE_NUM", binding.edittxtPhone.getText().toString().trim());
        intent.putExtra("EXTRA_COUNTRY", country_id);
        intent.putExtra("EXTRA_CODE", country_code);
        intent.putExtra("flag",1);
        intent.putExtra("type",type);
        startActivity(intent);

    }

    @Override
    public void onMobileRegisteredFailed(String message) {
        if (progressDialog != null)
            progressDialog.dismiss();

        // The message may be the server's text or a throwable's message passed on by the
        // presenter.
        Toasty.error(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void displayError(String error) {
        binding.txtviewValidationError.setText(error);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }

    /**
     * The presenter forwards only successful responses, so the isSuccess check here repeats its
     * filter.
     */
    @Override
    public void onGetCountriesSuccess(CountryResponse countryResponse) {
        if(countryResponse!=null){
            if(countryResponse.isSuccess()){
                ArrayList<Country> list = countryResponse.getPayload();
        // An empty or missing payload leaves the spinner empty.
        if(list!=null&&!list.isEmpty()&&list.get(0)!=null){
            CountryAdapter adapter = new CountryAdapter(this,list);
            binding.countrySpn.setAdapter(adapter);
            binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                   // Each selection overwrites the three fields read by the login button and by
                   // CodeActivity.
                   country_code=adapter.getItem(position).getCode();
                   country_id=adapter.getItem(position).getId();
                   length=adapter.getItem(position).getLength();
                    // The first matching branch wins. Length "8" gives an eight-star hint and an
                    // 8-character limit for any code. "+966" with length "9" gives a hint starting
                    // with 5. Any other "9" gives nine stars. Other lengths keep the previous hint
                    // and filter.
                    if(adapter.getItem(position).getLength().equals("8")){
                        binding.edittxtPhone.setHint("********");
                        binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});

                    }
                    else if(adapter.getItem(position).getCode().equals("+966")&&adapter.getItem(position).getLength().equals("9")){
                        binding.edittxtPhone.setHint("5********");
                        binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});

                    }
                    else  if(adapter.getItem(position).getLength().equals("9")){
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

    /**
     * Clears the presenter's subscriptions first, so results that arrive late are not delivered to
     * this activity.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
