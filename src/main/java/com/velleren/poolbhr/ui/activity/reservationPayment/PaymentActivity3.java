/*
 * Shows a payment page in a WebView, built from the reservation id, payment id, total and type
 * passed in the launching intent plus the logged-in user id. A nested WebViewClient keeps all
 * navigation inside the WebView and watches each URL. Once a URL contains redirect_url, it hides
 * the WebView and shows a full-screen success popup whose button restarts MainActivity in a fresh
 * task. The activity also implements the payment view callbacks, where a check-result success
 * hides the WebView.
 */
package com.velleren.poolbhr.ui.activity.reservationPayment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.activity.main.MainActivity;

public class PaymentActivity3 extends AppCompatActivity implements PaymentContract.PaymentView{

    /**
     * Filled from intent extras in onCreate; a missing extra stays null and is concatenated into
     * the payment URL as the text null.
     */
    String reservation_id,total,payment_id,type,amount,typeId;
    WebView webView ;
    ProgressBar progressBar;
    PopupWindow popupWindow;
    private PaymentContract.PaymentPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment2);

        reservation_id =  getIntent().getStringExtra("entity_id");
        payment_id =  getIntent().getStringExtra("pay_id");
        total =  getIntent().getStringExtra("total");
        type =  getIntent().getStringExtra("type");


        webView = (WebView) findViewById(R.id.pdf);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        progressBar.setVisibility(View.GONE);
        // Set before loadUrl so the first page already runs with JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);


        // Values are concatenated without URL encoding; currency and language are fixed inside the
        // string.
        String loginPayUrl = "https://payments.example/admin/tapPayment/transaction.php?amount="+total+"&order_id="+reservation_id+"&currency="+"BHD"+"&client_id="+ SharedPrefsHelper.getInstance().getLoginUserId(
                getApplicationContext())+"&type="+type+"&payment_id="+payment_id+"&lang=en";
        webView.loadUrl(loginPayUrl);

        // From here on, navigations started by the page are routed through MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());

    }

    @Override
    public void onCheckResultSuccess(String resultResponse) {
        webView.setVisibility(View.GONE);

    }

    @Override
    public void onPaymentFailure(String error) {

    }

    @Override
    public void displayError(String error) {

    }
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("kkkk",url);
            webView.loadUrl(url);
            // Both sides are lowercased, so the match ignores case: a URL containing
            // Redirect_URL?tap_id=x also triggers the popup.
            if (url.toLowerCase().contains("redirect_url".toLowerCase())) {

                String tapId = Uri.parse(url).getQueryParameter("tap_id");
                Log.d("tap_idddd",tapId+"   ");
                webView.setVisibility(View.GONE);


                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                View hiddenInfo = inflater.inflate(
                        R.layout.message_popup,null);
                // The popup fills the screen and is focusable, so taps go to it rather than to the
                // hidden page.
                popupWindow = new PopupWindow(hiddenInfo,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, true);
                Button button = hiddenInfo.findViewById(R.id.ok);
                TextView textView = hiddenInfo.findViewById(R.id.text);
                textView.setText(getResources().getString(R.string.sucuss));

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // NEW_TASK with CLEAR_TASK drops this payment screen and every other
                        // activity in the task, so Back cannot return to the payment page.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });

                // Posted to the container so showAtLocation runs on the UI thread after the
                // current callback returns.
                findViewById(R.id.container).post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation((View) findViewById(R.id.container), Gravity.CENTER, 0, 0);
                    }
                });


            }
            if (url.toLowerCase().contains("Success.php?".toLowerCase())) {

            }
            return true;
        }
    }
}
