/*
 * Shows a list of offers handed in through the arguments and handles the list's item, favourite
 * and share actions. onCreateView reads the OffersResponse once and chooses between the list and
 * the empty message, and it builds a SearchPresenter that this fragment only uses to send
 * favourite toggles. A favourite tap stores the tapped heart in imageView, and the presenter's
 * later onAddToFavSuccess repaints that same view, so the two calls must come in that order.
 * Sharing runs on a separate thread that downloads an image, caches it as a file and sends it with
 * an ACTION_SEND intent.
 */
package com.velleren.poolbhr.ui.fragments.filter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentFilterResultBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.OffersResponse;
import com.velleren.poolbhr.ui.adapters.OffersAdapter;
import com.velleren.poolbhr.ui.adapters.listeners.ItemListener;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.details.DetailsFragment;
import com.velleren.poolbhr.ui.fragments.search.SearchContract;
import com.velleren.poolbhr.ui.fragments.search.SearchPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FilterResultFragment extends BaseFragment implements SearchContract.ItemsView, ItemListener{
    private FragmentFilterResultBinding binding;
    SearchPresenter presenter;
    OffersResponse offersResponse;
    /**
     * Heart icon from the latest favourite tap, null until the first one; set in onFavClicked and
     * repainted in onAddToFavSuccess.
     */
    ImageView imageView;

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = FragmentFilterResultBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        presenter = new SearchPresenter(this, getContext());
        // The arguments must hold an OffersResponse under "result": newInstance sets none, so the
        // caller attaches them before the fragment is shown.
        offersResponse = (OffersResponse) getArguments().getSerializable("result");

        if (getActivity() != null && !getActivity().isFinishing()) {
            // A null response, a null list or zero payloads all show the message instead of the
            // list; for example, a response with 3 payloads gets the list.
            if (offersResponse != null && offersResponse.getPayloads() != null && offersResponse.getPayloads().size() > 0){
                binding.message.setVisibility(View.GONE);
                binding.offersRecycler.setVisibility(View.VISIBLE);
                Log.d("ggggg", offersResponse.getPayloads().size()+"  ");
                OffersAdapter adapter = new OffersAdapter(offersResponse.getPayloads(),
                        getActivity(), this, 0);
                binding.offersRecycler.setAdapter(adapter);
                binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            }else{
                binding.message.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);
            }
        }
        return v;
    }

    public static FilterResultFragment newInstance (){
        return new FilterResultFragment();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetITemsSuccess (OffersResponse response) {
    }

    @Override
    public void onGetItemsFailed () {

    }

    @Override
    public void onAddToFavSuccess (String message, int status) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Status 201 paints the filled heart and 202 the empty one; any other status leaves
            // the icon as it is but still shows the message.
            if (status == 201) {
                imageView.setImageResource(R.drawable.red_heart);
            } else if (status == 202) {
                imageView.setImageResource(R.drawable.empty_heart);
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed (String message, int status) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClicked(String itemId, String title) {
        // The details screen is handed only the item id under "item_id"; nothing opens if no host
        // listener is attached.
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemId);
            fragment.setArguments(bundle);
            if (mListener != null) {
                mListener.replaceFragment(fragment, title);
            }
        }
    }

    @Override
    public void onFavClicked(String itemId, ImageView img) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Only a logged-in user reaches the presenter; others get the host's login dialog, and
            // the icon is not remembered.
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                imageView = img;
                presenter.addFav(itemId);
            } else {
                if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }
        }
    }

    @Override
    public void onShareClicked(EntityPayload entityPayload) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The download and the file write are blocking I/O, so they run off the main thread;
            // the activity check above is made once, before the thread starts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the first image of the payload is shared.
                        URL imageUrl = new URL(entityPayload.getImages().get(0).getImage());
                        HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        Bitmap myBitmap = BitmapFactory.decodeStream(is);
                        conn.disconnect();
                        // decodeStream returns null when the bytes are not an image; turning that
                        // into an IOException sends it to the same log-only catch as network
                        // errors.
                        if (myBitmap == null) {
                            throw new IOException("Not a picture: " + imageUrl);
                        }

                        File imagePath = new File(getContext().getCacheDir(), "images");
                        imagePath.mkdirs();
                        // Every share writes to this same file name, overwriting the previous
                        // image.
                        File mImage = new File(imagePath, "shared_image.jpg");
                        Log.d("pppppp", mImage.getAbsolutePath());
                        FileOutputStream outputStream = new FileOutputStream(mImage);
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.close();
                        // The authority string must match a FileProvider declared for the app, or
                        // getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(getActivity(), "com.velleren.poolbhr.provider", mImage);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                        // The read grant lets the receiving app open the content URI, which is
                        // otherwise private to this app.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A product link built from the payload id travels as text alongside the
                        // image.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://store.example/product/" + entityPayload.getId());

                        startActivity(shareIntent);
                    } catch (IOException e) {
                        Log.d("ppppppppp", String.valueOf(e.getMessage()));
                    }
                }
            }).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Set on each resume, so the title is restored whenever this screen returns to the
            // front.
            mListener.setToolbarTitle(getString(R.string.filter));
        }
    }
}
