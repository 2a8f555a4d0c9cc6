/*
 * Unlike Google Maps, nothing is drawn, and a map tap reports the camera target (null before any
 * camera move) rather than the tapped point. animateCamera sets the position at once, and a tap on
 * the shown info window goes to the marker click listener rather than an info window click
 * listener.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' map object. Nothing is rendered: it keeps the markers, the camera and
 * the listeners, and shows a marker's info window in the map's area. A tap on that area counts as
 * a tap on the map.
 */
public class GoogleMap {
    private final FrameLayout area;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private CameraPosition cameraPosition;

    GoogleMap(FrameLayout area) {
        this.area = area;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        area.setOnClickListener(listener == null ? null : v -> listener.onMapClick(getCameraTarget()));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        this.cameraPosition = update.position;
    }

    private LatLng getCameraTarget() {
        return cameraPosition == null ? null : cameraPosition.target;
    }

    /**
     * Puts the adapter's window for the marker (or its contents, or else its title) in the area.
     */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null)
                window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            android.widget.TextView title = new android.widget.TextView(area.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        if (onMarkerClickListener != null)
            window.setOnClickListener(v -> onMarkerClickListener.onMarkerClick(marker));
        area.removeAllViews();
        area.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }
}
