/*
 * Shows the items of one section as a paginated grid or list, and lets the user switch layout,
 * filter, sort, search by date and period, favourite, open and share items. onCreateView reads the
 * section from the fragment arguments, asks ItemsPresenter for page 1 and wires each paginated
 * adapter so that its next-page callback requests the following page. The presenter answers
 * through the ItemsView callbacks, and the grid flag decides which of the two RecyclerViews and
 * adapters a result goes to. Sorting and favouriting span two calls: a choice or icon is stored in
 * a field first, then read when the confirm click or the presenter's answer arrives.
 */
package com.velleren.poolbhr.ui.fragments.section_items;

import android.app.AlertDialog;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentOffersBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.ArrangeResponse;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.ui.adapters.ArrangeAdapter;
import com.velleren.poolbhr.ui.adapters.GridItemsAdapter;
import com.velleren.poolbhr.ui.adapters.ItemsAdapter;
import com.velleren.poolbhr.ui.adapters.OffersAdapter;
import com.velleren.poolbhr.ui.adapters.OffersGridAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.ArrangeListener;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.velleren.poolbhr.ui.fragments.filter.FilterFragment;
import com.velleren.poolbhr.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class ItemsFragment extends BaseFragment implements ItemsContract.ItemsView,ItemListener, ArrangeListener,FragmentCallBack {

    ItemsPresenter presenter;
    /**
     * Set in onCreateView and set back to null in onDestroy; every callback below reaches the
     * views through it.
     */
    private FragmentOffersBinding binding;
    /**
     * Paginated list-mode adapter bound to offersRecycler; onGetItemsSuccess hands it pages while
     * grid is false.
     */
    ItemsAdapter itemsAdapter;
    /**
     * Paginated grid-mode adapter bound to offersRecycler2; onGetItemsSuccess hands it pages while
     * grid is true.
     */
    GridItemsAdapter gridItemsAdapter;
    String section_id,section_name;
    /**
     * filter_id holds the last id passed to onItemClicked(String) and is sent as the arrange id
     * when the sort dialog is confirmed; it stays null until such a call happens.
     */
    String filter_id,city_id,date,selected_date;
    /**
     * Zero-padded parts of the date picked in the calendar, built in onDateSelected.
     */
    String dayString,monthString,yearString;
    /**
     * Stays null until a period button is checked, and the approve button searches only when it is
     * non-null; sections other than "1" set it to an empty string up front.
     */
    String period;
    int flag;
    /**
     * true shows offersRecycler2 with the grid adapter, false shows offersRecycler with the list
     * adapter; every result callback branches on it.
     */
    boolean grid=true;
    /**
     * Heart icon of the item whose favourite toggle is in flight; onFavClicked sets it before
     * calling addFav so that onAddToFavSuccess can repaint it.
     */
    ImageView imageView;
    String selected_range,todayString;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOffersBinding.inflate(inflater, container, false);
        // Without arguments section_id stays null, so page 1 is requested with a null section.
        if (getArguments() != null) {
            section_id = getArguments().getString("section_id");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag = getArguments().getInt("flag");
            Log.d("fffff",date+"   "+city_id);

        }
        // The presenter gets this fragment as its view, so its answers arrive in the callbacks
        // below.
        presenter = new ItemsPresenter(this,getContext());
        itemsAdapter = new ItemsAdapter(getActivity(),this,0);
        gridItemsAdapter = new GridItemsAdapter(getActivity(),this,0);

        // Requests the first page at once; because grid starts true, onGetItemsSuccess puts the
        // result into the grid adapter.
        presenter.getItems(section_id,1);
        itemsAdapter.setDefaultRecyclerView(binding.offersRecycler,getActivity());
        // The adapter calls onNextPage with the number of the page to load; that page is fetched
        // for the same section and handed to submitItems by onGetItemsSuccess.
        itemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onNextPage(int page) {
                System.out.println(page+"  idjdjdjjdd");

                presenter.getItems(section_id,page);
            }

            @Override
            public void onFinish() {
                System.out.println("lllllllidjdjdjjdd");

            }


        });

        // Gives the grid adapter the same next-page behaviour as the list adapter above.
        gridItemsAdapter.setDefaultRecyclerView2(binding.offersRecycler2,getActivity());
        gridItemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onNextPage(int page) {
                System.out.println(page+"idjdjdjjdd");

                presenter.getItems(section_id,page);
            }

            @Override
            public void onFinish() {

            }


        });

        // The screen starts in grid mode to match grid=true; the toggle icon shows the list
        // drawable, the layout a tap switches to.
        binding.offersRecycler2.setVisibility(View.VISIBLE);
        binding.offersRecycler.setVisibility(View.GONE);
        binding.imgGrid.setImageResource(R.drawable.list);


        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });


        // A toggle rebinds the target adapter and its pagination listener, swaps which
        // RecyclerView is visible, flips the icon and grid, then reloads page 1 so the newly shown
        // adapter gets data through onGetItemsSuccess.
        binding.imgGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (grid==false){
                    gridItemsAdapter.setDefaultRecyclerView2(binding.offersRecycler2,getActivity());
                    gridItemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                        @Override
                        public void onCurrentPage(int page) {

                        }

                        @Override
                        public void onNextPage(int page) {
                            System.out.println(page+"idjdjdjjdd");

                            presenter.getItems(section_id,page);
                        }

                        @Override
                        public void onFinish() {

                        }


                    });
                    binding.offersRecycler2.setVisibility(View.VISIBLE);
                    binding.offersRecycler.setVisibility(View.GONE);
                    binding.imgGrid.setImageResource(R.drawable.list);
                    grid=true;
                    presenter.getItems(section_id,1);
                }else {
                    itemsAdapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
                    itemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                        @Override
                        public void onCurrentPage(int page) {

                        }

                        @Override
                        public void onNextPage(int page) {
                            System.out.println(page + "  idjdjdjjdd");

                            presenter.getItems(section_id, page);
                        }

                        @Override
                        public void onFinish() {
                            System.out.println("lllllllidjdjdjjdd");

                        }


                    });

                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    binding.imgGrid.setImageResource(R.drawable.grid);
                    grid = false;
                    presenter.getItems(section_id,1);
                }
            }
        });

        // Opens FilterFragment through the host callback; nothing happens if no host listener is
        // attached.
        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        FilterFragment fragment = FilterFragment.newInstance();
                        if (mListener != null) {
                            mListener.replaceFragment(fragment, getString(R.string.filter));
                        }
                    }

        });

        // Sorting takes two steps: this fetches the sort types, and onGetArrangeTypesSuccess shows
        // them in a dialog whose confirm button runs the sorted query.
        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getArrangeTypes();
            }
        });

        return binding.getRoot();
    }

    /**
     * Builds and shows the date-and-period search dialog; today is preselected, so approving
     * without touching the calendar searches today.
     */
    private void showDateDialog(){
        // Reset on each opening, so a period chosen in an earlier dialog cannot carry over.
        period = null;
        Date c = Calendar.getInstance().getTime();
        // A fixed English locale keeps the formatted digits Western whatever the device language.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        todayString = df.format(c);
        selected_date = todayString;


        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The later setCancelable(true) wins, so the dialog can be cancelled, and cancelling skips
        // the search.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_date);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        final MaterialCalendarView calendarView = (MaterialCalendarView) dialog.findViewById(R.id.calendarView);
        Button btnApprove = (Button) dialog.findViewById(R.id.btn_approve);
        final RadioButton morning = (RadioButton) dialog.findViewById(R.id.morning);
        final RadioButton evening = (RadioButton) dialog.findViewById(R.id.evening);
        final RadioButton full_day = (RadioButton) dialog.findViewById(R.id.full_day);
        // Only section "1" asks for a period; for any other section, period becomes "" so the
        // approve check passes, and the radio buttons are hidden. section_id must be set here,
        // since equals is called on it.
        if (!section_id.equals("1")){
            period = "";
            morning.setVisibility(View.GONE);
            evening.setVisibility(View.GONE);
            full_day.setVisibility(View.GONE);

        }

        // Preselecting today matches the selected_date set above, so the calendar and the stored
        // value agree before any tap.
        calendarView.setSelectedDate(CalendarDay.today());
        // The selectable range runs from today to the same day three months ahead; Calendar.add
        // rolls the year over and clamps the day to the end of a shorter month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 3);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // This local date hides the field of the same name; the yyyy-MM-dd form lets
        // LocalDate.parse read it back for the maximum date.
        String date = sdf.format(calendar.getTime());
        calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())

                .setMaximumDate(CalendarDay.from(LocalDate.parse(date)))

                .commit();

        // Month headers are formatted in the app's stored language; the day's ISO string goes
        // through java.sql.Date.valueOf to get a Date that SimpleDateFormat can format.
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                Locale locale=new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", locale);
                return sdf.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Month and day are zero-padded below 10: day 5 and month 3 become "05" and "03",
                // so selected_date keeps the yyyy-MM-dd shape of todayString.
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();
                if (day < 10) {
                    dayString = "0" + day;
                } else
                    dayString = "" + day;
                if (month < 10) {
                    monthString = "0" + month;
                } else
                    monthString = "" + month;
                yearString = "" + year;
                selected_date = year+"-"+monthString+"-"+dayString;

            }
        });


        // The three period buttons keep themselves exclusive: checking one writes its period and
        // unchecks the other two, and those unchecked events change nothing, so period holds the
        // last checked choice.
        morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "morning";
                    evening.setChecked(false);
                    full_day.setChecked(false);
                }
            }
        });

        evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "evening";
                    morning.setChecked(false);
                    full_day.setChecked(false);
                }
            }
        });

        full_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "full_day";
                    morning.setChecked(false);
                    evening.setChecked(false);
                }
            }
        });




        // The dialog is dismissed in both branches, and the search runs only when period is
        // non-null.
        btnApprove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (period != null){
                    presenter.searchDate(section_id,selected_date,period);
                }else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sets no arguments; the values read in onCreateView have to be supplied with setArguments
     * before the fragment is shown.
     */
    public static ItemsFragment newInstance() {
        return new ItemsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the home tab and shows the section name as the toolbar title each time the
        // fragment returns to the foreground.
        if(mListener!=null){
            mListener.setHomeSelected();
            if (section_name!=null){
                mListener.setToolbarTitle(section_name);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Feeds a page into the paginated adapter of the current layout, with page size 10; a null or
     * empty payload list submits nothing. The search button shows only when show_date is 1, and a
     * null response hides it.
     */
    @Override
    public void onGetItemsSuccess(OffersResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            if (response != null && response.getShow_date()==1){
                binding.btnSearch.setVisibility(View.VISIBLE);
            }else {
                binding.btnSearch.setVisibility(View.GONE);

            }

            if (grid == false) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    Log.d("ggggg", response.getPayloads().size() + "  ");

                    itemsAdapter.setPageSize(10);
                    itemsAdapter.submitItems(response.getPayloads());

                }
            }else{
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    Log.d("ggggg", response.getPayloads().size() + "  ");

                    gridItemsAdapter.setPageSize(10);
                    gridItemsAdapter.submitItems(response.getPayloads());

                }
            }
        }
    }

    /**
     * Unlike onGetItemsSuccess, this replaces the active RecyclerView's adapter with a new
     * non-paginated OffersAdapter (list) or two-column OffersGridAdapter that holds only this
     * response's items.
     */
    @Override
    public void onGetITemsSuccess(OffersResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (grid == false) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersAdapter adapter = new OffersAdapter( response.getPayloads(),getActivity(), this,0);
                    binding.offersRecycler.setAdapter(adapter);
                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }else {
                // In grid mode the grid view is shown even for an empty payload; in list mode the
                // visibility changes only when there are items.
                binding.offersRecycler2.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersGridAdapter adapter = new OffersGridAdapter(response.getPayloads(),getActivity(), this,0);
                    binding.offersRecycler2.setAdapter(adapter);
                    binding.offersRecycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
            }
        }

    }

    /**
     * The code shows which way the toggle went: 201 paints the stored icon red, 202 empties it,
     * and any other code leaves it as is. The message is toasted in each case while the activity
     * is alive.
     */
    @Override
    public void onAddToFavSuccess(String message,int responseCode) {

        if(getActivity()!=null && !getActivity().isFinishing()){
            if (responseCode == 201){
                imageView.setImageResource(R.drawable.red_heart);
            }else if (responseCode == 202){
                imageView.setImageResource(R.drawable.empty_heart);

            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Only shows the server message; the heart icon keeps its state.
     */
    @Override
    public void onAddToFavFailed(String message,int responseCode) {
        if(getActivity()!=null && !getActivity().isFinishing()){

            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

        }

    }



    @Override
    public void onGetItemsFailed() {

    }

    /**
     * A null response or payload shows nothing. Otherwise confirm runs getItemsArranged with
     * filter_id as the arrange id, the section, and the latitude and longitude saved in
     * SharedPrefsHelper, then closes the dialog.
     */
    @Override
    public void onGetArrangeTypesSuccess(ArrangeResponse response) {
        if (response!=null && response.getPayload()!=null && getActivity() != null && !getActivity().isFinishing()){
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.sort_layout, null);
            dialogBuilder.setView(dialogView);

            RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_types);
            Button confirm = dialogView.findViewById(R.id.btn_confirm);

            // The payload is cast to a raw ArrayList for the adapter, and this fragment is passed
            // in as the listener for choices.
            ArrangeAdapter adapter = new ArrangeAdapter((ArrayList) response.getPayload(),getActivity(),this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        presenter.getItemsArranged(filter_id,section_id,SharedPrefsHelper.getInstance().getLatti(getActivity()),
                                SharedPrefsHelper.getInstance().getLongi(getActivity()));
                    }

                    // The dialog closes even when the activity is finishing and no query was sent.
                    alertDialog.dismiss();
                }
            });


        }

    }

    /**
     * Same replacement as onGetITemsSuccess. Here visibility changes only when results are
     * non-empty; an empty search empties the current list, as no item is free then.
     */
    @Override
    public void onGetDateSearchSuccess(OffersResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            Log.d("searchrespooooonse",response+"   ");
            (grid ? binding.offersRecycler2 : binding.offersRecycler).setAdapter(null);
            if (grid == false) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersAdapter adapter = new OffersAdapter( response.getPayloads(),getActivity(), this,0);
                    binding.offersRecycler.setAdapter(adapter);
                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }else {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    binding.offersRecycler2.setVisibility(View.VISIBLE);
                    binding.offersRecycler.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersGridAdapter adapter = new OffersGridAdapter(response.getPayloads(),getActivity(), this,0);
                    binding.offersRecycler2.setAdapter(adapter);
                    binding.offersRecycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
            }
        }
    }

    /**
     * Opens DetailsFragment for the clicked item, with item_id in its arguments and the item name
     * passed as the title to replaceFragment2.
     */
    @Override
    public void onItemClicked(String item_id,String name) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", item_id);
            fragment.setArguments(bundle);

            if (mListener != null) {
                mListener.replaceFragment2(fragment, name);
            }
        }
    }

    /**
     * Guests get the login dialog instead. For logged-in users the icon is stored first, because
     * onAddToFavSuccess reads imageView when the presenter answers.
     */
    @Override
    public void onFavClicked(String item_id, ImageView fav_ic) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                imageView = fav_ic;
                presenter.addFav(item_id);
            }else {
                if(mListener!=null){
                    mListener.showLoginDialog();
                }
            }
        }
    }

    /**
     * Downloads the item's first image on a new thread, because network access is not allowed on
     * the main thread. It then saves the image as a JPEG in the app cache and starts an
     * ACTION_SEND share with the image and a product link ending in the item id.
     */
    @Override
    public void onShareClicked(final EntityPayload entityPayload) {

        if (getActivity() != null && !getActivity().isFinishing()) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bmp = null;
                    try {
                        URL url = new URL(entityPayload.getImages().get(0).getImage());
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream input = connection.getInputStream();
                        bmp = BitmapFactory.decodeStream(input);
                        connection.disconnect();
                        // decodeStream returns null for data that is not an image; turning that
                        // into an IOException sends it to the same log-only catch.
                        if (bmp == null) {
                            throw new IOException("Not a picture: " + url);
                        }
                        File cachePath = new File(getContext().getCacheDir(), "images");
                        cachePath.mkdirs(); // don't forget to make the directory
                        // One fixed file name means each share replaces the previous image in the
                        // cache.
                        File imagePath = new File(cachePath, "shared_image.jpg");
                        Log.d("pppppp", imagePath.getAbsolutePath());

                        FileOutputStream stream = new FileOutputStream(imagePath); // overwrites this image every time
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        stream.close();
                        // The authority must match the app's declared FileProvider, and the images
                        // cache folder must be among its shared paths, or getUriForFile throws.
                        Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.velleren.poolbhr.provider", imagePath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://store.example/product/"+entityPayload.getId());
                        startActivity(shareIntent);
                    } catch (IOException e) {
                        Log.d("ppppppppp", String.valueOf(e.getMessage()));
                    }
                }
            }).start();

        }


    }

    /**
     * Stores the chosen id in filter_id without running a query; the sort dialog's confirm button
     * sends it.
     */
    @Override
    public void onItemClicked(String item_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Log.d("filter_id",item_id+" ");

            filter_id = item_id;

                }
            }




    /**
     * Required by FragmentCallBack; this screen ignores the city and date values sent to it.
     */
    @Override
    public void onDataSent(String city_id,String city_name,String date,String txt_date) {

    }
}
