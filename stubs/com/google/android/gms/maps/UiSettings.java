/* Stand-in for Google Play services maps (com.google.android.gms.maps): the map's controls. The stand-in map has
   no toolbar and no gestures besides marker taps, so it keeps these settings only. */
package com.google.android.gms.maps;

public class UiSettings {
    private boolean mapToolbarEnabled = true;
    private boolean allGesturesEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
