package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' SupportMapFragment (the only served play-services-maps is built on
 * androidx). It draws no map: its view is a plain grey area that shows the marker's info window,
 * and the {@link GoogleMap} it hands out keeps the marker, settings and camera the app sets.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private OnMapReadyCallback pending;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout area = new FrameLayout(inflater.getContext());
        area.setBackgroundColor(0xFFE0E0E0);
        map = new GoogleMap(area);
        return area;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pending != null) {
            OnMapReadyCallback callback = pending;
            pending = null;
            callback.onMapReady(map);
        }
    }

    /**
     * Calls back at once when the map's view exists, else as soon as it is created.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check here; Google Maps' getMapAsync throws off the main thread.
        if (map != null)
            callback.onMapReady(map);
        else
            pending = callback;
    }
}
