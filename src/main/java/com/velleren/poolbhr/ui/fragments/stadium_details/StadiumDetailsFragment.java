/*
 * Fills the stadium layout from the EntityPayload passed in the arguments and wires its three
 * buttons, each of which hands off elsewhere: availability opens CheckAvailabilityFragment above
 * this screen, call opens the dialer, and WhatsApp opens a chat. Without an item, the layout comes
 * back with empty texts and no listeners.
 */
package com.velleren.poolbhr.ui.fragments.stadium_details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.check_availability.CheckAvailabilityFragment;

/**
 * Specs tab of a stadium (type "4"): name, address, price, description and rules, with the
 * availability, call and WhatsApp buttons. The item comes under the "item" argument.
 */
public class StadiumDetailsFragment extends BaseFragment {
    /**
     * Set in onCreateView and read again by the click listeners, which run after onCreateView has
     * returned.
     */
    EntityPayload itemDetails;

    public static StadiumDetailsFragment newInstance() {
        return new StadiumDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stadium_details, container, false);
        if (getArguments() != null) {
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }
        if (itemDetails == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.txt_title)).setText(itemDetails.getName());
        ((TextView) view.findViewById(R.id.txt_address)).setText(itemDetails.getAddress());
        ((TextView) view.findViewById(R.id.txt_price)).setText(itemDetails.getPrice() + " " + getString(R.string.bhd));
        ((TextView) view.findViewById(R.id.txt_spec_value)).setText(itemDetails.getDescription());
        ((TextView) view.findViewById(R.id.txt_terms_value)).setText(itemDetails.getCondition_rules());

        View available = view.findViewById(R.id.btn_avaliable);
        // Only the string "1" shows the button; null or any other value hides it, and calling
        // equals on the literal keeps a null from throwing.
        available.setVisibility("1".equals(itemDetails.getCheck_availability()) ? View.VISIBLE : View.GONE);
        available.setOnClickListener(v -> {
            CheckAvailabilityFragment fragment = CheckAvailabilityFragment.newInstance();
            Bundle bundle = new Bundle();
            // The availability screen receives the id and type as strings, plus the item itself
            // under the same "item" key this fragment reads.
            bundle.putString("item_id", itemDetails.getId());
            bundle.putString("type", itemDetails.getType());
            bundle.putSerializable("item", itemDetails);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // add rather than replace leaves this screen under the new one, and the back-stack
            // entry lets Back remove it; commitAllowingStateLoss keeps a click that comes after
            // the state was saved from throwing.
            transaction.add(R.id.container, fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        });
        // A null mobile leaves the call button without a listener, so tapping it does nothing.
        if (itemDetails.getMobile() != null) {
            view.findViewById(R.id.btn_call).setOnClickListener(v -> {
                // The stored number has no country prefix, so "+973" is put in front: "33334444"
                // dials tel:+97333334444.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+973" + itemDetails.getMobile()));
                // When no app can dial, resolveActivity returns null and the click does nothing
                // instead of startActivity throwing.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            });
        }
        if (itemDetails.getWhatsapp() != null) {
            view.findViewById(R.id.btn_whatsapp).setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://api.whatsapp.com/send?phone=+973" + itemDetails.getWhatsapp()));
                // Limiting the intent to the WhatsApp package means that, when it is not
                // installed, resolveActivity below returns null and no browser opens the link.
                intent.setPackage("com.whatsapp");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            });
        }
        return view;
    }
}
