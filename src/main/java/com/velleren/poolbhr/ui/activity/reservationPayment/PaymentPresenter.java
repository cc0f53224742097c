/*
 * Presenter for the payment contract. It holds the view and context it is given and, at
 * construction, fetches the shared preferences helper, the API service singleton and the device
 * locale from Util.
 */
package com.velleren.poolbhr.ui.activity.reservationPayment;

import android.content.Context;

import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

public class PaymentPresenter implements PaymentContract.PaymentPresenter{

    private Context context;
    private PaymentContract.PaymentView view;
    private String clientId;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;

    public PaymentPresenter(PaymentContract.PaymentView view, Context context){

        this.context=context;
        this.view=view;
        // Both helpers come from getInstance, so this presenter shares them with the rest of the
        // app rather than owning them.
        sharedPrefsHelper=SharedPrefsHelper.getInstance();
        language= Util.getLocale(context);
        apiHelper= APIServiceHelper.getInstance();
    }



    @Override
    public void ononCheckResultClicked(String Id) {


    }
}
