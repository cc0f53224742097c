/*
 * Lets the user pick a day on a calendar that starts at today and hands that day, with the city it
 * was opened for, back to a caller. The city id and name come in through the fragment arguments.
 * selected_date starts as today and is replaced by each tapped day. Approve passes the city and
 * the chosen day to the callback registered through setFragmentCallback, then pops one back stack
 * entry to close the screen.
 */
package com.velleren.poolbhr.ui.fragments.date_search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.velleren.poolbhr.databinding.FragmentDateBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFragment extends BaseFragment {
    /**
     * selected_date and selected_range always hold the same "yyyy-MM-dd" text, because
     * onDateSelected copies one into the other.
     */
    String yearString,monthString,dayString,todayString,selected_date,selected_range,city_id,city_name;

    private FragmentCallBack fragmentCallback;
    FragmentDateBinding binding;
    /**
     * Every day currently selected on the calendar, in "yyyy-MM-dd" form: a day is added when it
     * is selected and removed when it is deselected.
     */
    ArrayList<String> datesss = new ArrayList<>();

    public static DateFragment newInstance() {
        return new DateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDateBinding.inflate(inflater, container, false);

        Date today = Calendar.getInstance().getTime();
        Locale locale = new Locale("en");
        // The fixed English locale keeps the digits ASCII whatever the device language, so today's
        // text has the same shape as the strings built in onDateSelected.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",locale);
        todayString = formatter.format(today);
        // Defaulting to today means Approve still sends a valid day when the user never taps the
        // calendar.
        selected_date=todayString;

        // When no arguments are given, city_id and city_name stay null and are passed to the
        // callback as null.
        if (getArguments() != null) {
            city_id=getArguments().getString("city_id");
            city_name=getArguments().getString("city_name");

        }


        binding.calendarView.setSelectedDate(CalendarDay.today());
        // The minimum date stops the user from picking any day before today.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {

            @Override
            public CharSequence format(CalendarDay day) {

                // The app's saved language is read on every call, so the month title follows that
                // setting rather than the device locale.
                String lang = SharedPrefsHelper.getInstance().getLanguage(getContext());

                Locale locale = new Locale(lang);
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MMMM yyyy",locale);

                // java.sql.Date.valueOf parses "yyyy-mm-dd" text and throws
                // IllegalArgumentException for any other shape, so this depends on the date's
                // toString giving that form.
                return simpleDateFormat.format(java.sql.Date.valueOf(day.getDate().toString()));
            }


        });



        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();

                // Zero-padding keeps the text in the same shape as todayString: day 7 becomes
                // "07", while day 12 stays "12".
                if (day < 10) {
                    dayString = "0"+day;
                } else {
                    dayString = ""+day;
                }
                if (month < 10) {
                    monthString = "0"+month;
                } else {
                    monthString = ""+month;
                }
                yearString=""+year;
                selected_date=yearString+"-"+monthString+"-"+dayString;
                Log.d("day", selected_date);



                if(selected) {
                    datesss.add(selected_date);
                } else {
                    datesss.remove(selected_date);
                }



                selected_range = selected_date;

                Log.d("dayyyyy", datesss.toString());

            }
        });


        // Approve hands the city and the picked day to the callback, then closes the screen by
        // popping the back stack.
        binding.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentCallback != null) {
                    fragmentCallback.onDataSent(city_id, city_name, selected_date, selected_range);
                }
                onBackPressed();

            }
        });



        return binding.getRoot();
    }

    public void setFragmentCallback(FragmentCallBack callback) {
        this.fragmentCallback = callback;
    }


    @Override
    public void onDestroyView() {
        // The binding is cleared so that a fragment whose view is destroyed holds no view
        // references.
        binding = null;
        super.onDestroyView();
    }

    /**
     * The loop body only pops when entry is 0, so each call pops at most one back stack entry, and
     * only when the stack is not empty and the activity is not finishing.
     */
    public void onBackPressed() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
                if(entry < 1)
                    fm.popBackStack();
            }
        }
    }
}
