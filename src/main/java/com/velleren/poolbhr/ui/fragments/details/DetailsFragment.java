/*
 * Shows one item's details. When the view is created it asks the presenter for the item named by
 * the "item_id" argument. When the details arrive, they are stored in entityPayload and used to
 * set the toolbar title, wire the call and WhatsApp buttons, fill the image slider and open the
 * first child page. The specification, reviews and map buttons swap the child fragment inside
 * R.id.layout and pass it the stored payload. The heart button sends a favourite request through
 * the presenter, and the share button downloads the first image and shares it together with a
 * product link.
 */
package com.velleren.poolbhr.ui.fragments.details;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentDetailsBinding;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.network.responses.ItemDetailsResponse;
import com.velleren.poolbhr.ui.adapters.MainSliderAdapter;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.velleren.poolbhr.ui.fragments.map.MapFragment;
import com.velleren.poolbhr.ui.fragments.reviews.ReviewsFragment;
import com.velleren.poolbhr.ui.fragments.specification.SpecificationsFragment;
import com.velleren.poolbhr.ui.fragments.stadium_details.StadiumDetailsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DetailsFragment extends BaseFragment implements DetailsContract.DetailsView{
    private FragmentDetailsBinding binding;
    /**
     * Null until onGetDetailsSuccess runs. A tab tapped before that hands its child fragment a
     * null "item".
     */
    EntityPayload entityPayload;
    String item_id;
    DetailsPresenter presenter;
    public static DetailsFragment newInstance() {
        return new DetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDetailsBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");


        }


        // A new presenter is created and the request sent on each onCreateView. Its result arrives
        // later on the main thread through the DetailsView callbacks.
        presenter = new DetailsPresenter(this,getContext());

        presenter.getItemDetails(item_id);




        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // download the first image into the cache and share it with the product link
                if (entityPayload == null || entityPayload.getImages() == null || entityPayload.getImages().isEmpty()) {
                    // the details have not arrived yet, or the item has no image to share
                    return;
                }
                // The download runs on a separate thread because Android rejects network access on
                // the main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            // The details have arrived with at least one image, as checked above.
                            URL url = new URL(entityPayload.getImages().get(0).getImage());
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            InputStream input = connection.getInputStream();
                            // decodeStream returns null for data it cannot decode. The compress
                            // call below then throws, which ends in the catch block.
                            Bitmap myBitmap = BitmapFactory.decodeStream(input);
                            input.close();
                            connection.disconnect();


                            File imagesFolder = new File(getContext().getCacheDir(), "images");
                            Uri uri = null;
                            imagesFolder.mkdirs();
                            // The file name is fixed, so each share overwrites the image from the
                            // previous share.
                            File file = new File(imagesFolder, "shared_image.jpg");

                            Log.d("pppppp",file.getAbsolutePath());
                            FileOutputStream stream = new FileOutputStream(file);
                            myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                            stream.close();
                            // getUriForFile throws IllegalArgumentException unless a FileProvider
                            // with this authority is declared and covers the cache "images"
                            // folder.
                            uri = FileProvider.getUriForFile(getActivity(), "com.velleren.poolbhr.provider", file);

                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // The read grant lets the receiving app open the content URI even
                            // though the file sits in this app's private cache.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://shop.example/product/"+item_id);

                            startActivity(shareIntent);




                        } catch (Exception e) {
                            // a failed download, or the screen left before the image arrived
                            Log.d("ppppppppp",e.toString());
                            // A Toast has to be shown on the main thread, so it is posted through
                            // the clicked view instead of being shown from this worker thread.
                            v.post(() -> Toast.makeText(v.getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show());
                        }
                    }
                });
                thread.start();
            }
        });

        binding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // A user who is not logged in gets the login dialog instead of a favourite
                    // request.
                    boolean isLogin = SharedPrefsHelper.getInstance().getLoggedIn(getContext());
                    if (isLogin) {

                        presenter.addFav(item_id);
                    } else {
                        if (mListener != null) {
                            mListener.showLoginDialog();
                        }
                    }
                }
            }
        });
        binding.btnSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab is shown with a transparent background and the other two in
                // lightpurple. The reviews and map handlers follow the same pattern.
                binding.btnSpec.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                binding.btnMap.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                binding.btnReviews.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                // A payload of type "4" gets the stadium page and every other type gets the
                // specification page, the same choice made when the details first load. A null
                // payload also falls to the specification page.
                if(entityPayload!=null&&entityPayload.getType()!=null&&entityPayload.getType().equals("4")){
                    StadiumDetailsFragment fragment = StadiumDetailsFragment.newInstance();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("item",entityPayload);
                    fragment.setArguments(bundle);
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.layout, fragment);

                    // commitAllowingStateLoss lets the swap go ahead even after the fragment state
                    // has been saved, but that swap can be lost if the state is later restored.
                    transaction.commitAllowingStateLoss();
                }else{
                    SpecificationsFragment fragment = SpecificationsFragment.newInstance();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("item",entityPayload);
                    fragment.setArguments(bundle);
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.layout, fragment);

                    transaction.commitAllowingStateLoss();
                }

            }
        });

        binding.btnReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnReviews.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                binding.btnMap.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                binding.btnSpec.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                ReviewsFragment fragment = ReviewsFragment.newInstance();
                Bundle bundle=new Bundle();
                bundle.putSerializable("item",entityPayload);
                fragment.setArguments(bundle);
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.layout, fragment);

                transaction.commitAllowingStateLoss();
            }
        });

        binding.btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnMap.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                binding.btnSpec.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                binding.btnReviews.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                MapFragment fragment = MapFragment.newInstance();
                Bundle bundle=new Bundle();
                bundle.putSerializable("item",entityPayload);
                fragment.setArguments(bundle);
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.layout, fragment);

                transaction.commitAllowingStateLoss();
            }
        });


        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Each time this screen resumes, the host is asked to mark the home item as selected.
            mListener.setHomeSelected();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared only in onDestroy, not in onDestroyView, so it still exists while
        // the view is gone but the fragment is kept.
        binding = null;
    }

    @Override
    public void onGetDetailsSuccess(ItemDetailsResponse response) {
        // A result that arrives after the activity has gone or is finishing is ignored.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (response != null && response.getPayloads() != null) {
                entityPayload = response.getPayloads();
                if(entityPayload!=null&&entityPayload.getName()!=null&&entityPayload.getName().length()>0){
                    mListener.setToolbarTitle(entityPayload.getName());
                }
                if(entityPayload!=null&&entityPayload.getMobile()!=null){
                    binding.btnCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The number is added after the "+973" prefix. For example, mobile
                            // "12345678" dials "tel:+97312345678".
                            Uri u = Uri.parse("tel:+973"+entityPayload.getMobile());

                            Intent i = new Intent(Intent.ACTION_DIAL, u);

                            // resolveActivity is null when no dialer app can handle the intent,
                            // and in that case the tap does nothing.
                            if (i.resolveActivity(getActivity().getPackageManager())!= null) {
                                startActivity(i);
                            }
                        }
                    });
                }
                if(entityPayload!=null&&entityPayload.getWhatsapp()!=null){
                    binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                PackageManager pm = getActivity().getPackageManager();

                                Intent Wintent = new Intent(Intent.ACTION_VIEW);
                                // The number is placed after the "+973" prefix as given.
                                // setPackage limits the intent to the WhatsApp app, so when it is
                                // not installed resolveActivity is null and nothing opens.
                                String url = "https://api.whatsapp.com/send?phone=" +"+973"+ entityPayload.getWhatsapp();
                                Wintent.setPackage("com.whatsapp");

                                Wintent.setData(Uri.parse(url));
                                if (Wintent.resolveActivity(pm) != null) {
                                    startActivity(Wintent);
                                }

                            } catch (Exception e) {

                                // Any failure here is only logged, and the user sees nothing.
                                Log.e("ERROR WHATSAPP",e.toString());


                            }
                        }
                    });
                }
                if(entityPayload!=null&&entityPayload.getType()!=null&&entityPayload.getType().equals("4")){
                    StadiumDetailsFragment fragment = StadiumDetailsFragment.newInstance();
                    Bundle bundle=new Bundle();
                    // The child page receives the same payload object that was stored in
                    // entityPayload.
                    bundle.putSerializable("item",response.getPayloads());
                    fragment.setArguments(bundle);
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.layout, fragment);

                    transaction.commitAllowingStateLoss();
                }else{
                    SpecificationsFragment fragment = SpecificationsFragment.newInstance();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("item",response.getPayloads());
                    fragment.setArguments(bundle);
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.layout, fragment);

                    transaction.commitAllowingStateLoss();
                }

                // The slider adapter is set only when there is at least one image, so an item
                // without images leaves the slider as it was.
                if (response.getPayloads().getImages() != null && response.getPayloads().getImages().size() > 0) {


                    MainSliderAdapter adapter = new MainSliderAdapter(getActivity(), response.getPayloads().getImages());
                    binding.slider.setSliderAdapter(adapter);

                }

            }
        }
    }



    @Override
    public void onGetDetailsFailed() {

    }

    @Override
    public void onAddToFavSuccess(String msg,int status) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Status 201 shows a red heart and 202 an empty heart. Any other status only shows the
            // message, and the icon stays as it was.
            if(status==201){
                binding.imgFav.setImageResource(R.drawable.red_heart);
            }
             else if(status==202){
                binding.imgFav.setImageResource(R.drawable.empty_heart);
            }
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String msg,int status) {
        // Failures only show a Toast. The presenter passes status 0 and a generic message when
        // there is no response or an error occurs.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
