/* Stand-in for play-services-maps (its map needs Google Play services, absent here): only the members PoolBHR calls. It draws no map. */
package com.google.android.gms.maps;

/** The map's controls; none is drawn here. */
public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
