/*
 * Holds typed references to the views of the fragment_specifications layout, whose root is a
 * NestedScrollView, so callers reach each view through a final field instead of looking it up by
 * id. Control runs from either inflate overload, which inflates the layout and may attach it to a
 * parent, into bind, which looks up every required child id in a fixed order and only then calls
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * If any lookup comes back empty, no binding is built and an exception names the first missing id.
 * An instance holds nothing but these view references, all fixed at construction.
 */
package com.velleren.poolbhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.custom.BoldTextView;
import com.velleren.poolbhr.ui.custom.ButtonWithFont;
import com.velleren.poolbhr.ui.custom.RadioButtonWithFont;
import com.velleren.poolbhr.ui.custom.TextViewWithFont;

public final class FragmentSpecificationsBinding implements ViewBinding {
    /**
     * The scroll container that getRoot returns; every public field below is a view found beneath
     * this one, not the root itself.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Public view fields are final and assigned only in the constructor, which bind reaches only
     * after every lookup has returned a view, so none of them is null on a built binding.
     */
    @NonNull
    public final ButtonWithFont btnAvaliable;

    @NonNull
    public final ButtonWithFont btnCall;

    @NonNull
    public final ButtonWithFont btnShowall;

    /**
     * Typed as TextViewWithFont, not ButtonWithFont, because the lookup in bind assigns it to a
     * TextViewWithFont local; the layout must declare a view of that class under this id.
     */
    @NonNull
    public final TextViewWithFont btnTimein;

    @NonNull
    public final TextViewWithFont btnTimeout;

    @NonNull
    public final ButtonWithFont btnWhatsapp;

    /**
     * This field and checkMorning are separate RadioButtonWithFont fields; nothing in this class
     * groups them or ties their checked states together.
     */
    @NonNull
    public final RadioButtonWithFont checkEvening;

    @NonNull
    public final RadioButtonWithFont checkMorning;

    @NonNull
    public final ImageView imgviewItem;

    @NonNull
    public final ImageView invite;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout lin1;

    /**
     * Held only as a plain View, so bind accepts any view class under this id, and callers need a
     * cast for anything beyond View methods; line2 and line3 work the same way.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final ImageView marker;

    @NonNull
    public final ButtonWithFont pay;

    @NonNull
    public final LinearLayout reportLayout;

    /**
     * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
     * manager on it, so that is left to whoever uses the binding.
     */
    @NonNull
    public final RecyclerView servicesRecycler;

    @NonNull
    public final ImageView star;

    @NonNull
    public final BoldTextView times;

    @NonNull
    public final TextViewWithFont txtAddress;

    @NonNull
    public final TextViewWithFont txtFamily;

    @NonNull
    public final BoldTextView txtFeatures;

    @NonNull
    public final TextViewWithFont txtPeopleNumber;

    @NonNull
    public final BoldTextView txtPrice;

    @NonNull
    public final BoldTextView txtPrice2;

    @NonNull
    public final BoldTextView txtPriceDiscount;

    @NonNull
    public final BoldTextView txtPriceTitle;

    @NonNull
    public final BoldTextView txtPriceTitle1;

    @NonNull
    public final BoldTextView txtPriceTitle2;

    @NonNull
    public final BoldTextView txtPrices;

    @NonNull
    public final BoldTextView txtRating;

    @NonNull
    public final TextViewWithFont txtReservations;

    @NonNull
    public final TextViewWithFont txtSpec;

    @NonNull
    public final TextViewWithFont txtSpecValue;

    @NonNull
    public final BoldTextView txtSpecifications;

    @NonNull
    public final BoldTextView txtTerms;

    @NonNull
    public final TextViewWithFont txtTermsValue;

    @NonNull
    public final BoldTextView txtTitle;

    @NonNull
    public final BoldTextView txtviewNormal;

    @NonNull
    public final BoldTextView txtviewWeekend;

    /**
     * Private, so the only way to get an instance is through bind, which the inflate overloads
     * also call. Many adjacent parameters share a type, so the argument order in bind must match
     * this list exactly: swapping, say, txtPrice and txtPrice2 there would still compile but bind
     * each field to the wrong view.
     */
    private FragmentSpecificationsBinding(@NonNull NestedScrollView rootView,
            @NonNull ButtonWithFont btnAvaliable, @NonNull ButtonWithFont btnCall,
            @NonNull ButtonWithFont btnShowall, @NonNull TextViewWithFont btnTimein,
            @NonNull TextViewWithFont btnTimeout, @NonNull ButtonWithFont btnWhatsapp,
            @NonNull RadioButtonWithFont checkEvening, @NonNull RadioButtonWithFont checkMorning,
            @NonNull ImageView imgviewItem, @NonNull ImageView invite, @NonNull LinearLayout lin,
            @NonNull LinearLayout lin1, @NonNull View line, @NonNull View line2,
            @NonNull View line3, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
            @NonNull ImageView marker, @NonNull ButtonWithFont pay,
            @NonNull LinearLayout reportLayout, @NonNull RecyclerView servicesRecycler,
            @NonNull ImageView star, @NonNull BoldTextView times,
            @NonNull TextViewWithFont txtAddress, @NonNull TextViewWithFont txtFamily,
            @NonNull BoldTextView txtFeatures, @NonNull TextViewWithFont txtPeopleNumber,
            @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPrice2,
            @NonNull BoldTextView txtPriceDiscount, @NonNull BoldTextView txtPriceTitle,
            @NonNull BoldTextView txtPriceTitle1, @NonNull BoldTextView txtPriceTitle2,
            @NonNull BoldTextView txtPrices, @NonNull BoldTextView txtRating,
            @NonNull TextViewWithFont txtReservations, @NonNull TextViewWithFont txtSpec,
            @NonNull TextViewWithFont txtSpecValue, @NonNull BoldTextView txtSpecifications,
            @NonNull BoldTextView txtTerms, @NonNull TextViewWithFont txtTermsValue,
            @NonNull BoldTextView txtTitle, @NonNull BoldTextView txtviewNormal,
            @NonNull BoldTextView txtviewWeekend) {
        // Kept private and exposed only through getRoot, unlike the child views, which are public
        // fields.
        this.rootView = rootView;
        this.btnAvaliable = btnAvaliable;
        this.btnCall = btnCall;
        this.btnShowall = btnShowall;
        this.btnTimein = btnTimein;
        this.btnTimeout = btnTimeout;
        this.btnWhatsapp = btnWhatsapp;
        this.checkEvening = checkEvening;
        this.checkMorning = checkMorning;
        this.imgviewItem = imgviewItem;
        this.invite = invite;
        this.lin = lin;
        this.lin1 = lin1;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.marker = marker;
        this.pay = pay;
        this.reportLayout = reportLayout;
        this.servicesRecycler = servicesRecycler;
        this.star = star;
        this.times = times;
        this.txtAddress = txtAddress;
        this.txtFamily = txtFamily;
        this.txtFeatures = txtFeatures;
        this.txtPeopleNumber = txtPeopleNumber;
        this.txtPrice = txtPrice;
        this.txtPrice2 = txtPrice2;
        this.txtPriceDiscount = txtPriceDiscount;
        this.txtPriceTitle = txtPriceTitle;
        this.txtPriceTitle1 = txtPriceTitle1;
        this.txtPriceTitle2 = txtPriceTitle2;
        this.txtPrices = txtPrices;
        this.txtRating = txtRating;
        this.txtReservations = txtReservations;
        this.txtSpec = txtSpec;
        this.txtSpecValue = txtSpecValue;
        this.txtSpecifications = txtSpecifications;
        this.txtTerms = txtTerms;
        this.txtTermsValue = txtTermsValue;
        this.txtTitle = txtTitle;
        this.txtviewNormal = txtviewNormal;
        this.txtviewWeekend = txtviewWeekend;
    }

    /**
     * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
     * container without a cast; it is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and any layout parameters declared on
     * the layout's root element are not turned into LayoutParams, since LayoutInflater needs a
     * parent to build them.
     */
    @NonNull
    public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent only when asked, and hands the new root to bind.
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout parameters
        // suited to the parent's type while leaving the view unattached, so the call returns the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_specifications, parent, false);
        // Attaching here, after inflation, keeps root (not parent) as the value passed to bind.
        // With attachToParent false, the caller decides later whether and where to add the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any required id fails at this point with the exception thrown by
        // bind, and the inflated view, already added to parent if attachToParent was true, stays
        // in place.
        return bind(root);
    }

    /**
     * Works on any view tree that has already been inflated; rootView must be a NestedScrollView,
     * but that cast is only tried after every lookup succeeds, so a missing id is reported before
     * a wrong root type would be.
     */
    @NonNull
    public static FragmentSpecificationsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step writes id before its lookup, so whichever break fires, id still holds the
        // resource id that was just searched for. Because the steps run in a fixed order, only the
        // earliest missing view is reported: with both btn_call and pay absent, the break at the
        // btn_call step fires first and pay is never looked up.
        missingId: {
            id = R.id.btn_avaliable;
            // ViewBindings.findChildViewById returns null when no view with this id exists under
            // rootView. Its generic result is cast to the local's type on assignment, so a view of
            // some other class carrying this id throws ClassCastException here rather than coming
            // back as null.
            ButtonWithFont btnAvaliable = ViewBindings.findChildViewById(rootView, id);
            if (btnAvaliable == null) {
                break missingId;
            }

            id = R.id.btn_call;
            ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btn_showall;
            ButtonWithFont btnShowall = ViewBindings.findChildViewById(rootView, id);
            if (btnShowall == null) {
                break missingId;
            }

            id = R.id.btn_timein;
            // A TextViewWithFont is expected under this id despite the btn prefix; a
            // ButtonWithFont here would only pass if it were assignable to TextViewWithFont.
            TextViewWithFont btnTimein = ViewBindings.findChildViewById(rootView, id);
            if (btnTimein == null) {
                break missingId;
            }

            id = R.id.btn_timeout;
            TextViewWithFont btnTimeout = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeout == null) {
                break missingId;
            }

            id = R.id.btn_whatsapp;
            ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsapp == null) {
                break missingId;
            }

            id = R.id.check_evening;
            RadioButtonWithFont checkEvening = ViewBindings.findChildViewById(rootView, id);
            if (checkEvening == null) {
                break missingId;
            }

            id = R.id.check_morning;
            RadioButtonWithFont checkMorning = ViewBindings.findChildViewById(rootView, id);
            if (checkMorning == null) {
                break missingId;
            }

            id = R.id.imgview_item;
            ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
            if (imgviewItem == null) {
                break missingId;
            }

            id = R.id.invite;
            ImageView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.line;
            // Since the local is a plain View, this step can only fail by the id being absent,
            // never by the view's class; the same holds for line2 and line3 below.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.linear2;
            LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.marker;
            ImageView marker = ViewBindings.findChildViewById(rootView, id);
            if (marker == null) {
                break missingId;
            }

            id = R.id.pay;
            ButtonWithFont pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.report_layout;
            LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }

            id = R.id.services_recycler;
            // A RecyclerView subclass under this id also passes, since the assignment only needs
            // the found view to be assignable to RecyclerView.
            RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (servicesRecycler == null) {
                break missingId;
            }

            id = R.id.star;
            ImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.times;
            BoldTextView times = ViewBindings.findChildViewById(rootView, id);
            if (times == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_family;
            TextViewWithFont txtFamily = ViewBindings.findChildViewById(rootView, id);
            if (txtFamily == null) {
                break missingId;
            }

            id = R.id.txt_features;
            BoldTextView txtFeatures = ViewBindings.findChildViewById(rootView, id);
            if (txtFeatures == null) {
                break missingId;
            }

            id = R.id.txt_people_number;
            TextViewWithFont txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPeopleNumber == null) {
                break missingId;
            }

            id = R.id.txt_price;
            BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_price2;
            BoldTextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice2 == null) {
                break missingId;
            }

            id = R.id.txt_price_discount;
            BoldTextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceDiscount == null) {
                break missingId;
            }

            id = R.id.txt_price_title;
            BoldTextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceTitle == null) {
                break missingId;
            }

            id = R.id.txt_price_title1;
            BoldTextView txtPriceTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceTitle1 == null) {
                break missingId;
            }

            id = R.id.txt_price_title2;
            BoldTextView txtPriceTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceTitle2 == null) {
                break missingId;
            }

            id = R.id.txt_prices;
            BoldTextView txtPrices = ViewBindings.findChildViewById(rootView, id);
            if (txtPrices == null) {
                break missingId;
            }

            id = R.id.txt_rating;
            BoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            id = R.id.txt_reservations;
            TextViewWithFont txtReservations = ViewBindings.findChildViewById(rootView, id);
            if (txtReservations == null) {
                break missingId;
            }

            id = R.id.txt_spec;
            TextViewWithFont txtSpec = ViewBindings.findChildViewById(rootView, id);
            if (txtSpec == null) {
                break missingId;
            }

            id = R.id.txt_spec_value;
            TextViewWithFont txtSpecValue = ViewBindings.findChildViewById(rootView, id);
            if (txtSpecValue == null) {
                break missingId;
            }

            id = R.id.txt_specifications;
            BoldTextView txtSpecifications = ViewBindings.findChildViewById(rootView, id);
            if (txtSpecifications == null) {
                break missingId;
            }

            id = R.id.txt_terms;
            BoldTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtTerms == null) {
                break missingId;
            }

            id = R.id.txt_terms_value;
            TextViewWithFont txtTermsValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsValue == null) {
                break missingId;
            }

            id = R.id.txt_title;
            BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtview_normal;
            BoldTextView txtviewNormal = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNormal == null) {
                break missingId;
            }

            id = R.id.txtview_weekend;
            BoldTextView txtviewWeekend = ViewBindings.findChildViewById(rootView, id);
            if (txtviewWeekend == null) {
                break missingId;
            }

            // Reached only when no break fired, meaning every lookup returned a non-null view of
            // the expected type. The cast of rootView happens here and throws ClassCastException
            // if the root is not a NestedScrollView.
            return new FragmentSpecificationsBinding((NestedScrollView) rootView, btnAvaliable,
                    btnCall, btnShowall, btnTimein, btnTimeout, btnWhatsapp, checkEvening,
                    checkMorning, imgviewItem, invite, lin, lin1, line, line2, line3, linear1,
                    linear2, marker, pay, reportLayout, servicesRecycler, star, times, txtAddress,
                    txtFamily, txtFeatures, txtPeopleNumber, txtPrice, txtPrice2, txtPriceDiscount,
                    txtPriceTitle, txtPriceTitle1, txtPriceTitle2, txtPrices, txtRating,
                    txtReservations, txtSpec, txtSpecValue, txtSpecifications, txtTerms,
                    txtTermsValue, txtTitle, txtviewNormal, txtviewWeekend);
        }
        // Only reached by a break, so id holds a resource id from the R class that was just
        // searched for; getResourceName turns it into a name of the form package:type/entry, for
        // example one ending in id/btn_call when the btn_call lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a binding with some fields
        // unset; the message is the fixed prefix followed by the resource name, e.g. "Missing
        // required view with ID: " plus a name ending in id/txt_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
