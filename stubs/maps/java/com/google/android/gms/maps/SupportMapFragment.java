/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps): Google Maps
 * needs Google Play services on a device, which Robolectric lacks. The fragment shows a plain
 * coloured View in place of map tiles, and getMapAsync hands its one GoogleMap to the callback,
 * posted on the main thread. A test reaches that map the same way: getMapAsync on this fragment.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        if (map != null) map.view = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (map != null) map.view = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(requireContext().getApplicationContext());
            map.view = getView();
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
