/*
 * Shows one item on a Google map with its own marker, adds a marker for the device position, and
 * wires the call and WhatsApp buttons to the item's numbers. onCreateView reads the item, asks for
 * location permission and starts loading the map. onMapReady places the item marker and, when
 * permission is granted, calls getLocation, which registers a one-shot listener that redraws the
 * markers on the first fix. onResume re-reads which providers are on and asks for updates again,
 * onPause unregisters, and a permission answer re-runs onMapReady. The item position in latLng and
 * the device position in latti and longi are shared by these steps.
 */
package com.velleren.poolbhr.ui.fragments.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.databinding.FragmentMapBinding;
import com.velleren.poolbhr.network.models.EntityPayload;
import com.velleren.poolbhr.ui.fragments.base.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map screen for the one item passed under the "item" argument. A MapView only works when the
 * fragment forwards its lifecycle calls to it, which onCreateView, onResume, onPause and onDestroy
 * do.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback {
    private FragmentMapBinding binding;
    /**
     * Minimum distance in meters and minimum time in milliseconds between updates, as passed to
     * requestLocationUpdates.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    // flag for GPS status
    private boolean isGPSEnabled = false;
    // flag for network status
    private boolean isNetworkEnabled = false;
    /**
     * Comes from the "item" argument. It stays null when newInstance is used without arguments,
     * which leaves both buttons without handlers and the map without an item marker.
     */
    EntityPayload itemDetails;
    /**
     * Item position, or null when the item has no usable coordinates.
     */
    LatLng latLng;
    /**
     * Last known device position. Both stay 0.0 until getLocation or the listener fills them, and
     * the my-location button animates to them.
     */
    double latti, longi;
    LocationManager locationManager;
    /**
     * Null until onMapReady runs. onResume and onRequestPermissionsResult test it to know whether
     * the map can be set up yet.
     */
    GoogleMap mMap;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        if(getArguments()!=null){
            itemDetails= (EntityPayload) getArguments().getSerializable("item");
        }
        if(itemDetails != null){
            // Both coordinates must be present and not empty, or no item marker is placed.
            if(itemDetails.getLongLoca()!= null && itemDetails.getLatLoca()!= null
                    && itemDetails.getLongLoca().length()>0 && itemDetails.getLatLoca().length()>0){
                // LatLng takes latitude first. A value that is not a number makes parseDouble
                // throw NumberFormatException.
                latLng=new LatLng(Double.parseDouble(itemDetails.getLatLoca()),Double.parseDouble(itemDetails.getLongLoca()));
            }
        }
        //Request location permission.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Only the fine permission is checked, but both are asked for. The answer arrives in
            // onRequestPermissionsResult under request code 1, and that method does not read the
            // code.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        // A null bundle means no saved map state is restored. The MapView must get onCreate before
        // getMapAsync.
        binding.map.onCreate(null);
        // The map arrives later through onMapReady, so nothing in this method can use mMap.
        binding.map.getMapAsync(this);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Without a mobile number no handler is set, and tapping the button does nothing.
        if (itemDetails != null && itemDetails.getMobile() != null) {
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fixed prefix "+973" is put before the stored number, so "33334444"
                    // becomes "tel:+97333334444". ACTION_DIAL only opens the dialer with the
                    // number filled in; it does not place the call.
                    Uri number = Uri.parse("tel:+973" + itemDetails.getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // When no app handles the intent, resolveActivity returns null and the tap is
                    // ignored, so startActivity cannot throw ActivityNotFoundException.
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);
                    }
                }
            });
        }
        if (itemDetails != null && itemDetails.getWhatsapp() != null) {
            binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Uses the same "+973" prefix as the call button, sent as the phone
                        // parameter of the send link.
                        String url = "https://api.whatsapp.com/send?phone=" + "+973" + itemDetails.getWhatsapp();
                        // With the package pinned, resolveActivity finds nothing when that app is
                        // missing, so the tap does nothing instead of opening the link elsewhere.
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR WHATSAPP", e.toString());
                    }
                }
            });
        }

        return binding.getRoot();
    }

    /**
     * No arguments are set here, so the caller must add an "item" argument before the fragment is
     * shown.
     */
    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setHomeSelected();
        }
        if (binding.map != null) {
            // The MapView resumes drawing only when the fragment forwards this call.
            binding.map.onResume();
        }
        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Updates stopped by onPause start again here; the first ones start in onMapReady.
        if (mMap != null) {
            getLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.map.onDestroy();
        }
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A map that was ready before the answer is set up again, so a granted permission turns on
        // its location layer and updates.
        if (mMap != null) {
            // Clearing first keeps onMapReady from drawing the item marker a second time.
            mMap.clear();
            onMapReady(mMap);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stored so that onResume, the permission answer and the location listener can reach the
        // map.
        mMap = googleMap;
        // Both permissions must be granted here, while getLocation needs only one. With neither
        // granted, the map shows just the item marker and no position updates run.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            getLocation();
            mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    mMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(latti, longi), 10));
                    // Returning false lets the map also run its own my-location behaviour after
                    // this animation.
                    return false;
                }
            });
        }
        if (latLng!= null) {
            mMap.addMarker(new MarkerOptions().position(latLng).
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker))
            );
             CameraUpdateFactory.newLatLngZoom(latLng,4);
                // The camera flies to the item at zoom 10. A fix that arrives later redraws the
                // markers but does not move the camera.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latLng.latitude, latLng.longitude),10));

        }


    }
    @Override
    public void onPause() {
        super.onPause();
        // The MapView pauses only when the fragment forwards this call.
        if (binding.map != null) {
            binding.map.onPause();
        }
        // This stops the one-shot listener if no fix came before pausing, so updates do not keep
        // running while paused; onResume asks for them again.
        locationManager.removeUpdates(mLocationListener);

    }

    /**
     * One-shot listener: it stores the first fix, replaces the markers with the item's marker and
     * a single position marker, then unregisters itself.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                latti = location.getLatitude();
                longi = location.getLongitude();
                Bitmap icon ;

                // The position marker sits 0.003 degrees of latitude south of the fix. For
                // example, a fix at 26.2000 puts it at 26.1970.
                LatLng pos = new LatLng(latti - (0.003), longi);
                // clear() removes every marker on the map, so the item's marker is put back before
                // the new one is added.
                mMap.clear();
                if (latLng != null) {
                    mMap.addMarker(new MarkerOptions().position(latLng).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
                }
                // This icon is decoded to a bitmap and passed with fromBitmap, while the item
                // marker uses fromResource directly.
                icon = BitmapFactory.decodeResource(getResources(), R.drawable.oo);
                mMap.addMarker(new MarkerOptions().position(pos)
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));
                // Unregistering after the first non-null fix is what makes the listener one-shot.
                // A later getLocation call registers it again.
                locationManager.removeUpdates(mLocationListener);
            }
        }

        // Provider status, enable and disable events are ignored; only fixes are handled.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Registers mLocationListener with the network provider if onResume found it enabled, and
     * otherwise with GPS. It also seeds latti and longi from that provider's last known fix, so
     * the my-location button has a target before the first update. If neither permission is
     * granted, or both provider flags are false, it does nothing. Registering the same listener
     * again replaces its earlier request.
     */
    void getLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Network is preferred over GPS, and only one provider is registered per call.
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                try {
                    // A null last known fix leaves latti and longi unchanged.
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latti = location.getLatitude();
                        longi = location.getLongitude();
                        Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                    } else {
                        Log.e("Maps fragment", "Unable to find current location.");
                    }
                } catch (Exception e) {
                    Log.d("kk", e.getMessage());
                }
            } else if (isGPSEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latti = location.getLatitude();
                        longi = location.getLongitude();
                        Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                    } else {
                        Log.e("Maps fragment", "Unable to find current location.");
                    }
                } catch (Exception e) {
                    Log.d("kk", e.getMessage());
                }
            }
        }

    }
}
