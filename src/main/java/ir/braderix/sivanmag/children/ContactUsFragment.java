/*
 * Shows a contact screen: it loads addresses, phone numbers and email addresses from the server,
 * lists each group in its own RecyclerView, places a marker on an embedded Google map, and lets
 * the user send a name, email and comment back. onViewCreated sets up the three lists and a retry
 * dialog, then calls getData. When getData completes, it fills the shared lists, sets the empty
 * flags bound to the layout, and only then calls getMap, so onMapReady can read contactUsModel.
 * The loader flag is bound to the layout and is true while a request runs; getData and sendClick
 * both return early while it is set. onHiddenChanged retries the load each time the fragment is
 * shown, until one load has succeeded.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.ContactUsAdapter;
import ir.braderix.sivanmag.databinding.FragmentContactUsBinding;
import ir.braderix.sivanmag.models.ContactModel;
import ir.braderix.sivanmag.models.ContactUsModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.Constants;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own map-ready callback and info-window adapter, so the map created in getMap reports
 * back to onMapReady and draws marker windows through getInfoWindow.
 */
public class ContactUsFragment extends Fragment implements OnMapReadyCallback, GoogleMap.InfoWindowAdapter {

    /**
     * Service shared through MyApp; it supplies the contact() load and the contactUsAdd() send
     * used below.
     */
    private MagInterface magInterface = MyApp.getMagInterface();
    private Disposable apiD;
    private Gson gson = new Gson();
    private Context context;
    /**
     * Retry dialog built in onViewCreated. It cannot be cancelled or dismissed automatically, so
     * the user must either retry, which reloads, or close, which leaves the screen.
     */
    private MaterialDialog refresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * True from subscription until the response or error is handled; it is bound to the layout and
     * is the busy guard for getData and sendClick.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * These three flags are set true when the server returns no entries of that kind; they are
     * bound to the layout in onCreateView and nothing here sets them back to false.
     */
    private ObservableBoolean emptyAddress = new ObservableBoolean(false);
    private ObservableBoolean emptyPhone = new ObservableBoolean(false);
    private ObservableBoolean emptyEmail = new ObservableBoolean(false);
    @BindView(R.id.flMap)
    FrameLayout flMap;
    @BindView(R.id.imgMap)
    ImageView imgMap;
    private SupportMapFragment mapView;
    private GoogleMap mGoogleMap;
    /**
     * Parsed reply of the load; it stays null until onNext parses one, and onMapReady reads it
     * again after getMap.
     */
    private ContactUsModel contactUsModel;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.rvPhone)
    RecyclerView rvPhone;
    @BindView(R.id.rvEmail)
    RecyclerView rvEmail;
    /**
     * Backing lists handed to the three adapters. onComplete appends to these same objects and
     * then notifies, so each adapter sees the new entries without being replaced.
     */
    private List<ContactModel> addresses = new ArrayList<>();
    private List<ContactModel> phones = new ArrayList<>();
    private List<ContactModel> emails = new ArrayList<>();
    private ContactUsAdapter addressAdapter;
    private ContactUsAdapter phonesAdapter;
    private ContactUsAdapter emailsAdapter;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.nsvContact)
    NestedScrollView nsvContact;
    /**
     * Set once a load completes with a parsed model; onHiddenChanged checks it to avoid loading
     * again.
     */
    private boolean isLoaded = false;
    private MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialog builder and the toasts in sendClick.
        this.context = context;
    }

    public ContactUsFragment() {
    }

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MainActivity; the toolbar
        // toggle, theme call and back navigation all go through this reference.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with data binding so the four observable flags drive the layout; ButterKnife
        // then binds the annotated views and handlers on the same root, which onViewCreated relies
        // on.
        FragmentContactUsBinding fragmentContactUsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        fragmentContactUsBinding.setLoader(loader);
        fragmentContactUsBinding.setEmptyAddress(emptyAddress);
        fragmentContactUsBinding.setEmptyEmail(emptyEmail);
        fragmentContactUsBinding.setEmptyPhone(emptyPhone);
        ButterKnife.bind(this, fragmentContactUsBinding.getRoot());
        return fragmentContactUsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the toolbar bound by ButterKnife in onCreateView.
        mainActivity.showToggle(toolbar);

        rvAddress.setHasFixedSize(false);
        // With nested scrolling off, each list lays out at full height inside the outer
        // NestedScrollView and does not scroll on its own.
        rvAddress.setNestedScrollingEnabled(false);
        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        addressAdapter = new ContactUsAdapter(addresses);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an address opens a share chooser whose plain text is that address, a
                // newline and a fixed suffix.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBody = addresses.get(position).getValue() + "\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://contact-app.example");
                startActivity(Intent.createChooser(sendIntent, "ارسال آدرس"));
            }

            // Left empty: all entries arrive in a single response.
            @Override
            public void onLoadMore() {

            }
        });

        rvPhone.setHasFixedSize(false);
        rvPhone.setNestedScrollingEnabled(false);
        rvPhone.setLayoutManager(new LinearLayoutManager(getContext()));
        phonesAdapter = new ContactUsAdapter(phones);
        rvPhone.setAdapter(phonesAdapter);
        phonesAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
            @Override
            public void onItemClick(View view, int position) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones.get(position).getValue()));
                startActivity(intent);
            }

            @Override
            public void onLoadMore() {

            }
        });

        rvEmail.setHasFixedSize(false);
        rvEmail.setNestedScrollingEnabled(false);
        rvEmail.setLayoutManager(new LinearLayoutManager(getContext()));
        emailsAdapter = new ContactUsAdapter(emails);
        rvEmail.setAdapter(emailsAdapter);
        emailsAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
            @Override
            public void onItemClick(View view, int position) {
                // A mailto view intent addresses the tapped email, with the app name as subject
                // and a short prefilled body.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emails.get(position).getValue()));
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, "ارسال شده از اپلیکیشن " + getString(R.string.app_name));
                startActivity(i);
            }

            @Override
            public void onLoadMore() {

            }
        });

        // The dialog needs the context saved in onAttach and is built before the first getData
        // call, so every failure path below can show it.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // getData runs before the dismiss; if a load is still in flight, getData
                    // returns at once and the dialog just closes.
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Closing the dialog also leaves the screen, because the contact lists cannot
                    // be shown without data.
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();

        getData();
    }

    /**
     * Starts the contact load unless one is already running. The request runs on a new thread and
     * its result comes back on the main thread. The 250 ms delay holds back onNext and onComplete
     * after the response arrives; with this overload of delay, errors are not held back.
     */
    private void getData() {

        if (loader.get())
            return;

        magInterface.contact()
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so that onDestroy can cancel an unfinished load.
                        // The send request in sendClick keeps its own in the same field; the two
                        // never run at once.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Clearing the flag here, and in onError, frees the guard for the retry
                        // dialog and for sendClick.
                        loader.set(false);

                        try {
                            // If the JSON element does not fit ContactUsModel, the retry dialog is
                            // shown and contactUsModel keeps its previous value. On the first load
                            // that value is null, so onComplete shows the dialog again and stops.
                            contactUsModel = gson.fromJson(resultModel.getJsonElement(), ContactUsModel.class);
                        } catch (JsonSyntaxException e) {
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Returns when the fragment is no longer attached, because the toasts and
                        // getString below need a context.
                        if (getContext() == null)
                            return;

                        loader.set(false);

                        // We had non-200 http error
                        if (e instanceof HttpException) {
                            try {
                                // we get error message from response
                                String json = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(json, MsgModel.class);
                                // Gson returns null for an empty body, which falls back to the
                                // generic connection message.
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {
                        // Null here means no reply could be parsed, so nothing is listed and the
                        // user gets the retry dialog.
                        if (contactUsModel == null) {
                            refresh.show();
                            return;
                        }

                        isLoaded = true;

                        // The same steps repeat for phones and emails, each with its own icon and
                        // empty flag. When a group has entries, each one gets its icon and the
                        // group is appended to its list; a null or empty group only sets the flag.
                        if (contactUsModel.getAddress() != null && contactUsModel.getAddress().size() > 0) {
                            for (int i = 0; i < contactUsModel.getAddress().size(); i++) {
                                contactUsModel.getAddress().get(i).setIcon(R.drawable.ic_domain_black_24dp);
                            }

                            // This appends rather than replaces. onComplete gets this far only
                            // with a parsed model, and isLoaded has just been set, so
                            // onHiddenChanged will not load and append again.
                            addresses.addAll(contactUsModel.getAddress());
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            emptyAddress.set(true);
                        }

                        if (contactUsModel.getTel() != null && contactUsModel.getTel().size() > 0) {
                            for (int i = 0; i < contactUsModel.getTel().size(); i++) {
                                contactUsModel.getTel().get(i).setIcon(R.drawable.ic_call_black_24dp);
                            }

                            phones.addAll(contactUsModel.getTel());
                            phonesAdapter.notifyDataSetChanged();
                        } else {
                            emptyPhone.set(true);
                        }

                        if (contactUsModel.getEmail() != null && contactUsModel.getEmail().size() > 0) {
                            for (int i = 0; i < contactUsModel.getEmail().size(); i++) {
                                contactUsModel.getEmail().get(i).setIcon(R.drawable.ic_mail_outline_black_24dp);
                            }

                            emails.addAll(contactUsModel.getEmail());
                            emailsAdapter.notifyDataSetChanged();
                        } else {
                            emptyEmail.set(true);
                        }

                        // The map is created last, so onMapReady always finds a non-null
                        // contactUsModel.
                        getMap();
                    }
                });
    }

    /**
     * A press on the content area hides the soft keyboard and returns false, so the touch is not
     * consumed. On the map image, the outer scroll view is kept from intercepting while the finger
     * is down or moving, so drags reach the map; on lift, interception is allowed again and the
     * lift is consumed.
     */
    @OnTouch({R.id.llContent, R.id.imgMap})
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.llContent:

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    Constants.hideSoftKeyboard(getActivity());

                return false;
            case R.id.imgMap:

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow scrollview to intercept touch events.
                        nsvContact.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // Disallow scrollview to intercept touch events.
                        nsvContact.requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        // Allow scrollview to intercept touch events.
                        nsvContact.requestDisallowInterceptTouchEvent(false);
                        return true;
                }

                return false;
            default:
                return false;
        }
    }

    @OnClick(R.id.btnSend)
    public void sendClick(View view) {
        // Ignores taps while the contact load or an earlier send is still running.
        if (loader.get())
            return;

        // Each field goes through Constants.enNumber and is trimmed; the checks run in order and
        // stop at the first failure, showing its message. For example, an empty name reports
        // enterName even if the email is also invalid.
        String name = Constants.enNumber(etName.getText().toString().trim()).trim();
        if (name.isEmpty()) {
            Toasty.error(context, getString(R.string.enterName), Toast.LENGTH_SHORT, false).show();
            return;
        }
        String email = Constants.enNumber(etEmail.getText().toString()).trim();
        if (email.isEmpty()) {
            Toasty.error(context, getString(R.string.enterEmail), Toast.LENGTH_SHORT, false).show();
            return;
        }
        if (!Constants.isValidEmail(email)) {
            Toasty.error(context, getString(R.string.enterValidEmail), Toast.LENGTH_SHORT, false).show();
            return;
        }
        String comment = Constants.enNumber(etComment.getText().toString().trim()).trim();
        if (comment.isEmpty()) {
            Toasty.error(context, getString(R.string.enterComment), Toast.LENGTH_SHORT, false).show();
            return;
        }

        // Unlike the load, the send has no delay and no retry dialog.
        magInterface.contactUsAdd(name, email, comment)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Takes over the same field as the load, so onDestroy disposes whichever
                        // request started last.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only shows a toast; the typed fields are kept so the user can
                        // send again.
                        loader.set(false);
                        // We had non-200 http error
                        if (e instanceof HttpException) {
                            try {
                                // we get error message from response
                                String json = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(json, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                    }

                    @Override
                    public void onComplete() {
                        // Only after success are the three fields emptied and their focus
                        // released.
                        loader.set(false);
                        Toasty.success(context, getString(R.string.successSendComment), Toast.LENGTH_SHORT, false).show();

                        etName.setText(null);
                        etEmail.setText(null);
                        etComment.setText(null);
                        etName.clearFocus();
                        etEmail.clearFocus();
                        etComment.clearFocus();
                    }
                });
    }

    /**
     * Puts a new SupportMapFragment into flMap through the child fragment manager and asks it for
     * the map, which later calls onMapReady. commitAllowingStateLoss lets the commit go ahead even
     * after state has been saved. Any exception is ignored, so a map failure leaves the lists and
     * form working.
     */
    private void getMap() {
        try {
            mapView = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.flMap, mapView).commitAllowingStateLoss();
            mapView.getMapAsync(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMapReady(GoogleMap mGoogleMap) {

        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.marker);
        MarkerOptions markerOptions = new MarkerOptions();
        // Server coordinates are used only when both are positive; for example, a latitude of 0
        // with a longitude of 50 fails the test and the fixed fallback position is used.
        if (contactUsModel.getLat() > 0 && contactUsModel.getLon() > 0) {
            markerOptions.position(new LatLng(contactUsModel.getLat(), contactUsModel.getLon()));
        } else {
            markerOptions.position(new LatLng(29.6188708, 52.52931609999996));
        }
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b));
        // An empty server title falls back to the markerTitle string resource.
        if (contactUsModel.getMarkerTitle().isEmpty()) {
            markerOptions.title(getString(R.string.markerTitle));
        } else {
            markerOptions.title(contactUsModel.getMarkerTitle());
        }
        // The adapter is set before the marker is added, so showInfoWindow below already draws
        // through getInfoWindow.
        mGoogleMap.setInfoWindowAdapter(this);
        Marker locationMarker = mGoogleMap.addMarker(markerOptions);
        locationMarker.showInfoWindow();
        this.mGoogleMap = mGoogleMap;
        UiSettings uiSettings = this.mGoogleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Map taps and marker taps both reopen the info window. Returning true from the marker
        // listener consumes the tap, so the map's default marker handling does not run.
        this.mGoogleMap.setOnMapClickListener((LatLng lng) -> locationMarker.showInfoWindow());
        this.mGoogleMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });

        // Zoom defaults to 13 unless the server sends a positive value; a server zoom of 0
        // therefore still gives 13.
        float myZoom = 13;
        if (contactUsModel.getZoom() > 0) {
            myZoom = contactUsModel.getZoom();
        }
        // The camera animates to the same position the marker was given, whether that came from
        // the server or the fallback.
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .zoom(myZoom).target(markerOptions.getPosition()).build()));
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning a view here replaces the whole default window frame. The view shows only the
        // marker title, and getInfoContents is not consulted while this returns non-null.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.template_map_info_window, null);
        TextView markerTxt = v.findViewById(R.id.tvMarker);
        markerTxt.setText(marker.getTitle());
        return v;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null leaves contents to the default; it is not reached while getInfoWindow returns a
        // view.
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when a show or hide transaction toggles this fragment. On each show it retries
        // the load until isLoaded is set, and it calls the host's magazineTheme.
        super.onHiddenChanged(hidden);

        if (!hidden) {
            if (!isLoaded) {
                getData();
            }
        }

        if (!hidden) {
            mainActivity.magazineTheme();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the load or the send, whichever is still in flight.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
