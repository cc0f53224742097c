/*
 * Lets the user pick a pool, see its locked days on a calendar, choose one period and some days,
 * and send them to be closed. onCreateView builds the presenter and asks for the pools. When they
 * arrive, onPoolsListReturnedSuccessfully takes the pool at the position stored in
 * SharedPrefsHelper and hands it to onPoolSelected, which resets the calendar and marks each
 * locked day by its lock code. The three period checkboxes act as a single choice held in period,
 * the date listener keeps dates as yyyy-MM-dd strings, and the send button passes the pool id,
 * period, dates and type to closePeriods. Results arrive through the MyPoolsView callbacks and are
 * shown as a popup or a toast.
 */
package com.velleren.poolbhr.ui.fragments.my_pools;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentPeriodsBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.PoolPayload;
import com.velleren.poolbhr.ui.adapters.listeners.PoolsListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import es.dmoral.toasty.Toasty;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

/**
 * Implements PoolsListener, so onPoolSelected can be called from outside as well as from
 * onPoolsListReturnedSuccessfully.
 */
public class ClosePeriodsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {
    FragmentPeriodsBinding binding;
    MyPoolsPresenter poolsPresenter;
    /**
     * entity_id and type are first read from the arguments and are replaced each time
     * onPoolSelected runs.
     */
    String entity_id;
    /**
     * Holds the last checked period: "morning", "evening" or "full_day". It is null until a box is
     * checked, and unchecking a box does not clear it.
     */
    String period;
    String type;
    String entity_name;
    /**
     * Days the user picked, as yyyy-MM-dd strings in tap order with no repeats. The list is
     * emptied each time a pool is applied.
     */
    ArrayList<String> dates=new ArrayList<>();
    String selected_date,dayString,monthString,yearString;
    PoolPayload poolPayload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPeriodsBinding.inflate(inflater, container, false);
        // Passing this registers the fragment as the view for the presenter's callbacks. getPools
        // is answered through onPoolsListReturnedSuccessfully or onPoolsListFailed.
        poolsPresenter=new MyPoolsPresenter(getActivity(),this);
        poolsPresenter.getPools();
        if(getArguments()!=null){
            entity_id=getArguments().getString("entity_id");
            type=getArguments().getString("type");

        }
        // Days before today cannot be picked.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();

        // Checking one box unchecks the other two, so at most one stays checked. Those unchecks
        // call these listeners with isChecked false, which changes nothing.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonview, boolean isChecked) {
                if(isChecked){
                    period="morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonview, boolean isChecked) {
                if(isChecked){
                    period="evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonview, boolean isChecked) {
                if(isChecked){
                    period="full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                }
            }
        });

        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(final CalendarDay day) {
                // Month titles follow the language code stored by SharedPrefsHelper rather than
                // the device locale. The "MMMM yyyy" pattern gives the full month name followed by
                // the year.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy",locale);
                // LocalDate.toString gives yyyy-MM-dd, which java.sql.Date.valueOf accepts. That
                // yields a Date that SimpleDateFormat can format.
                return format.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                if (selected){
                    // The month is 1-based here because CalendarDay wraps a threeten LocalDate.
                    int month = date.getMonth();
                    int year = date.getYear();
                    int day = date.getDay();
                        // Single digits are zero-padded, so day 5 of month 3 gives dayString "05"
                        // and monthString "03", matching LocalDate.toString.
                        if (day < 10) {
                            dayString = "0" + day;
                        } else {
                            dayString = "" + day;
                        }
                        if (month < 10) {
                            monthString = "0" + month;
                        } else {
                            monthString = "" + month;
                        }
                            yearString = "" + year;
                            selected_date = year + "-" + monthString + "-" + dayString;


                        // A day selected again is not listed twice.
                        if (!dates.contains(selected_date)) {
                            dates.add(selected_date);
                        }
                        Log.d("day", dates.toString());

                } else {
                    // A deselected day leaves the list; LocalDate.toString gives the same yyyy-MM-dd.
                    dates.remove(date.getDate().toString());
                }

            }
        });


        binding.btnPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pool, a period and at least one date are required before the request is sent.
                if(period!=null && dates.size()>0 && entity_id!=null) {
                    // dates.toString() sends the whole list as one string such as "[yyyy-MM-dd,
                    // yyyy-MM-dd]", with brackets and comma-space separators. The fragment's
                    // result handlers are onClosePeriodsSuccess and onClosePeriodsFailed.
                    poolsPresenter.closePeriods(entity_id,period,dates.toString(),type);

                }else{
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();

                }
            }
        });

        return binding.getRoot();
    }

    /**
     * No arguments are set, so entity_id and type stay null until the pools list returns and a
     * pool is applied.
     */
    public static ClosePeriodsFragment newInstance() {
        return new ClosePeriodsFragment();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.hideBackIcon();
            // Sets the title and hides the back icon through the host listener, only when one is
            // attached.
            mListener.setToolbarTitle(getString(R.string.reserve_periods));

        }
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolsList) {
        // Callbacks are ignored once the activity is gone or finishing, because they touch views
        // and the activity.
        if(getActivity()!=null && !getActivity().isFinishing()){
            if(poolsList!=null && poolsList.size()>0){
                // The stored position chooses which pool is shown, so the last pool picked is
                // restored. onPoolSelected then writes the same position back.
                onPoolSelected(poolsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())),SharedPrefsHelper.getInstance().getPos(getActivity()));
                entity_id=poolsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getId();

            }

        }

    }

    @Override
    public void onPoolsListFailed(String message) {
        // A null message shows no toast.
        if(getActivity()!=null && !getActivity().isFinishing() && message != null){
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPoolSelected(PoolPayload item,int pos) {
        if(getActivity()!=null && !getActivity().isFinishing()){
            poolPayload=item;
            SharedPrefsHelper.getInstance().setPos(getActivity(),pos);
            entity_id=item.getId();
            SharedPrefsHelper.getInstance().setEntityId(getActivity(),entity_id);
            type=item.getType();
            entity_name=item.getProperty_name();
            // Old decorators, selection and picked dates are cleared first, so switching pools
            // does not leave the previous pool's locked days marked or unseen dates to send.
            binding.calendarView.removeDecorators();
            binding.calendarView.clearSelection();
            dates.clear();


            // Each entry with lock 1, 2 or 3 is selected on the calendar and gets its own
            // decorator, drawing full_day_dot, morning_dot or evening_dot. Other lock values leave
            // the day unmarked. Each decorator matches only its own date, so days with different
            // codes keep their own drawable.
            if(item.getCalendar()!=null && item.getCalendar().size()>0){
                for (int i=0;i<item.getCalendar().size();i++){
                    if(item.getCalendar().get(i).getLock()==1){
                        // LocalDate.parse expects ISO yyyy-MM-dd and throws DateTimeParseException
                        // for anything else.
                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(item.getCalendar().get(i).getDate())),true);
                        // The anonymous decorator needs a final copy of the loop index to read its
                        // own entry.
                        final int finalI = i;
                        binding.calendarView.addDecorators(
                                new DayViewDecorator() {
                                    @Override
                                    public boolean shouldDecorate(CalendarDay day) {
                                        return day.equals(CalendarDay.from(LocalDate.parse(item.getCalendar().get(finalI).getDate())));

                                    }

                                    @Override
                                    public void decorate(DayViewFacade view) {
                                        view.setSelectionDrawable(getResources().getDrawable(
                                                R.drawable.full_day_dot, null));
                                    }
                                });
                    } if(item.getCalendar().get(i).getLock()==2){
                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(item.getCalendar().get(i).getDate())),true);
                        final int finalI = i;
                        binding.calendarView.addDecorators(
                                new DayViewDecorator() {
                                    @Override
                                    public boolean shouldDecorate(CalendarDay day) {
                                        return day.equals(CalendarDay.from(LocalDate.parse(item.getCalendar().get(finalI).getDate())));
                                    }

                                    @Override
                                    public void decorate(DayViewFacade view) {
                                        view.setSelectionDrawable(getResources().getDrawable(
                                                R.drawable.morning_dot, null));
                                    }
                                });
                    }
                    if(item.getCalendar().get(i).getLock()==3){
                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(item.getCalendar().get(i).getDate())),true);

                        final int finalI = i;
                        binding.calendarView.addDecorators(
                                new DayViewDecorator() {
                                    @Override
                                    public boolean shouldDecorate(CalendarDay day) {
                                        return day.equals(CalendarDay.from(LocalDate.parse(item.getCalendar().get(finalI).getDate())));
                                    }

                                    @Override
                                    public void decorate(DayViewFacade view) {
                                        view.setSelectionDrawable(getResources().getDrawable(
                                                R.drawable.evening_dot, null));
                                    }
                                });

                    }
                }


            }

        }
    }

    @Override
    public void onOpenPeriodSuccess(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Shows the message in a popup with no title and a transparent window background. OK
            // or back closes it.
            Dialog dialog2 = new Dialog(getActivity());
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.message_popup);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.setCancelable(true);
            dialog2.show();

            final TextView status = (TextView) dialog2.findViewById(R.id.text);
            final Button btnok = (Button) dialog2.findViewById(R.id.ok);
            status.setText(message);
            btnok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    dialog2.dismiss();

                }
            });
            // Pools are reloaded at once, so onPoolSelected redraws the calendar from fresh data
            // while the popup is open.
            poolsPresenter.getPools();

        }

    }

    @Override
    public void onOpenPeriodFailed(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onClosePeriodsSuccess(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Same popup as onOpenPeriodSuccess, except that OK also leaves the screen.
            Dialog dialog2 = new Dialog(getActivity());
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.message_popup);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.setCancelable(true);
            dialog2.show();

            final TextView status = (TextView) dialog2.findViewById(R.id.text);
            final Button btnok = (Button) dialog2.findViewById(R.id.ok);
            status.setText(message);
            btnok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    dialog2.dismiss();

                    if (mListener != null) {
                        // Only the OK button pops the back stack. Dismissing the popup with back
                        // keeps the user on this screen.
                        mListener.popBackStack();
                    }

                }
            });

        }

    }

    @Override
    public void onClosePeriodsFailed(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();

        }

    }

}
