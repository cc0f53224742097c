/*
 * Shows a booking calendar for one item, with morning and evening slots, a price and contact
 * buttons. onCreateView reads the item from the arguments and fills the slot times. It then asks
 * CheckAvailPresenter for a price, for closed and half-booked dates, and for dates to mark on the
 * calendar. The presenter answers through onGetTimesResponse, onGetPriceSuccess and
 * onGetDatesSuccess. Picking a day greys out slots by checking the lists that onGetTimesResponse
 * stored. Until that answer arrives the lists are empty, so no slot is greyed.
 */
package com.velleren.poolbhr.ui.fragments.check_availability;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentCheckAvailabilityBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.AvalHalf;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.AvailabilityResponse;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

/**
 * Acts as the view side of CheckAvailContract: the presenter built in onCreateView holds this
 * fragment and calls its three callbacks.
 */
public class CheckAvailabilityFragment extends BaseFragment implements CheckAvailContract.CheckAvailView {

    FragmentCheckAvailabilityBinding binding;
    /**
     * Taken from the arguments and passed to getTimes and getDates; day selection also uses it for
     * the price request.
     */
    String item_id ;
    String type ;
    CheckAvailPresenter presenter ;
    /**
     * Closed days as yyyy-MM-dd strings, matched exactly against selected_date; onGetTimesResponse
     * replaces the whole list.
     */
    private List<String> mClosed = new ArrayList<>();
    /**
     * Half-booked days, each with a date string and a lock of "morning" or "evening";
     * onGetTimesResponse replaces the whole list.
     */
    private List<AvalHalf> mHalf = new ArrayList<>();
    /**
     * selected_date starts as today in yyyy-MM-dd form; weekDay stays null until the user first
     * picks a day, and the slot listeners read it only as that flag.
     */
    String selected_date, todayString, monthString, dayString, yearString,weekDay,selected_range;
    private FragmentCallBack fragmentCallback;
    /**
     * Serialized item passed under the "item" key; when absent, every block guarded by a null
     * check on it is skipped.
     */
    EntityPayload itemDetails ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckAvailabilityBinding.inflate(inflater, container, false);

        Date cal = Calendar.getInstance().getTime();
        // A fixed English locale keeps the digits ASCII, so todayString has the same yyyy-MM-dd
        // form as the date strings built in the calendar listener.
        Locale locale = new Locale("en");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);

        todayString = format.format(cal);
        selected_date =  todayString;
        binding.out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.popBackStack();
                }            }
        });


        // newInstance passes no arguments, so a fragment made that way keeps item_id, type and
        // itemDetails null and still sends getTimes and getDates with nulls.
        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");
            type = getArguments().getString("type");
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }

        presenter = new CheckAvailPresenter(this,getActivity());
        if (itemDetails!=null) {

            // Each value replaces the layout's default text only when the item supplies it.
            if (itemDetails.getCheckInAm()!=null) {
                binding.txtMorning.setText(itemDetails.getCheckInAm());
                binding.entryTxt.setText(itemDetails.getCheckInAm());
            }
            if (itemDetails.getCheckOutAm()!=null) {
                binding.exitTxt.setText(itemDetails.getCheckOutAm());
            }
            if (itemDetails.getCheckInPm()!=null) {
                binding.txtEvening.setText(itemDetails.getCheckInPm());
            }
            if (itemDetails.getPrice() != null) {
                binding.priceTxt.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
            }
            // The first price request is for today with an empty period; later requests name
            // "morning" or "evening".
            presenter.getPrice(itemDetails.getId(),selected_date,"");

        }

        // Items whose type is not "1" get a single slot: the evening row is hidden and the morning
        // title becomes an entry-time label.
        if (itemDetails!=null&&!itemDetails.getType().equals("1")){
            binding.eveningLayout.setVisibility(View.GONE);
            binding.txtMorningTitle.setText(getActivity().getResources().getString(R.string.entry_time));

        }

        // A "0" flag hides a slot here, but onGetPriceSuccess later sets both slots' visibility
        // again from its own flags.
        if (itemDetails!=null&&itemDetails.getIs_morning().equals("0")){
            binding.morningLayout.setVisibility(View.GONE);

        }

        if (itemDetails!=null&&itemDetails.getIs_evening().equals("0")){
            binding.eveningLayout.setVisibility(View.GONE);

        }


        // Both requests run asynchronously; their results come back through onGetTimesResponse and
        // onGetDatesSuccess.
        presenter.getTimes(type,item_id);
        presenter.getDates(type,item_id);
        // The listener is set only when a mobile number exists; otherwise the call button does
        // nothing.
        if (itemDetails!=null&&itemDetails.getMobile()!=null) {
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only opens the dialer with the fixed prefix and number filled
                    // in, so no call permission is needed. The resolveActivity check skips
                    // startActivity when no app can handle the intent.
                    Uri number = Uri.parse("tel:+973" + itemDetails.getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);

                    }
                }
            });
        }

        if (itemDetails!=null&&itemDetails.getWhatsapp()!=null) {
        binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);


                    // The send link carries the same fixed prefix. setPackage limits the intent to
                    // that one app, so resolveActivity returns null and nothing starts when it is
                    // not installed.
                    String url = "https://api.whatsapp.com/send?phone="+"+973"+itemDetails.getWhatsapp();
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    }
                } catch(Exception e){
                    Log.e("ERROR WHATSAPP",e.toString());
                }
            }
        });
    }
        // Days before today cannot be picked.
        binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .commit();

        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {

                // The month title follows the app's saved language. The CalendarDay's date goes
                // through its ISO string into java.sql.Date, because SimpleDateFormat formats a
                // java.util.Date.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM yyyy", locale);
                return simpleDateformat.format(java.sql.Date.valueOf(day.getDate().toString())
                );


            }
        });

        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                // Setting weekDay marks that a day has been picked, which lets the slot taps below
                // request prices.
                weekDay = date.getDate().getDayOfWeek().toString();
                int mm = date.getMonth(), yy = date.getYear(), dd = date.getDay();
                // Padding to two digits makes selected_date match the stored date strings: day 7
                // becomes "07", while day 12 stays "12".
                if (dd < 10) {
                    dayString = "0" + dd;
                } else
                    dayString = dd + "";
                if (mm < 10) {
                    monthString = "0" + mm;
                } else
                    monthString = mm + "";
                yearString = yy + "";
                selected_date = yy + "-" + monthString + "-" + dayString;
                Log.d("day",selected_date);

                // Both slots are reset to the open look first, so grey state left from a
                // previously picked day does not carry over.
                binding.morningLayout.setClickable(true);
                binding.eveningLayout.setClickable(true);
                binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                binding.txtMorning.setTextColor(Color.parseColor("#000000"));

                binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                presenter.getPrice(item_id,selected_date,"morning");
                // A day found in mClosed has both slots greyed and made unclickable, and a dialog
                // says it is already reserved.
                if (mClosed!=null&&mClosed.size()>0) {

                    for (int i=0;i<mClosed.size();i++) {
                        if (selected_date.equals(mClosed.get(i))) {

                            Log.d("seeee", selected_date.equals(mClosed.get(i)) + "   " + "ll");
                            binding.morningLayout.setBackgroundResource(R.color.lightgrey);

                            binding.eveningLayout.setBackgroundResource(R.color.lightgrey);
                            binding.morningLayout.setClickable(false);
                            binding.eveningLayout.setClickable(false);

                            binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                            binding.txtMorning.setTextColor(Color.parseColor("#000000"));
                            binding.imgSun.setImageResource(R.drawable.sun);

                            binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                            binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                            binding.imgMoon.setImageResource(R.drawable.moon);

                            // The dialog is built only while the activity is alive and not
                            // finishing, since a dialog needs a live window.
                            if (getActivity()!=null && !getActivity().isFinishing()) {
                                Dialog dialog = new Dialog(getActivity());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                dialog.setCancelable(false);


                                dialog.setContentView(R.layout.congratulations);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                dialog.setCancelable(true);

                                dialog.show();
                                // The views can be looked up only after setContentView. The
                                // congratulations layout is reused with its text replaced by the
                                // reserved message.
                                TextView txt1 = (TextView)dialog.findViewById(R.id.txt1);
                                txt1.setText(getActivity().getResources().getString(R.string.reserved_already));
                                dialog.show();
                                Button btn_ok = (Button)dialog.findViewById(R.id.ok);
                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        dialog.dismiss();
                                    }
                                });
                            }
                        }



                    }
                }
                // Half bookings are checked after closed days and grey only the named slot. A lock
                // other than "morning" or "evening" changes nothing, and two entries for the same
                // day can grey both slots.
                if (mHalf!=null&&mHalf.size()>0) {

                    for (int i=0;i<mHalf.size();i++) {
                        if (selected_date.equals(mHalf.get(i).getDate())) {

                            Log.d("meeee", selected_date.equals(mHalf.get(i).getDate()) + "   " + "ll"+mHalf.get(i).getLock());

                            if (mHalf.get(i).getLock().equals("morning")) {


                                binding.morningLayout.setBackgroundResource(R.color.lightgrey);

                                binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                                binding.txtMorning.setTextColor(Color.parseColor("#000000"));
                                binding.imgSun.setImageResource(R.drawable.sun);
                                binding.morningLayout.setClickable(false);

                            }



                            else if (mHalf.get(i).getLock().equals("evening")){

                                binding.eveningLayout.setBackgroundResource(R.color.lightgrey);
                                binding.eveningLayout.setClickable(false);
                                binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                                binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                                binding.imgMoon.setImageResource(R.drawable.moon);
                            }
                        }



                    }
                }


            }
        });



      // Tapping a slot highlights it and shows its check-in and check-out times. A greyed slot was
      // made unclickable by the date listener, so its taps do not reach here.
      binding.eveningLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // A price is requested only after a day was picked, and only for type "1" items,
              // which have two slots.
              if (weekDay!=null) {

                  if (itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {


                      presenter.getPrice(itemDetails.getId(), selected_date, "evening");


                  }
              }

              binding.eveningLayout.setBackgroundResource(R.color.colorAccent);
              binding.txtEveningTitle.setTextColor(Color.parseColor("#FFFFFF"));
              binding.txtEvening.setTextColor(Color.parseColor("#FFFFFF"));
              binding.imgMoon.setImageResource(R.drawable.moon);

              if (itemDetails != null) {
                  binding.entryTxt.setText(itemDetails.getCheckInPm());
                  binding.exitTxt.setText(itemDetails.getCheckOutPm());
              }

              // The other slot goes back to its open look only if it is still clickable, so a
              // booked slot keeps its grey look.
              if (binding.morningLayout.isClickable()) {

                  binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                  binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                  binding.txtMorning.setTextColor(Color.parseColor("#000000"));
                  binding.imgSun.setImageResource(R.drawable.sun);
              }
          }
      });

        binding.morningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the evening listener, but asks for the "morning" price and shows the
                // morning times.
                if (weekDay!=null) {

                    if (itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {


                        presenter.getPrice(itemDetails.getId(), selected_date, "morning");


                    }
                }
                binding.morningLayout.setBackgroundResource(R.color.colorAccent);
                binding.txtMorningTitle.setTextColor(Color.parseColor("#FFFFFF"));
                binding.txtMorning.setTextColor(Color.parseColor("#FFFFFF"));
                // The morning slot swaps to a white sun icon when selected and back to the normal
                // sun when the evening slot is picked.
                binding.imgSun.setImageResource(R.drawable.white_sun);

                if (itemDetails != null) {
                    binding.entryTxt.setText(itemDetails.getCheckInAm());
                    binding.exitTxt.setText(itemDetails.getCheckOutAm());
                }
                if (binding.eveningLayout.isClickable()) {

                    binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);

                    binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                    binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                    binding.imgMoon.setImageResource(R.drawable.moon);

                }
            }
        });


        return binding.getRoot();
    }
    /**
     * Builds the fragment with no arguments; callers must set arguments before it is shown for the
     * item fields to be filled.
     */
    public static CheckAvailabilityFragment newInstance() {
        return new CheckAvailabilityFragment();
    }


    @Override
    public void onDestroy() {

        // Drops the binding in onDestroy. Presenter answers that arrive later are filtered by the
        // activity checks in the callbacks.
        binding = null;
        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
        }
    }

    @Override
    public void onGetTimesResponse(AvailabilityResponse availabilityResponse) {
        // Both lists are replaced only when a payload is present, and either may come back null.
        // The date listener checks each for null before looping.
        if (availabilityResponse!=null&&availabilityResponse.getPayload()!=null) {

            mClosed = availabilityResponse.getPayload().getClosed();
            mHalf = availabilityResponse.getPayload().getHalf();
        }
    }

    /**
     * Fills in the price for the current day or slot. Each slot's visibility is then set from its
     * flag.
     */
    @Override
    public void onGetPriceSuccess(String price,String morning,String evening) {
        // The answer can arrive after the screen was closed and its views released.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An empty or null price leaves the previously shown price in place.
        if (price!=null&&price.length()>0) {
            binding.priceTxt.setText(price + " " + getActivity().getResources().getString(R.string.bhd));
        }
        // Only the exact value "0" hides a slot; null or any other value makes it visible.
        if (morning!=null&&morning.equals("0")) {
            binding.morningLayout.setVisibility(View.GONE);

        }
        else {

            binding.morningLayout.setVisibility(View.VISIBLE);

        }

        if (evening!=null&&evening.equals("0")) {
            binding.eveningLayout.setVisibility(View.GONE);
        }
        else {
            binding.eveningLayout.setVisibility(View.VISIBLE);

        }


    }

    // lock 1 marks a fully booked day, 2 a booked morning, 3 a booked evening
    @Override
    public void onGetDatesSuccess(List<com.velleren.poolbhr.network.models.Color> colors) {
        // Adds one calendar decorator per entry, keyed by its lock value, which picks the dot
        // drawable.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (colors!=null&&colors.size()>0) {
            // Each matching entry adds its own decorator. Decorators accumulate on the calendar
            // view, and entries with a lock other than 1, 2 or 3 add none.
            for (int i = 0; i < colors.size(); i++) {

                if (colors.get(i).getLock() == 1) {

                    // The anonymous class can capture only an effectively final variable, so the
                    // loop index is copied.
                    int finalI = i;
                    binding.calendarView.addDecorators(

                            new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    // The calendar calls this for each visible day and parses the
                                    // entry's date each time. The string must be ISO yyyy-MM-dd,
                                    // or LocalDate.parse throws.
                                    return day.equals(CalendarDay.from
                                            (LocalDate.parse(colors.get(finalI).getDate())));


                                }

                                @Override
                                public void decorate(DayViewFacade view) {
                                    // Sets the day's selection drawable to the full-day dot, so
                                    // the mark shows up as the day's selection background.
                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.full_day_dot, null));

                                }


                            }
                    );


                } else if (colors.get(i).getLock() == 2) {

                    int finalI = i;
                    binding.calendarView.addDecorators(

                            new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    return day.equals(CalendarDay.from
                                            (LocalDate.parse(colors.get(finalI).getDate())));


                                }

                                @Override
                                public void decorate(DayViewFacade view) {
                                    // Same matching as the lock 1 case, but with the morning dot
                                    // drawable.
                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.morning_dot, null));

                                }


                            }
                    );


                } else if (colors.get(i).getLock() == 3) {

                    Log.d("lockkkkk2", colors.get(i).getDate() + "   ");


                    int finalI = i;
                    // Same pattern for lock 3, drawing the evening dot; the log line records each
                    // such date.
                    binding.calendarView.addDecorators(

                            new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {

                                    return day.equals(CalendarDay.from
                                            (LocalDate.parse(colors.get(finalI).getDate())));


                                }

                                @Override
                                public void decorate(DayViewFacade view) {
                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.evening_dot, null));

                                }


                            }
                    );


                }


            }
        }
    }
}
