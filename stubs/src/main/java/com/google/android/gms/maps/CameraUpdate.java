/* Stand-in for play-services-maps (its map needs Google Play services, absent here): only the members PoolBHR calls. It draws no map. */
package com.google.android.gms.maps;

/** A camera move; with no map drawn it carries nothing. */
public final class CameraUpdate {

    CameraUpdate() {
    }
}
