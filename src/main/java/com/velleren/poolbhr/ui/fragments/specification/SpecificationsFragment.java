/*
 * Shows the details of one listing passed in as a Serializable EntityPayload under "item": prices
 * (with a struck-through old price when check_offer is set), features, texts, rating, morning or
 * evening check-in and check-out times, and call, WhatsApp, availability and report actions.
 * Tapping pay as a logged-in user calls presenter.getPayment(), opens a payment dialog and stores
 * that dialog's views in fields. onGetPaymentSuccess later fills those fields and wires the radio
 * buttons so that a choice sets payment_id, and the dialog's own pay button then starts
 * PaymentActivity3 with it. Reports go out through presenter.addReport, and the result comes back
 * through onAddReportSuccess or onAddReportFailed.
 */
package com.velleren.poolbhr.ui.fragments.specification;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentSpecificationsBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.PaymentResponse;
import com.velleren.poolbhr.ui.activity.reservationPayment.PaymentActivity3;
import com.velleren.poolbhr.ui.adapters.ServiceAdapter;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.check_availability.CheckAvailabilityFragment;

import java.util.ArrayList;

/**
 * Implements SpecificationView so the presenter created in onCreateView can report payment and
 * report results back to this fragment.
 */
public class SpecificationsFragment extends BaseFragment implements SpecificationContract.SpecificationView {

    /**
     * Set in onCreateView and cleared in onDestroy, so the lambdas and callbacks that use it
     * assume the view still exists.
     */
    private FragmentSpecificationsBinding binding;
    /**
     * Stays null when no "item" argument was given; every content binding below is then skipped.
     */
    EntityPayload itemDetails;
    SpecificationPresenter presenter;
    /**
     * Tracks whether the features list is expanded. It starts false, so the first tap on show-all
     * expands the list.
     */
    boolean show;
    /**
     * These fields, with those below, point into the payment dialog opened most recently; each pay
     * tap reassigns them before the response callback writes into them.
     */
    TextView fees_txt, txtCash, txtDebit, txtCredit, txtBenfit;
    RadioButton Cash, Debit, Credit, Benfit;
    /**
     * Id of the chosen payment method. It is reset to null whenever the dialog opens, and the
     * dialog's pay button refuses to continue while it is null.
     */
    String payment_id;
    ImageView imgCash, imgDebit, imgCredit, imgBenfit;
    RelativeLayout cashRel, debitRel, creditRel, benfitRel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentSpecificationsBinding.inflate(inflater, container, false);
        // Passes this fragment as the view, so presenter results arrive in the on…Success and
        // on…Failed methods below.
        presenter = new SpecificationPresenter(this, getActivity());

        if (getArguments() != null) {
            // Missing arguments or a missing key leave itemDetails null.
            itemDetails = (EntityPayload)getArguments().getSerializable("item");

        }
        // The pay button shows only when the item is known and its payment_show is exactly "1".
        if (itemDetails != null && "1".equals(itemDetails.getPayment_show())) {
            binding.pay.setVisibility(View.VISIBLE);
        }else {
            binding.pay.setVisibility(View.GONE);
        }

        // Only logged-in users get the payment dialog; anyone else is routed to the login dialog.
        binding.pay.setOnClickListener(v -> {
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                // The request is started before the dialog is built. The response handler writes
                // into the view fields assigned just below, so it relies on those assignments
                // having run by the time it is called.
                presenter.getPayment();
                // Cleared so that a method picked in an earlier dialog cannot carry over into this
                // one.
                payment_id = null;
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.payment_popup);
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.show();

                // Overwriting the fields on every open means onGetPaymentSuccess always fills the
                // dialog that is currently showing.
                fees_txt = (TextView) dialog.findViewById(R.id.fees_txt);
                txtCash = (TextView) dialog.findViewById(R.id.txt_cash);
                txtDebit = (TextView) dialog.findViewById(R.id.txt_debit);
                txtCredit = (TextView) dialog.findViewById(R.id.txt_credit);
                txtBenfit = (TextView) dialog.findViewById(R.id.txt_benfit);


                Cash = (RadioButton) dialog.findViewById(R.id.cash);
                Debit = (RadioButton) dialog.findViewById(R.id.debit);
                Credit = (RadioButton) dialog.findViewById(R.id.credit);
                Benfit = (RadioButton) dialog.findViewById(R.id.benfit);

                imgCash = (ImageView) dialog.findViewById(R.id.cash_image);
                imgDebit = (ImageView) dialog.findViewById(R.id.debit_image);
                imgCredit = (ImageView) dialog.findViewById(R.id.credit_image);
                imgBenfit = (ImageView) dialog.findViewById(R.id.benfit_image);

                cashRel = (RelativeLayout) dialog.findViewById(R.id.cashRel);
                debitRel = (RelativeLayout) dialog.findViewById(R.id.debitRel);
                creditRel = (RelativeLayout) dialog.findViewById(R.id.creditRel);
                benfitRel = (RelativeLayout) dialog.findViewById(R.id.benfitRel);

                Button pay = (Button) dialog.findViewById(R.id.pay);
                // Continues only after a payment radio button has set payment_id; otherwise a
                // select_payment toast appears and the dialog stays open.
                pay.setOnClickListener(v1 -> {
                    if (payment_id != null) {
                        Intent intent = new Intent(getContext(), PaymentActivity3.class);
                        intent.putExtra("type", itemDetails.getType());
                        intent.putExtra("entity_id", itemDetails.getId());
                        intent.putExtra("pay_id", payment_id);
                        // The total sent on is getmPrice(), which is not the getPrice() value
                        // shown on the screen.
                        intent.putExtra("total", itemDetails.getmPrice());

                        startActivity(intent);
                        // Dismissed only after the activity start, so the dialog closes only when
                        // the user actually moves on.
                        dialog.dismiss();
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.select_payment), Toast.LENGTH_SHORT).show();

                    }
                });
            }else {
                // mListener comes from BaseFragment and may be null when no host listener is
                // attached; in that case the tap does nothing.
                if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }

        });


        if (itemDetails != null) {
            // In both of its cases, the offer branch further down sets txtPrice again, so this
            // text is replaced within the same call.
            if (itemDetails.getPrice() != null && itemDetails.getPrice().length()>0) {
                binding.txtPrice.setText(itemDetails.getPrice() + " " + getResources().getString(R.string.bhd));
            }
            if (itemDetails.getPriceWeekend() != null && itemDetails.getPriceWeekend().length()>0) {
                binding.txtPrice2.setText(itemDetails.getPriceWeekend() + " " + getResources().getString(R.string.bhd));
            }

            // Each tap alternates the mode: when collapsed it builds a new adapter with mode 2 and
            // a grey button labelled hide_all, and when expanded it builds one with mode 3 and the
            // white-on-button_shape show_all style. ServiceAdapter decides what each mode
            // displays.
            binding.btnShowall.setOnClickListener(v -> {
                if (!show) {
                    binding.btnShowall.setBackgroundResource(R.drawable.grey_shape2);
                    binding.btnShowall.setTextColor(getResources().getColor(R.color.black));
                    binding.btnShowall.setText(getResources().getString(R.string.hide_all));
                    ServiceAdapter adapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(), 2);
                    binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.servicesRecycler.setAdapter(adapter);
                    // The flag flips only after the new adapter is set, so the next tap takes the
                    // other branch.
                    show = true;
                } else {
                    show = false;
                    binding.btnShowall.setBackgroundResource(R.drawable.button_shape);
                    binding.btnShowall.setTextColor(getResources().getColor(R.color.white));
                    binding.btnShowall.setText(getResources().getString(R.string.show_all));
                    ServiceAdapter adapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(), 3);
                    binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.servicesRecycler.setAdapter(adapter);
                }

            });

            // The first list uses mode 0 and is built only when there is at least one feature;
            // otherwise the recycler has no adapter until show-all is tapped.
            if (itemDetails.getFeatures() != null && itemDetails.getFeatures().size()>0) {
                ServiceAdapter adapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(), 0);
                binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.servicesRecycler.setAdapter(adapter);
            }

            if (itemDetails.getName() != null && itemDetails.getName().length()>0) {
                binding.txtTitle.setText(itemDetails.getName());
            }

            if (itemDetails.getAddress() != null && itemDetails.getAddress().length()>0) {
                binding.txtAddress.setText(itemDetails.getAddress());
            }
            Log.d("kkkkk", itemDetails.getCode() + "  " + itemDetails.getPrice());
            if (itemDetails.getCode() != null && itemDetails.getCode().length()>0) {
                // Puts the code in parentheses after the unit_code label, e.g. code "A12" gives
                // "<unit_code>(A12)".
                binding.txtPeopleNumber.setText(getActivity().getResources().getString(R.string.unit_code) + "(" + itemDetails.getCode() + ")");
            }
            // On offer, txtPrice shows price_before, struck through and red, while
            // txtPriceDiscount shows the current price. Without an offer, txtPrice shows the
            // current price and the discount view is hidden.
            if (itemDetails.isCheck_offer()) {
                binding.txtPrice.setText(itemDetails.getPrice_before() + " " + getActivity().getResources().getString(R.string.bhd));
                binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.txtPrice.setTextColor(getActivity().getResources().getColor(R.color.red));
                binding.txtPriceDiscount.setVisibility(View.VISIBLE);
                binding.txtPriceDiscount.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));

            } else {
                binding.txtPrice.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
                binding.txtPrice.setTextColor(Color.parseColor("#00B800"));
                binding.txtPriceDiscount.setVisibility(View.GONE);

            }
            if (itemDetails.getDescription() != null && itemDetails.getDescription().length()>0) {
                binding.txtSpecValue.setText(itemDetails.getDescription().trim());
            }
            if (itemDetails.getCondition_rules() != null && itemDetails.getCondition_rules().length()>0) {
                binding.txtTermsValue.setText(itemDetails.getCondition_rules().trim());
            }

            // Needs rate, total and count all non-null. For example, total 4.5 and count 12 give
            // "4.5 <ratings> (12)" in txtSpec. Otherwise txtRating, a different view, is hidden.
            if (itemDetails.getRate() != null && itemDetails.getRate().getTotalRate()!=null && itemDetails.getRate().getCountRate()!= null) {
                binding.txtSpec.setText(itemDetails.getRate().getTotalRate() + " " + getActivity().getResources().getString(R.string.ratings) + " (" + itemDetails.getRate().getCountRate() + ")");
            } else {

                binding.txtRating.setVisibility(View.GONE);
            }

            // The morning times are shown first, matching the checkMorning listener below.
            if (itemDetails.getCheckInAm() != null && itemDetails.getCheckInAm().length()>0) {
                binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time) + "\n" + itemDetails.getCheckInAm());
            }
            if (itemDetails.getCheckOutAm() != null && itemDetails.getCheckOutAm().length()>0) {
                binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time) + "\n" + itemDetails.getCheckOutAm());
            }

            // The number is "tel:" plus a fixed prefix plus the mobile value. ACTION_DIAL only
            // opens the dialer with the number filled in, and the resolveActivity check skips the
            // start when no app can handle it.
            if (itemDetails != null && itemDetails.getMobile() != null) {
                binding.btnCall.setOnClickListener(v -> {
                    Uri call = Uri.parse("tel:" + "+973" + itemDetails.getMobile());
                    Intent surf = new Intent(Intent.ACTION_DIAL, call);
                    if (surf.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(surf);
                    }
                });
            }
            // The intent is restricted to the com.whatsapp package and started only if that
            // package resolves it; any exception while building or starting it is only logged.
            if (itemDetails != null && itemDetails.getWhatsapp() != null) {
                binding.btnWhatsapp.setOnClickListener(v -> {
                    try {
                        {
                            PackageManager packageManager = getActivity().getPackageManager();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "+973" + itemDetails.getWhatsapp();
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            if (i.resolveActivity(packageManager) != null) {
                                startActivity(i);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR WHATSAPP", e.toString());
                    }
                });
            }

            // The morning and evening boxes act as a pair: checking one unchecks the other. The
            // other's listener then sees false and does nothing. If a time is empty, the button
            // keeps its previous text; for example, switching to evening with no PM check-in
            // leaves the AM check-in text shown.
            binding.checkMorning.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.checkMorning.setChecked(true);
                    binding.checkEvening.setChecked(false);

                    if (itemDetails.getCheckInAm() != null && itemDetails.getCheckInAm().length()>0) {
                        binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time)+ "\n" + itemDetails.getCheckInAm());

                    }
                    if (itemDetails.getCheckOutAm() != null && itemDetails.getCheckOutAm().length()>0) {
                        binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time)+ "\n" + itemDetails.getCheckOutAm());
                    }
                }
            });

            binding.checkEvening.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.checkMorning.setChecked(false);
                    binding.checkEvening.setChecked(true);

                    if (itemDetails.getCheckInPm() != null && itemDetails.getCheckInPm().length()>0) {
                        binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time)+ "\n" + itemDetails.getCheckInPm());

                    }
                    if (itemDetails.getCheckOutPm() != null && itemDetails.getCheckOutPm().length()>0) {
                        binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time)+ "\n" + itemDetails.getCheckOutPm());

                    }
                }
            });


            // The availability button is visible only when check_availability is exactly "1"; null
            // or any other value hides it.
            if (itemDetails != null && itemDetails.getCheck_availability() !=null &&  itemDetails.getCheck_availability().equals("1")) {
                binding.btnAvaliable.setVisibility(View.VISIBLE);
            } else {
                binding.btnAvaliable.setVisibility(View.GONE);
            }
            // A value of "0" shows family_individuals, any other non-null value shows family, and
            // null leaves the layout text.
            if (itemDetails.getFamily() != null) {
                if (itemDetails.getFamily().equals("0")) {
                    binding.txtFamily.setText(getActivity().getResources().getString(R.string.family_individuals));
                } else {
                    binding.txtFamily.setText(getActivity().getResources().getString(R.string.family));
                }
            }
            // Hands the id, type and whole item to the availability screen through its arguments.
            binding.btnAvaliable.setOnClickListener(v -> {
                CheckAvailabilityFragment fragment = CheckAvailabilityFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", itemDetails.getId());
                bundle.putString("type", itemDetails.getType());
                bundle.putSerializable("item", itemDetails);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // add keeps this fragment underneath in R.id.container. The back-stack entry lets
                // back remove the new fragment again, and commitAllowingStateLoss still commits
                // after the activity has saved its state.
                transaction.setCustomAnimations(R.anim.slide_down, R.anim.slide_up);                                transaction.add(R.id.container, fragment);
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commitAllowingStateLoss();
            });
        }

        // Reporting needs both an item and a logged-in user; if not logged in, the tap opens the
        // login dialog instead.
        binding.reportLayout.setOnClickListener(v -> {
            // Without the item there is nothing to report.
            if (itemDetails == null) {
                return;
            }
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The later setCancelable(true) overrides this call, so back or an outside tap can
                // close the dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.report_layout);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.show();

                EditText editText = (EditText) dialog.findViewById(R.id.add_comment);

                Button submit = (Button) dialog.findViewById(R.id.rate);
                submit.setOnClickListener(v1 -> {

                    // The comment is trimmed, so whitespace-only input counts as empty: it shows
                    // the enter_review toast and keeps the dialog open.
                    String comment = editText.getText().toString().trim();
                    if (comment == null || comment.trim().isEmpty()) {
                        Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog closes as soon as the request is handed off; success or failure
                    // is shown later by the callbacks below.
                    presenter.addReport(itemDetails.getId(), comment);
                    Log.d("hhhhh", itemDetails.getId() + "  idd");
                    dialog.dismiss();

                });
            }else {
                if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }

        });
        return binding.getRoot();
    }

    /**
     * Sets no arguments. The caller adds a Serializable EntityPayload under "item" before the
     * fragment is shown; without it the screen keeps the layout's texts and offers no payment.
     */
    public static SpecificationsFragment newInstance() {
        return new SpecificationsFragment();
    }

    /**
     * On every resume, asks the host to mark home as the selected section.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setHomeSelected();
        }
    }

    /**
     * Shows the server message in the congratulations dialog. The early return skips this when the
     * activity is gone or finishing, where a Dialog cannot be shown.
     */
    @Override
    public void onAddReportSuccess(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // As in the report dialog, the later setCancelable(true) is the value that applies.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.congratulations);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        txt1.setText(msg);
        dialog.show();
        Button ok = (Button) dialog.findViewById(R.id.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Uses the same activity guard as the success callback, then shows the message as a short
     * toast.
     */
    @Override
    public void onAddReportFailed(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Positions 0 to 3 of the methods list map in order to the cash, debit, credit and benfit
     * rows. A row is shown only if the list reaches that position and its display is "1". For
     * example, two entries with the second marked "0" show only the cash row.
     */
    @Override
    public void onGetPaymentSuccess(PaymentResponse paymentResponse) {
        if (getActivity() == null || getActivity().isFinishing() || paymentResponse == null) {
            return;
        }
        if (paymentResponse.getPayload().getPayment_methods().size() > 0 && paymentResponse.getPayload().getPayment_methods().get(0).getDisplay().equals("1")) {
            cashRel.setVisibility(View.VISIBLE);
            txtCash.setText(paymentResponse.getPayload().getPayment_methods().get(0).getTitle());
            // Glide loads each method's image URL asynchronously into the matching icon view of
            // the open dialog.
            Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(0).getImage()).into(imgCash);

            // Checking a method stores its id in payment_id and unchecks the other three, so only
            // one stays selected. The unchecked ones fire with false and leave payment_id
            // unchanged.
            Cash.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    payment_id = paymentResponse.getPayload().getPayment_methods().get(0).getId();
                    Debit.setChecked(false);
                    Credit.setChecked(false);
                    Benfit.setChecked(false);

                }

            });
        }
        if (paymentResponse.getPayload().getPayment_methods().size() > 1 && paymentResponse.getPayload().getPayment_methods().get(1).getDisplay().equals("1")) {

            debitRel.setVisibility(View.VISIBLE);
            txtDebit.setText(paymentResponse.getPayload().getPayment_methods().get(1).getTitle());
            Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(1).getImage()).into(imgDebit);

            // Same pattern for index 1: selecting it stores its id and unchecks the cash, credit
            // and benfit buttons.
            Debit.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    payment_id = paymentResponse.getPayload().getPayment_methods().get(1).getId();
                    Cash.setChecked(false);
                    Credit.setChecked(false);
                    Benfit.setChecked(false);

                }

            });

        }
        if (paymentResponse.getPayload().getPayment_methods().size() > 2 && paymentResponse.getPayload().getPayment_methods().get(2).getDisplay().equals("1")) {
            creditRel.setVisibility(View.VISIBLE);
            txtCredit.setText(paymentResponse.getPayload().getPayment_methods().get(2).getTitle());
            Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(2).getImage()).into(imgCredit);

            // Same pattern for index 2, paired with the credit row.
            Credit.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    payment_id = paymentResponse.getPayload().getPayment_methods().get(2).getId();
                    Cash.setChecked(false);
                    Debit.setChecked(false);
                    Benfit.setChecked(false);

                }

            });
        }
        if (paymentResponse.getPayload().getPayment_methods().size() > 3 && paymentResponse.getPayload().getPayment_methods().get(3).getDisplay().equals("1")) {
            benfitRel.setVisibility(View.VISIBLE);
            txtBenfit.setText(paymentResponse.getPayload().getPayment_methods().get(3).getTitle());
            Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(3).getImage()).into(imgBenfit);

            // Same pattern for index 3, paired with the benfit row.
            Benfit.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    payment_id = paymentResponse.getPayload().getPayment_methods().get(3).getId();
                    Cash.setChecked(false);
                    Credit.setChecked(false);
                    Debit.setChecked(false);

                }

            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here releases its view references once the fragment is destroyed.
        binding = null;
    }
}
