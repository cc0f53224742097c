/*
 * Side menu ("more") screen that shows the signed-in user's name and phone, a menu list whose rows
 * depend on login state, and an optional banner ad. onCreateView builds the presenter and reads
 * the login state before it creates the adapter. onResume reads that state again, so the list and
 * header follow logins and logouts made on other screens. Taps arrive in onNaigationItemSelected
 * as adapter positions. One of two position tables maps each position to a fragment swap through
 * the host listener, a share sheet, the language dialog, the login or registration activity, or a
 * logout confirmation.
 */
package com.velleren.poolbhr.ui.fragments.navigation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentNavigationBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.SuccessResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.poolbhr.ui.activity.login.LoginActivity;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.velleren.poolbhr.ui.adapters.SideMenuRecyclerAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.NavigationAdapterListener;
import com.velleren.poolbhr.ui.adapters.listeners.NavigationListener;
import com.velleren.poolbhr.ui.fragments.about_us.AboutUsFragment;
import com.velleren.poolbhr.ui.fragments.add_building.AddBuildingFragment;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.contact_us.ContactUsFragment;
import com.velleren.poolbhr.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.poolbhr.ui.fragments.offers.OffersFragment;
import com.velleren.poolbhr.ui.fragments.terms_and_conditions.TermsFragment;
import com.velleren.poolbhr.utils.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NavigationFragment extends BaseFragment implements NavigationListener, NavigationAdapterListener, NavigationContract.NavigationView {


    /**
     * View binding inflated in onCreateView; every view access in this class assumes it has
     * already run.
     */
    FragmentNavigationBinding binding;
    private NavigationPresenter presenter;
    private SideMenuRecyclerAdapter adapter;
    private APIService apiHelper;
    /**
     * True when a non-blank user id is stored; handed to the adapter so it can choose which menu
     * to show.
     */
    private boolean isLogin;
    /**
     * Guest menu positions, compared only when the logged-in flag is false: offers 0, contact 1,
     * about 2, policy 3, invite 4, then LOGIN_POS 5, REQISTER_POS 6 and language 7.
     */
    public static final int OFFER_OUT_POS = 0;
    public static final int CONTACT_OUT_POS = 1;
    public static final int ABOUT_OUT_POS = 2;
    public static final int POLICY_OUT_POS = 3;
    public static final int INVITE_OUT_POS = 4;
    public static final int LANG_OUT_POS = 7;


    /**
     * Signed-in menu positions: account 0, offers 1, contact 2, about 3, policy 4, invite 5,
     * language 6, add 7, logout 8.
     */
    public static final int ACCOUNT_POS = 0;
    public static final int OFFER_POS = 1;
    public static final int CONTACT_POS = 2;
    public static final int ABOUT_POS = 3;
    public static final int POLICY_POS = 4;
    public static final int INVITE_POS = 5;
    public static final int LANG_POS = 6;
    public static final int ADD_POS = 7;
    public static final int LOGOUT_POS = 8;
    /**
     * These reuse the numbers of INVITE_POS and LANG_POS; they stay distinct because they are
     * checked only inside the guest branch.
     */
    public static final int LOGIN_POS = 5;
    public static final int REQISTER_POS = 6;

    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentNavigationBinding.inflate(layoutInflater, container, false);

        // isLogin must be set before initRecycler, because the adapter takes it when it is
        // constructed; a null, empty or whitespace-only user id counts as a guest.
        presenter = new NavigationPresenter(this, getContext());
        isLogin = (presenter.getClientId() != null && !presenter.getClientId().trim().isEmpty());
        initRecycler();
        apiHelper = APIServiceHelper.getInstance();


        // The stored language is compared to exactly "en"; only then is the back arrow turned 180
        // degrees, and any other value keeps its default direction.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en"))
            binding.loginBack.setRotation(180);

        // The profile header follows the separate logged-in flag rather than the user id; onResume
        // repeats this block so that changes made elsewhere show up on return.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            binding.login.setVisibility(View.VISIBLE);

            binding.name.setText(SharedPrefsHelper.getInstance().getLoginUserName(getContext()));
            binding.email.setText(SharedPrefsHelper.getInstance().getLoginUserPhone(getContext()));

        } else
            binding.login.setVisibility(View.GONE);

        // Tapping the header opens profile editing, the same as the account row; with no host
        // listener attached, the tap does nothing.
        binding.login.setOnClickListener(v -> {
            if (mListener != null) {
                EditProfileFragment editProfileFragment = new EditProfileFragment();
                mListener.replaceFragment(editProfileFragment, getActivity().getResources().getString(R.string.edit_profile));
            }

        });


        // The banner is created in code only when the stored ads setting equals 1; for any other
        // value, adRel keeps its layout visibility and no ad request is made.
        if (SharedPrefsHelper.getInstance().getGoogleAds(getContext()) == 1) {

            AdView adView = new AdView(getContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

            // The ad view is added to adRel and made visible, then a plain request with no extra
            // options is loaded into it.
            binding.adRel.addView(adView);
            binding.adRel.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        return binding.getRoot();
    }

    /**
     * The list passed in is empty, so any rows that appear come from the adapter itself, which
     * also receives isLogin and this fragment as its click listener.
     */
    private void initRecycler() {
        adapter = new SideMenuRecyclerAdapter(getContext(), new ArrayList<>(), isLogin, this);
        binding.recyclerSidemenu.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSidemenu.setAdapter(adapter);
    }


    @Override
    public void onNavigationItemSelected(int position) {

    }

    /**
     * The logged-in flag at tap time chooses which table applies, while the adapter's rows were
     * chosen from the user id, so both stored values must agree for a position to land on the
     * intended entry. Example: a guest tapping position 5 matches LOGIN_POS and opens
     * LoginActivity, while a signed-in user tapping 5 matches INVITE_POS and gets the share sheet.
     */
    @Override
    public void onNaigationItemSelected(int pos, RecyclerView.ViewHolder viewHolder) {

        // The side menu has different positions for logged-in and guest users.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            if (pos == NavigationFragment.CONTACT_POS) {

                if (mListener != null) {
                    ContactUsFragment contactUsFragment = ContactUsFragment.newInstance();
                    mListener.replaceFragment(contactUsFragment, getString(R.string.contact));
                }

            } else if (pos == NavigationFragment.ABOUT_POS) {

                if (mListener != null) {
                    AboutUsFragment aboutUsFragment = AboutUsFragment.newInstance();
                    mListener.replaceFragment(aboutUsFragment, getString(R.string.about));
                }

            } else if (pos == NavigationFragment.OFFER_POS) {

                if (mListener != null) {
                    OffersFragment offersFragment = OffersFragment.newInstance();
                    mListener.replaceFragment(offersFragment, getString(R.string.offers));
                }

            } else if (pos == NavigationFragment.LANG_POS) {

                // The listener check only gates the language picker; the dialog itself does not
                // use the listener.
                if (mListener != null) {
                    changeAppLanguage();
                }

            } else if (pos == NavigationFragment.POLICY_POS) {

                if (mListener != null) {

                    TermsFragment termsFragment = TermsFragment.newInstance();
                    mListener.replaceFragment(termsFragment, getString(R.string.policy));
                }

            } else if (pos == NavigationFragment.ADD_POS) {

                if (mListener != null) {

                    AddBuildingFragment addBuildingFragment = AddBuildingFragment.newInstance();
                    mListener.replaceFragment(addBuildingFragment, getString(R.string.add));
                }

            } else if (pos == NavigationFragment.INVITE_POS) {

                // Sharing needs a live activity to launch the chooser, so it is skipped when the
                // fragment is detached or its activity is finishing; the shared text is a store
                // page address ending in this app's package name.
                if (getActivity() != null && !getActivity().isFinishing()) {

                    ShareCompat.IntentBuilder
                            .from(getActivity())
                            .setType("text/plain")
                            .setChooserTitle("Chooser title")
                            .setText("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())
                            .startChooser();


                }

            } else if (pos == NavigationFragment.LOGOUT_POS) {

                // This only asks for confirmation; the stored data is cleared in the dialog's
                // positive handler.
                if (mListener != null)
                    logout();
            } else if (pos == NavigationFragment.ACCOUNT_POS) {

                if (mListener != null) {

                    EditProfileFragment editProfileFragment = new EditProfileFragment();
                    mListener.replaceFragment(editProfileFragment, getString(R.string.edit_profile));
                }


            }
        } else {

            // Guest table: position 7 matches LANG_OUT_POS earlier in this chain, so it opens the
            // language dialog.
            if (pos == NavigationFragment.CONTACT_OUT_POS) {

                if (mListener != null) {
                    ContactUsFragment contactUsFragment = ContactUsFragment.newInstance();
                    mListener.replaceFragment(contactUsFragment, getString(R.string.contact));
                }

            } else if (pos == NavigationFragment.ABOUT_OUT_POS) {

                if (mListener != null) {
                    AboutUsFragment aboutUsFragment = AboutUsFragment.newInstance();
                    mListener.replaceFragment(aboutUsFragment, getString(R.string.about));
                }

            } else if (pos == NavigationFragment.OFFER_OUT_POS) {

                if (mListener != null) {
                    OffersFragment offersFragment = OffersFragment.newInstance();
                    mListener.replaceFragment(offersFragment, getString(R.string.offers));
                }

            } else if (pos == NavigationFragment.LANG_OUT_POS) {

                if (mListener != null) {
                    changeAppLanguage();
                }

            } else if (pos == NavigationFragment.POLICY_OUT_POS) {

                if (mListener != null) {

                    TermsFragment termsFragment = TermsFragment.newInstance();
                    mListener.replaceFragment(termsFragment, getString(R.string.policy));
                }

            } else if (pos == NavigationFragment.ADD_POS) {

                if (mListener != null) {
                    changeAppLanguage();
                }

            } else if (pos == NavigationFragment.INVITE_OUT_POS) {

                if (getActivity() != null && !getActivity().isFinishing()) {

                    ShareCompat.IntentBuilder
                            .from(getActivity())
                            .setType("text/plain")
                            .setChooserTitle("Chooser title")
                            .setText("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())
                            .startChooser();


                }

            } else if (pos == NavigationFragment.LOGIN_POS) {

                // Login and registration start as separate activities over the host, so onResume
                // runs again when they close and refreshes the menu.
                if (mListener != null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            } else if (pos == NavigationFragment.REQISTER_POS) {

                if (mListener != null) {
                    startActivity(new Intent(getActivity(), EnterPhoneActivity.class));

                }

            }
        }


    }

    /**
     * Reuses the generic yes/no alert layout as a two-choice language picker, with the yes button
     * relabelled English and the no button Arabic. The later setCancelable(true) overrides the
     * earlier false, so the back key or an outside tap closes it with no change. The button labels
     * are fixed strings and do not follow the current locale.
     */
    private void changeAppLanguage() {

        final Dialog alertDialog = new Dialog(getContext());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCancelable(false);
        alertDialog.setContentView(R.layout.alert_layout);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
        Button no = (Button) alertDialog.findViewById(R.id.no);
        Button yes = (Button) alertDialog.findViewById(R.id.yes);
        TextView textView = (TextView) alertDialog.findViewById(R.id.txt);
        textView.setText(getContext().getResources().getString(R.string.choose_language));
        yes.setText("English");
        no.setText("عربي");

        // Each button dismisses the dialog first, then applies its code: "ar" for the no button
        // and "en" for the yes button.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                changeLanguage("ar");

            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                changeLanguage("en");
            }
        });


    }

    /**
     * Applies the locale and saves the code, so later launches and the arrow rotation in
     * onCreateView can read it. It then finishes the host activity and starts a fresh
     * MainActivity, so the screens are rebuilt under the new locale. getActivity() must be
     * non-null here. finish only schedules the close, so the fragment can still start the intent
     * after calling it.
     */
    private void changeLanguage(String lang) {
        Util.setLocale(getContext(), lang);
        SharedPrefsHelper.getInstance().putLanguage(getContext(), lang);

        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().finish();
        startActivity(intent);

    }

    /**
     * Runs each time the screen returns, including after LoginActivity, EnterPhoneActivity or
     * profile editing. It marks the more tab in the host and recomputes isLogin from the stored
     * user id, where blank counts as guest as in onCreateView. It pushes that value to the
     * adapter, then refreshes the header from the logged-in flag.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.more));
            mListener.setUIMoreSelected();
        }
        String clientId = SharedPrefsHelper.getInstance().getLoginUserId(getContext());
        Log.d("clientttt", clientId + "   bb");
        isLogin = clientId != null && !clientId.trim().isEmpty();
        adapter.changeLoginStatus(isLogin);

        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            binding.login.setVisibility(View.VISIBLE);

            binding.name.setText(SharedPrefsHelper.getInstance().getLoginUserName(getContext()));
            binding.email.setText(SharedPrefsHelper.getInstance().getLoginUserPhone(getContext()));

        } else
            binding.login.setVisibility(View.GONE);
    }

    private String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(getContext());
    }

    /**
     * Shows a sign-out confirmation. Yes clears the shared preferences, switches the adapter to
     * the guest menu and tells the host through onUserLogout; no closes the dialog with nothing
     * changed. The header is not hidden here; that happens at the next onResume, which reads the
     * cleared flag.
     */
    void logout() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.want_sign_out))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {

                  SharedPrefsHelper.getInstance().clearSharedPreferences(getContext());
                    isLogin = false ;
                    adapter.changeLoginStatus(isLogin);
                    if (mListener != null)
                        mListener.onUserLogout();
                })
                .setNegativeButton(getString(R.string.no), (dialog, which) -> {

                });

        builder.show();
    }


    /**
     * Sends a logout request that carries the stored language and access token; the call runs on
     * an IO thread and delivers its results on the main thread. Outcomes are only logged: onNext
     * logs when the response is null or reports failure, and onError logs the message. The
     * Disposable from onSubscribe is not kept, so nothing here cancels the call.
     */
    void logoutAPI() {


        apiHelper.logout(SharedPrefsHelper.getInstance().getLanguage(getContext()),SharedPrefsHelper.getInstance().getAccessToken(getContext()) )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(SuccessResponse response) {
                        if (response == null || !response.isSuccess()) {

                            Log.d("hhhhhh", (response != null && response.isSuccess()) + "" );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("hhhhhh", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



}
