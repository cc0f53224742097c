/*
 * Shows the offers of one section as a list or a two-column grid and lets the user filter them by
 * a date picked in a calendar dialog, toggle favourites and share an item's first image. Section
 * data come from the arguments; the presenter loads items and calls onGetITemsSuccess, which
 * rebuilds the adapter to match the grid flag. The approved date is kept in filter_date, so
 * switching between list and grid reloads with the same filter. A favourite tap saves the tapped
 * heart in a field and onAddToFavSuccess updates that heart when the answer arrives, so only the
 * most recent tap's icon changes. Sharing downloads the image on a background thread.
 */
package com.velleren.poolbhr.ui.fragments.offers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentOffersBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.ui.adapters.OffersAdapter;
import com.velleren.poolbhr.ui.adapters.OffersGridAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OffersFragment extends BaseFragment implements OffersContract.ItemsView, ItemListener {

    /**
     * Read from the fragment arguments in onCreateView; each stays null when no arguments were
     * passed.
     */
    String section_id, section_name, city_id, date;
    private FragmentOffersBinding binding;
    OffersPresenter presenter;
    /**
     * The heart of the item whose favourite request was sent last; onAddToFavSuccess changes its
     * icon.
     */
    ImageView imageView;
    /**
     * False shows a list, true a two-column grid; a new fragment starts in list mode.
     */
    boolean grid;
    int flag;
    String todayString, yearString, monthString, dayString;
    /**
     * selected_date holds the day picked in the open dialog as year-month-day and is reset to
     * today each time the dialog opens.
     */
    String selected_date, selected_range;
    /** The date the offers are filtered by, null until a date is approved. */
    String filter_date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOffersBinding.inflate(inflater, container, false);

        // The filter layout is always hidden when the screen is created.
        binding.layoutFilter.setVisibility(View.GONE);

        if (getArguments() != null) {
            section_id = getArguments().getString("section_id");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag = getArguments().getInt("flag");
            Log.d("fffff", date + "   " + city_id);
        }

        presenter = new OffersPresenter(OffersFragment.this, getContext());

        // The first load has no date, so it uses the unfiltered call.
        presenter.getItems(section_id);

        binding.imgGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each toggle reloads items, keeping the approved date filter, because
                // onGetITemsSuccess picks the list or grid adapter from the grid flag when the
                // response arrives. The icon shows the mode a tap switches to.
                if (!grid) {
                    binding.imgGrid.setImageResource(R.drawable.list);
                    grid = true;
                    presenter.getItemsFilter(section_id, filter_date);
                } else {
                    binding.imgGrid.setImageResource(R.drawable.grid);
                    grid = false;
                    presenter.getItemsFilter(section_id, filter_date);

                }
            }
        });

        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortDialog();
            }
        });

        return binding.getRoot();
    }

    private void showSortDialog() {
    }

    private void showDateDialog() {


        Date date = Calendar.getInstance().getTime();

        // An English locale keeps the digits in the formatted date ASCII, matching the
        // year-month-day text built by the calendar listener.
        SimpleDateFormat todayDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        todayString = todayDate.format(date);

        // Approving without touching the calendar therefore filters by today.
        selected_date = todayString;


        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_date);
        // A transparent window background lets the dialog layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This later call wins, so back or a tap outside closes the dialog and leaves the filter
        // as it was.
        dialog.setCancelable(true);
        dialog.show();

        final MaterialCalendarView materialCalendarView = dialog.findViewById(R.id.calendarView);
        Button btnApprove = dialog.findViewById(R.id.btn_approve);

        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Stored before the request so that later list and grid toggles reload with the
                // same date.
                filter_date = selected_date;
                presenter.getItemsFilter(section_id,selected_date);

                dialog.dismiss();
            }
        });
        materialCalendarView.setSelectedDate(CalendarDay.today());
        // Today is both preselected and the earliest day, so no past date can be chosen.
        materialCalendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();

        materialCalendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay date) {
                // The calendar title uses the app's saved language, e.g. month names in that
                // language.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", locale);
                // The day's ISO text, year-month-day, is parsed back into a Date so
                // SimpleDateFormat can print it as month and year.
                return format.format(java.sql.Date.valueOf(date.getDate().toString()));
            }
        });


        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();
                // Day and month are padded to two digits, e.g. day 5 becomes "05" while 12 stays
                // "12", so the text matches the year-month-day pattern.
                if (day < 10) {
                    dayString = "0" + day;
                } else {
                    dayString = day + "";
                }
                if (month < 10) {
                    monthString = "0" + month;
                } else {
                    monthString = "" + month;
                }
                yearString = "" + year;
                // Only stored here; the filter is applied when the approve button is pressed.
                selected_date = year + "-" + monthString + "-" + dayString;
            }
        });

    }

    public static OffersFragment newInstance() {
        return new OffersFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each return the host marks the more tab and shows the offers title.
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.offers));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed fragment no longer holds its views.
        binding = null;
    }


    @Override
    public void onGetItemsFailed() {


    }

    @Override
    public void onGetITemsSuccess(OffersResponse response) {
        // Results may arrive while the activity is closing, so the views are only changed while it
        // is running.
        if (getActivity() != null && !getActivity().isFinishing()) {

            // The adapter and layout manager are rebuilt on every response to match the current
            // grid flag. A missing or empty payload clears the list, so no offer that failed to
            // match stays shown.
            binding.offersRecycler.setAdapter(null);
            if (!grid) {
                if (response != null && response.getPayloads() != null) {
                    if (response.getPayloads().size() > 0) {
                        Log.d("ggggg", response.getPayloads().size() + "  ");

                        // The list or grid adapter is built each time to match the grid flag set
                        // by the toggle.
                        OffersAdapter adapter = new OffersAdapter(response.getPayloads(), getActivity(), OffersFragment.this, 0);
                        binding.offersRecycler.setAdapter(adapter);
                        binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }
            } else {
                if (response != null && response.getPayloads() != null) {
                    if (response.getPayloads().size() > 0) {
                        Log.d("ggggg", response.getPayloads().size() + "  ");

                        OffersGridAdapter adapter = new OffersGridAdapter(response.getPayloads(), getActivity(), OffersFragment.this, 0);
                        binding.offersRecycler.setAdapter(adapter);
                        // Two columns per row in grid mode.
                        binding.offersRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));


                    }
                }
            }

        }
    }


    @Override
    public void onAddToFavSuccess(String msg, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // 201 shows the filled heart and 202 the empty one; any other code leaves the icon as
            // it was and only shows the message.
            if (code == 201) {
                imageView.setImageResource(R.drawable.red_heart);
            } else if (code == 202) {
                imageView.setImageResource(R.drawable.empty_heart);
            }
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String msg, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Failures only show the server's message; the heart icon is not changed.
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClicked(String productId, String tag) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", productId);
            fragment.setArguments(bundle);
            if (mListener != null) {
                // The tag from the list is passed on to the host with the details fragment.
                mListener.replaceFragment(fragment, tag);
            }
        }
    }

    @Override
    public void onFavClicked(String productId, ImageView imageView) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Only a logged-in user can change favourites; anyone else gets the host's login
            // dialog.
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                this.imageView = imageView;
                presenter.addFav(productId);
            } else {
                if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }
        }
    }

    @Override
    public void onShareClicked(final EntityPayload entityPayload) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The download and file write run off the main thread, because Android does not allow
            // network access there.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        // Only the first image of the item is shared.
                        URL url = new URL(entityPayload.getImages().get(0).getImage());
                        HttpURLConnection connection = (HttpURLConnection)
                                url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        Bitmap bm = BitmapFactory.decodeStream(connection.getInputStream());
                        connection.disconnect();
                        // decodeStream returns null for data it cannot decode; throwing here sends
                        // that case to the catch below.
                        if (bm == null) {
                            throw new IOException("Not a picture: " + url);
                        }
                        File sharedDirectory = new File(getContext()
                                .getCacheDir(), "images");
                        sharedDirectory.mkdirs();
                        // The same file name is used every time, so each share overwrites the
                        // image saved before.
                        File sharedFile = new File(sharedDirectory, "shared_image.jpg");
                        Log.d("pppppp", sharedFile.getAbsolutePath());

                        FileOutputStream out = new FileOutputStream(sharedFile);
                        // Saved as JPEG at quality 90 out of 100.
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.close();
                        // The file is exposed through a content URI; the authority string has to
                        // match the provider the app declares.
                        Uri uri = FileProvider.getUriForFile(getActivity(),
                                "com.velleren.poolbhr.provider", sharedFile);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Lets the receiving app read the image behind the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The item's link is sent as text along with the image.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://shop.example/product/" + entityPayload.getId());
                        startActivity(shareIntent);
                    } catch (IOException e) {
                        // An I/O failure or an image that cannot be decoded is logged and nothing
                        // is shared.
                        Log.d("ppppppppp", String.valueOf(e.getMessage()));
                    }
                }
            });
            thread.start();
        }
    }
}
