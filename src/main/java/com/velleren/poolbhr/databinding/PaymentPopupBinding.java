/*
 * Holds typed references to the views of the payment_popup layout, so callers reach them without
 * their own id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. On the first one absent, it throws a NullPointerException
 * naming that id. Otherwise it passes every view to the private constructor, so each public field
 * is set once and is non-null afterwards. The root must be a RelativeLayout, and both getRoot and
 * the out field return it.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;

/**
 * The type Payment popup binding.
 */
public final class PaymentPopupBinding implements ViewBinding{
    /**
     * The layout's top-level view, which getRoot returns. bind casts whatever root it is given to
     * RelativeLayout, so a root of another type ends in a ClassCastException rather than a
     * binding.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The fields from here to debitRel come in four sets, benfit, cash, credit and debit, each a
     * RadioButton, an ImageView and a RelativeLayout. The matching TextView for each set is among
     * the txt fields further down, and every one is found by its own id in bind.
     */
    @NonNull
    public final RadioButton benfit;
    @NonNull
    public final ImageView benfitImage;
    @NonNull
    public final RelativeLayout benfitRel;
    @NonNull
    public final RadioButton cash;
    @NonNull
    public final ImageView cashImage;
    @NonNull
    public final RelativeLayout cashRel;
    @NonNull
    public final RadioButton credit;
    @NonNull
    public final ImageView creditImage;
    @NonNull
    public final RelativeLayout creditRel;
    @NonNull
    public final RadioButton debit;
    @NonNull
    public final ImageView debitImage;
    @NonNull
    public final RelativeLayout debitRel;
    @NonNull
    public final TextView feesTxt;
    @NonNull
    public final RelativeLayout o;
    @NonNull
    public final RelativeLayout oo;
    /**
     * Not looked up by id: bind assigns it the root view itself, so out and getRoot() refer to the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout out;
    @NonNull
    public final Button pay;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView txtBenfit;
    @NonNull
    public final TextView txtCash;
    @NonNull
    public final TextView txtCredit;
    @NonNull
    public final TextView txtDebit;

    /**
     * Private, so the only way to build a binding is through bind, which has already checked that
     * every argument is present; the constructor only stores them.
     */
    private PaymentPopupBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton benfit,
                                @NonNull ImageView benfitImage, @NonNull RelativeLayout benfitRel,
                                @NonNull RadioButton cash, @NonNull ImageView cashImage,
                                @NonNull RelativeLayout cashRel, @NonNull RadioButton credit,
                                @NonNull ImageView creditImage, @NonNull RelativeLayout creditRel,
                                @NonNull RadioButton debit, @NonNull ImageView debitImage,
                                @NonNull RelativeLayout debitRel, @NonNull TextView feesTxt,
                                @NonNull RelativeLayout o, @NonNull RelativeLayout oo,
                                @NonNull RelativeLayout out, @NonNull Button pay,
                                @NonNull TextView text, @NonNull TextView txtBenfit,
                                @NonNull TextView txtCash, @NonNull TextView txtCredit,
                                @NonNull TextView txtDebit) {
        this.rootView = rootView;
        this.benfit = benfit;
        this.benfitImage = benfitImage;
        this.benfitRel = benfitRel;
        this.cash = cash;
        this.cashImage = cashImage;
        this.cashRel = cashRel;
        this.credit = credit;
        this.creditImage = creditImage;
        this.creditRel = creditRel;
        this.debit = debit;
        this.debitImage = debitImage;
        this.debitRel = debitRel;
        this.feesTxt = feesTxt;
        this.o = o;
        this.oo = oo;
        this.out = out;
        this.pay = pay;
        this.text = text;
        this.txtBenfit = txtBenfit;
        this.txtCash = txtCash;
        this.txtCredit = txtCredit;
        this.txtDebit = txtDebit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * unattached; the caller must add getRoot() to a window or container itself.
     */
    @NonNull
    public static PaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates payment_popup and binds it. When attachToParent is true, parent must be non-null,
     * since it receives addView directly.
     */
    @NonNull
    public static PaymentPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater.inflate would return the
        // parent instead of the layout root, and bind needs the layout root. Passing parent still
        // lets the root take layout params from it.
        View root = inflater.inflate(R.layout.payment_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child id surfaces here as the NullPointerException thrown by bind, after the
        // root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated view of this layout. Each lookup sets id before searching,
     * which is what lets the code after the labelled block report the one that failed.
     */
    @NonNull
    public static PaymentPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.benfit;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. The result is assigned straight to the declared type, so a view of the
            // wrong class fails here with a ClassCastException, not the missing-view error.
            RadioButton benfit = ViewBindings.findChildViewById(rootView, id);
            if (benfit == null) {
                break missingId;
            }
            id = R.id.benfit_image;
            ImageView benfitImage = ViewBindings.findChildViewById(rootView, id);
            if (benfitImage == null) {
                break missingId;
            }
            id = R.id.benfitRel;
            RelativeLayout benfitRel = ViewBindings.findChildViewById(rootView, id);
            if (benfitRel == null) {
                break missingId;
            }
            id = R.id.cash;
            RadioButton cash = ViewBindings.findChildViewById(rootView, id);
            if (cash == null) {
                break missingId;
            }
            id = R.id.cash_image;
            ImageView cashImage = ViewBindings.findChildViewById(rootView, id);
            if (cashImage == null) {
                break missingId;
            }
            id = R.id.cashRel;
            RelativeLayout cashRel = ViewBindings.findChildViewById(rootView, id);
            if (cashRel == null) {
                break missingId;
            }
            id = R.id.credit;
            RadioButton credit = ViewBindings.findChildViewById(rootView, id);
            if (credit == null) {
                break missingId;
            }
            id = R.id.credit_image;
            ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
            if (creditImage == null) {
                break missingId;
            }
            id = R.id.creditRel;
            RelativeLayout creditRel = ViewBindings.findChildViewById(rootView, id);
            if (creditRel == null) {
                break missingId;
            }
            id = R.id.debit;
            RadioButton debit = ViewBindings.findChildViewById(rootView, id);
            if (debit == null) {
                break missingId;
            }
            id = R.id.debit_image;
            ImageView debitImage = ViewBindings.findChildViewById(rootView, id);
            if (debitImage == null) {
                break missingId;
            }
            id = R.id.debitRel;
            RelativeLayout debitRel = ViewBindings.findChildViewById(rootView, id);
            if (debitRel == null) {
                break missingId;
            }
            id = R.id.fees_txt;
            TextView feesTxt = ViewBindings.findChildViewById(rootView, id);
            if (feesTxt == null) {
                break missingId;
            }
            id = R.id.o;
            RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.oo;
            RelativeLayout oo = ViewBindings.findChildViewById(rootView, id);
            if (oo == null) {
                break missingId;
            }

            // A cast instead of a lookup. It runs after the o and oo lookups, so a missing earlier
            // view is reported before a root of the wrong type is.
            RelativeLayout out = (RelativeLayout) rootView;

            id = R.id.pay;
            Button pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.txt_benfit;
            TextView txtBenfit = ViewBindings.findChildViewById(rootView, id);
            if (txtBenfit == null) {
                break missingId;
            }
            id = R.id.txt_cash;
            TextView txtCash = ViewBindings.findChildViewById(rootView, id);
            if (txtCash == null) {
                break missingId;
            }
            id = R.id.txt_credit;
            TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
            if (txtCredit == null) {
                break missingId;
            }
            id = R.id.txt_debit;
            TextView txtDebit = ViewBindings.findChildViewById(rootView, id);
            if (txtDebit == null) {
                break missingId;
            }
            // Reached only when all 21 lookups found their view. rootView is cast again for the
            // root field, giving the same object as out.
            return new PaymentPopupBinding((RelativeLayout) rootView, benfit, benfitImage, benfitRel,
                    cash, cashImage, cashRel, credit, creditImage, creditRel, debit, debitImage,
                    debitRel, feesTxt, o, oo, out, pay, text, txtBenfit, txtCash, txtCredit,
                    txtDebit);
        }
        // Reached only through a break, so id still holds the lookup that failed. getResourceName
        // gives the full package:type/entry form, for example "com.velleren.poolbhr:id/pay" when pay
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
