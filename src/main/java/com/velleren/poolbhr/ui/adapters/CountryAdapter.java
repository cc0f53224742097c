/*
 * Spinner adapter that shows each Country's code text and image, loaded with Glide. The same
 * cell_country layout is used for the closed spinner and for its dropdown rows. Each call inflates
 * a new view and ignores convertView. The language value is read once, from the "pref1"
 * preferences, when the adapter is built.
 */
package com.velleren.poolbhr.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhr.R;
import com.velleren.poolbhr.network.models.Country;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country> {
    Typeface typeface;
    String client_type, estraha_id, estraha_name;
    private static final String FILE = "pref1";

    String lang;
    List<Country> objects;

    public CountryAdapter(Context context, List<Country> objects) {
        super(context, 0, objects);
        this.objects = objects;
        // Reads the "lang" key and falls back to "en" when nothing is stored.
        lang = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("lang", "en");

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh view per call means no text or image can carry over from another country; this
        // is paid for with an inflation on every call.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.cell_country, parent, false);
        TextView txt = v.findViewById(R.id.txt);
        ImageView image = v.findViewById(R.id.img);
        Country country = getItem(position);
        // When the code is null, the text stays as the layout defines it; when the image is null,
        // no load is started.
        if (country != null && country.getCode() != null) {
            txt.setText(getItem(position).getCode());
        }
        txt.setTypeface(typeface);
        if (country != null && country.getImage() != null) {
            Glide.with(getContext()).load(country.getImage()).into(image);
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows are built exactly like the closed view, so both look the same.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.cell_country, parent, false);
        TextView txt = v.findViewById(R.id.txt);
        ImageView image = v.findViewById(R.id.img);
        Country country = getItem(position);
        if (country != null && country.getCode() != null) {
            txt.setText(getItem(position).getCode());
        }
        txt.setTypeface(typeface);
        if (country != null && country.getImage() != null) {
            Glide.with(getContext()).load(country.getImage()).into(image);
        }
        return v;
    }


}
