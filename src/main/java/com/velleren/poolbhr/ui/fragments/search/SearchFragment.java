/*
 * Runs the search screen. The query comes from the keyboard's search action or from the button,
 * and goes to the presenter after Arabic-Indic digits are turned into ASCII ones. The presenter
 * answers through the ItemsView callbacks, which switch between the result list and a no-results
 * message. Taps on list rows come back through ItemListener: opening details, toggling a favourite
 * (this needs a logged-in user and keeps the tapped heart icon until the reply arrives) and
 * sharing an item's first image. Every callback returns early when the activity is gone or
 * finishing.
 */
package com.velleren.poolbhr.ui.fragments.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentSearchBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.ui.adapters.OffersAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class SearchFragment extends BaseFragment implements SearchContract.ItemsView, ItemListener {
    /**
     * Set in onCreateView and cleared in onDestroy; the view callbacks read it to switch the list,
     * message and button visibility.
     */
    private FragmentSearchBinding binding;
    SearchPresenter presenter;
    /**
     * Heart icon of the row whose favourite toggle is in flight; set in onFavClicked and updated
     * in onAddToFavSuccess.
     */
    ImageView imageView;
    String city_id, section_id, section_name, date;
    int flag;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        // Arguments are optional; without them these fields keep their defaults, null strings and
        // a flag of 0.
        if (getArguments() != null) {
            section_id = getArguments().getString("section_id");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag = getArguments().getInt("flag");
            Log.d("fffff", date + "   " + city_id);

        }
        // The presenter holds this fragment as its view, so its replies land in the callbacks
        // below.
        presenter = new SearchPresenter(this, getContext());
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with non-blank text sends a request; returning true
                // consumes every editor action, other actions included.
                if (actionId == EditorInfo.IME_ACTION_SEARCH &&
                        binding.editSearch.getText().toString().trim().length() > 0) {
                    String search = String.format(Locale.ENGLISH, binding.editSearch.getText().toString());
                    presenter.getItems(convertToEnglish(binding.editSearch.getText().toString().trim()));
                }
                return true;
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same blank check as the keyboard path, so both routes send the same trimmed,
                // digit-normalised query.
                if (binding.editSearch.getText().toString().trim().length() > 0) {
                    presenter.getItems(convertToEnglish(binding.editSearch.getText().toString().trim()));
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Replaces each Arabic-Indic digit with its ASCII counterpart and leaves other characters
     * alone, e.g. "١٢٣" becomes "123"; the empty-string concatenation turns a null argument into
     * the text "null" instead of throwing.
     */
    public String convertToEnglish(String value) {
        return (value + "").replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4")
                .replaceAll("٥", "5").replaceAll("٦", "6").replaceAll("٧", "7").replaceAll("٨", "8")
                .replaceAll("٩", "9").replaceAll("٠", "0");
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetITemsSuccess(OffersResponse listResponse) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A null response, a null payload list and an empty list all count as no results and show
        // the message instead of the list.
        if (listResponse != null && listResponse.getPayloads() != null && listResponse.getPayloads().size() > 0) {
            // The button is hidden in both branches, so after the first reply only the keyboard
            // action can start another search.
            binding.btnSearch.setVisibility(View.GONE);
            binding.message.setVisibility(View.GONE);
            binding.offersRecycler.setVisibility(View.VISIBLE);
            Log.d("ggggg", listResponse.getPayloads().size() + "  ");
            // A new adapter is built for each successful reply and replaces any earlier results.
            OffersAdapter adapter = new OffersAdapter(listResponse.getPayloads(), getActivity(), this, 0);
            binding.offersRecycler.setAdapter(adapter);
            binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            binding.btnSearch.setVisibility(View.GONE);
            binding.message.setVisibility(View.VISIBLE);
            binding.offersRecycler.setVisibility(View.GONE);
        }


    }

    @Override
    public void onGetItemsFailed() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A failure looks the same to the user as an empty result.
        binding.btnSearch.setVisibility(View.GONE);
        binding.message.setVisibility(View.VISIBLE);
        binding.offersRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onAddToFavSuccess(String msg, int statusCode) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // 201 turns the tapped heart red and 202 empties it; any other status leaves the icon as
        // it is, but the message is still shown.
        if (statusCode == 201) {
            imageView.setImageResource(R.drawable.red_heart);
        } else if (statusCode == 202) {
            imageView.setImageResource(R.drawable.empty_heart);
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddToFavFailed(String error, int statusCode) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(String itemID, String title) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The clicked item's id reaches the details screen in its arguments under "item_id", and
        // the title is handed to the host with the fragment.
        DetailsFragment fragment = DetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemID);
        fragment.setArguments(bundle);
        // With no listener attached, the click has no effect.
        if (mListener != null) {
            mListener.replaceFragment(fragment, title);
        }
    }

    @Override
    public void onFavClicked(String itemId, ImageView imageView) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Favourites need a logged-in user; otherwise the host is asked to show the login dialog
        // and no request is sent.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            // Only the most recently tapped icon is kept, and the reply callback updates that one.
            this.imageView = imageView;
            presenter.addFav(itemId);
        } else {
            if (mListener != null) {
                mListener.showLoginDialog();
            }
        }
    }

    @Override
    public void onShareClicked(EntityPayload entityPayload) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The download and file writing run on a separate thread because Android does not allow
        // network access on the main thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Only the first image of the payload is shared.
                    URL url = new URL(entityPayload.getImages().get(0).getImage());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    connection.disconnect();
                    // decodeStream returns null for data it can't decode; turning that into an
                    // IOException sends it to the same log-only catch below.
                    if (myBitmap == null) {
                        throw new IOException("Not a picture: " + url);
                    }
                    File cachePath = new File(getContext().getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    // The fixed file name means each share overwrites the image cached by the
                    // previous one.
                    File file = new File(cachePath, "shared_image.jpg");// overwrites this image every time
                    Log.d("pppppp", file.getAbsolutePath());
                    FileOutputStream stream = new FileOutputStream(file);
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    stream.close();
                    // The authority string must match a FileProvider registered for the app, or
                    // getUriForFile throws.
                    Uri bmpUri = FileProvider.getUriForFile(getActivity(), "com.velleren.poolbhr.provider", file);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    // Lets the receiving app read the content URI even though the cache file is
                    // private to this app.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The text extra carries a product link built from the payload id.
                    intent.putExtra(Intent.EXTRA_TEXT, "https://shop.example/product/" + entityPayload.getId());
                    startActivity(intent);

                } catch (IOException e) {
                    Log.d("ppppppppp", String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes it marks search as the selected destination again and
        // resets the toolbar title.
        if (mListener != null) {
            mListener.setSearchSelected();
            mListener.setToolbarTitle(getString(R.string.search));
        }
    }
}
