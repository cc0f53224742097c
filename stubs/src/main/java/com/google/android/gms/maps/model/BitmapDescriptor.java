/* Stand-in for play-services-maps (its map needs Google Play services, absent here): only the members PoolBHR calls. It draws no map. */
package com.google.android.gms.maps.model;

/** A marker image; with no map drawn it holds nothing. */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
