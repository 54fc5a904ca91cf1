/* Stand-in for Google Play services maps (com.google.android.gms.maps): the map's controls. The stand-in map has
   no toolbar and no gestures besides marker taps, so these settings change nothing. */
package com.google.android.gms.maps;

public class UiSettings {

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
