/*
 * Drives a map screen of parking places: a Google map with clustered markers, a sliding bottom
 * panel that switches between a search and filter form and a detail card, and a saved "Arabam" car
 * marker. When the map is ready, it reads the last known location, creates the ClusterManager,
 * fills it from the otoparklar.txt cache or from the summary service, and then asks the service
 * whether that cache is out of date. Tapping a marker loads that place's details into the panel,
 * and searching or clearing filters reloads the list with the current filter values. Filter
 * choices live partly in static Constants fields shared with the selection dialogs, and the car
 * position lives in the ARABAM shared preferences.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.example.bariscan.isletmeandroid.Dialogs.IsletmeTipSecDialog;
import com.example.bariscan.isletmeandroid.Dialogs.IsletmeTurSecDialog;
import com.example.bariscan.isletmeandroid.MainActivity;
import com.example.bariscan.isletmeandroid.Models.Favoriler;
import com.example.bariscan.isletmeandroid.Models.IsletmeBilgileriKisitliGetir;
import com.example.bariscan.isletmeandroid.Models.IsletmeDetayBilgileri;
import com.example.bariscan.isletmeandroid.Models.IsletmeListesiOzet;
import com.example.bariscan.isletmeandroid.Models.KoordinataGoreIsletme;
import com.example.bariscan.isletmeandroid.Models.MyItem;
import com.example.bariscan.isletmeandroid.Models.YeniIsletmeKontrol;
import com.example.bariscan.isletmeandroid.MyItemReader;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceGoogle;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for every panel control, its own map-ready callback and
 * its own my-location-button listener, so those events land in the switch in onClick and in the
 * setup done by onMapReady.
 */
public class OtoparklarFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Holds the car coordinates as stored strings, refreshed from preferences by arabamMarkEkle
     * and read back when the car position is shared; both are empty when nothing is saved.
     */
    private String arabaLat;
    private String arabaLong;
    /**
     * gpsIzin builds the location-off prompt once and reuses it, so repeated provider-change
     * broadcasts show and dismiss the same dialog instead of stacking new ones.
     */
    AlertDialog alertLocation;
    /**
     * North-east latitude of the search box sent by filtreyeGoreOtoparkAraTemp; together with
     * neLong, swLat and swLong it gives the four corners of the queried area.
     */
    private double neLat;

    /**
     * Draws the ClusterManager's items: each single item becomes an orange default pin, and each
     * cluster bubble uses one fixed colour whatever its size.
     */
    public class MyClusterRenderer extends DefaultClusterRenderer<MyItem> {
        private final IconGenerator mClusterIconGenerator = new IconGenerator(OtoparklarFragment.this.getContext());

        public MyClusterRenderer(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
            // The icon is set on the options before the marker is created, so a single-item pin
            // never appears in the library's default colour first.
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));

        }

        @Override
        protected void onClusterItemRendered(MyItem clusterItem, Marker marker) {


            super.onClusterItemRendered(clusterItem, marker);
        }

        @Override
        protected int getColor(int clusterSize) {
            // clusterSize is ignored, so a cluster of 3 and one of 300 share the same bubble
            // colour and differ only in their count text.
            return Color.parseColor("#ff0099cc");
        }
    }

    /**
     * Static handle on the ARABAM preferences, reassigned on every arabamMarkEkle call; because it
     * is static, every instance of this fragment shares it.
     */
    public static SharedPreferences settings;
    @BindView(R.id.textViewOtoparkAdi) TextView detayOtoparkAdiText;
    @BindView(R.id.textViewMesafe) TextView detayMesafeText;
    @BindView(R.id.textViewSure) TextView detaySureText;
    @BindView(R.id.textViewBos) TextView detayBoslukText;
    @BindView(R.id.textViewFiyat) TextView detayFiyatText;
    @BindView(R.id.textViewToplam) TextView detayToplamText;
    @BindView(R.id.textViewOtoparkDurum) TextView durumDetayText;
    @BindView(R.id.textViewDetayBos) TextView detayBoslukKapasiteText;
    @BindView(R.id.textViewDetayFiyat) TextView detayFiyatKapasiteText;
    @BindView(R.id.lnButtonYolTarif) LinearLayout detayYoltarifButton;
    @BindView(R.id.imgOtoYikama) ImageView detayOtoYikamaImage;
    @BindView(R.id.textViewOtoYikama) TextView detayOtoyikamaText;
    private MapView mapView;
    @BindView(R.id.searchViewOtopark) SearchView scOtopark;
    @BindView(R.id.ln_Otomobil) LinearLayout lnOtomobil;
    @BindView(R.id.ln_Motosiklet) LinearLayout lnMotosiklet;
    @BindView(R.id.ln_Kamyon) LinearLayout lnKamyon;
    @BindView(R.id.ln_Bisiklet) LinearLayout lnBisiklet;
    @BindView(R.id.ln_Engelli) LinearLayout lnEngelli;
    @BindView(R.id.img_Fiyat_Kapasite_Otomobil) ImageView imgFiyatKapasiteOtomobil;
    @BindView(R.id.img_Fiyat_Kapasite_Motosiklet) ImageView imgFiyatKapasiteMotosiklet;
    @BindView(R.id.img_Fiyat_Kapasite_Kamyon) ImageView imgFiyatKapasiteKamyon;
    @BindView(R.id.img_Fiyat_Kapasite_Bisiklet) ImageView imgFiyatKapasiteBisiklet;
    @BindView(R.id.img_Fiyat_Kapasite_Engelli) ImageView imgFiyatKapasiteEngelli;
    @BindView(R.id.txt_Fiyat_Kapasite_Otomobil) TextView txtFiyatKapasiteOtomobil;
    @BindView(R.id.txt_Fiyat_Kapasite_Motosiklet) TextView txtFiyatKapasiteMotosiklet;
    @BindView(R.id.txt_Fiyat_Kapasite_Kamyon) TextView txtFiyatKapasiteKamyon;
    @BindView(R.id.txt_Fiyat_Kapasite_Bisiklet) TextView txtFiyatKapasiteBisiklet;
    @BindView(R.id.txt_Fiyat_Kapasite_Engelli) TextView txtFiyatKapasiteEngelli;
    @BindView(R.id.ln_Filtre_Otopark_Tur) LinearLayout lnFiltreOtoparkTur;
    @BindView(R.id.btnOtoparkTemizle) TextView btnFiltreOtoparkTemizle;
    @BindView(R.id.txt_Filtre_Tur) TextView txtFiltreTur;
    @BindView(R.id.ln_Filtre_Otopark_Tip) LinearLayout lnFiltreOtoparkTip;
    @BindView(R.id.txt_Filtre_Tip) TextView txtFiltreTip;
    @BindView(R.id.ln_Filtre_Buyuk_Arac) LinearLayout lnFiltreBuyukArac;
    @BindView(R.id.ln_Filtre_Acik_Saat) LinearLayout lnFiltreAcikSaat;
    @BindView(R.id.ln_Filtre_Oto_Yikama) LinearLayout lnFiltreOtoYikama;
    @BindView(R.id.btnOtoparkAra) Button btnFiltreOtoparkAra;
    @BindView(R.id.buyuk_arac_switch) Switch buyukAracSwitch;
    @BindView(R.id.yirmidort_saat_switch) Switch yirmidortSaatSwitch;
    @BindView(R.id.oto_yikama_switch) Switch otoYikamaSwitch;
    @BindView(R.id.img_Filtre_Buyuk_Arac) ImageView imgFiltreBuyukArac;
    @BindView(R.id.img_Filtre_Acik_Saat) ImageView imgFiltreAcikSaat;
    @BindView(R.id.img_Filtre_Oto_Yikama) ImageView imgFiltreOtoYikama;
    @BindView(R.id.ln_otopark_ara) LinearLayout motopark_search;
    @BindView(R.id.ln_otopark_detay) LinearLayout motopark_detay;
    /**
     * These three hold "1" when a filter is on and "-1" when it is off; onClick flips each string
     * together with its switch and filtreTemizle resets both, while the search requests read the
     * switches' checked state directly.
     */
    private String buyukAracFiltre = "-1";
    private String acikSaatFiltre = "-1";
    private String otoYikamaFiltre = "-1";
    @BindView(R.id.btnFavorilereEkle) Button buttonFavorilereEkle;
    @BindView(R.id.sc_oto_search) ScrollView sc_oto_search;
    @BindView(R.id.sc_oto_detay) ScrollView sc_oto_detay;

    @BindView(R.id.txt_calisma_pazartesi) TextView txtCalismaPazartesi;
    @BindView(R.id.txt_calisma_sali) TextView txtCalismaSali;
    @BindView(R.id.txt_calisma_carsamba) TextView txtCalismaCarsamba;
    @BindView(R.id.txt_calisma_persembe) TextView txtCalismaPersembe;
    @BindView(R.id.txt_calisma_cuma) TextView txtCalismaCuma;
    @BindView(R.id.txt_calisma_cumartesi) TextView txtCalismaCumartesi;
    @BindView(R.id.txt_calisma_pazar) TextView txtCalismaPazar;

    private boolean filtreCheck=false;


    /**
     * Detail record of the place last opened from a marker; it is set only after
     * IsletmeDetayBilgileriGetir succeeds, and the directions button, favourites and
     * findMarkerAndFill read it.
     */
    private IsletmeDetayBilgileri.WrapperIsletmeBilgisi secilenOtopark;


    private FusedLocationProviderClient client;
    private GoogleMap googleMap;
    /**
     * Set in onMapReady from the last known location, or to the fixed fallback point when no fix
     * exists; it is the origin for directions and the position saved as the car.
     */
    private LatLng car_loc;


    /**
     * Result of the bounding-box search; haritaOtoparkEkle and findMarkerAndFill index its list in
     * the same order as markerList.
     */
    private KoordinataGoreIsletme.Response otoparklarResponse;
    /**
     * Map instance delivered to onMapReady; every map call in this class goes through it, so any
     * loader that touches the map depends on the map having been delivered first.
     */
    private GoogleMap googleHarita;

    private boolean check_map=false;

    /**
     * Plain markers placed by haritaOtoparkEkle, where position i matches entry i of
     * otoparklarResponse's list; cluster items are held by mClusterManager instead.
     */
    List<Marker> markerList = new ArrayList<>();

    private double swLat;
    private double swLong;
    private double neLong;
    /**
     * Marker of the saved car, or null when none is shown; arabamMarkEkle resets it before
     * deciding whether to add a new one.
     */
    Marker markerAraba = null;

    /**
     * The vehicle type whose capacity and price the detail panel shows. The lookups compare it
     * with equals, so it must match the server's aracTipi text exactly, including the dotted
     * capital İ.
     */
    private String secilenFiyatKapasiteAracTipi = "OTOMOBİL";

    /**
     * Created only inside the last-location callback in onMapReady and registered there as the
     * camera-idle listener; the list loaders call clearItems, addItem and cluster on it.
     */
    private ClusterManager<MyItem> mClusterManager;
    @BindView(R.id.sliding_layout) SlidingUpPanelLayout mLayout;
    @BindView(R.id.sharepic) ImageView imgUpDown;
    /**
     * Static reference to the panel toggle menu item, captured in onCreateOptionsMenu so that the
     * map click handlers can reset its title to the hide label.
     */
    public static MenuItem menuDetayGizle;
    private static final String TAG = "MainActivity";

    boolean locationFlag=true;
    SupportMapFragment mapFragment;
    LocationManager locationManager;
    private Marker myMarker;

    /**
     * Inflates the layout, binds the views and starts the asynchronous map load; gpsIzin runs at
     * once, so the location-off prompt can appear before the map is ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_otopark, container, false);
        // Binding has to happen before any @BindView field is used, and initView in onViewCreated
        // relies on it.
        ButterKnife.bind(this,view);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, and menuDetayGizle stays unset.
        setHasOptionsMenu(true);

        mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so googleHarita and mClusterManager are still
        // null when this method returns.
        mapFragment.getMapAsync(this);
        gpsIzin();
        locationFlag=false;
        return view;
    }

    /**
     * Wires up the controls and configures the sliding panel once the view tree exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        // An anchor of 0.7 lets the panel rest at 70 percent of the layout height, between
        // collapsed and expanded.
        mLayout.setAnchorPoint(0.7f);

        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);

            }
        });
        // Tapping the faded area above an open panel drops it back to its collapsed peek height.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

    }

    /**
     * Clears the shared filters, attaches this fragment as click listener for the panel controls,
     * and installs the search box listeners.
     */
    private void initView(){
        // The selection dialogs write Constants.secilenTur and secilenTip, and both are static, so
        // clearing them here keeps a choice made on an earlier visit from filtering this one.
        Constants.secilenTur=null;
        Constants.secilenTip=null;
        lnOtomobil.setOnClickListener(this);
        lnMotosiklet.setOnClickListener(this);
        lnKamyon.setOnClickListener(this);
        lnBisiklet.setOnClickListener(this);
        lnEngelli.setOnClickListener(this);
        detayYoltarifButton.setOnClickListener(this);
        buttonFavorilereEkle.setOnClickListener(this);
        lnFiltreOtoparkTip.setOnClickListener(this);
        lnFiltreBuyukArac.setOnClickListener(this);
        lnFiltreAcikSaat.setOnClickListener(this);
        lnFiltreOtoYikama.setOnClickListener(this);
        lnFiltreOtoparkTur.setOnClickListener(this);
        btnFiltreOtoparkAra.setOnClickListener(this);
        btnFiltreOtoparkTemizle.setOnClickListener(this);
        imgUpDown.setOnClickListener(this);
        scOtopark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scOtopark.setIconified(false);

            }
        });
        // Both callbacks reload the summary list from the service, return the panel to search mode
        // if it was showing a detail card, and draw the car marker again.
        scOtopark.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query){
                // Type 0 puts the result into the clusters without writing the cache file.
                isletmeBilgisiOzetGetir(0);
                if (mLayout != null) {
                        // The panel height doubles as the mode flag: 80 dp means the search form
                        // and 180 dp means the detail card. With a density of 2.0, pixels is (int)
                        // 160.5 = 160 and panelHeight is (int) 360.5 = 360; adding 0.5f rounds to
                        // the nearest pixel.
                        final float scale = getActivity().getResources().getDisplayMetrics().density;
                        int pixels = (int) (80 * scale + 0.5f);
                        int panelHeight = (int) (180 * scale + 0.5f);
                        // Only in detail mode does this swap the detail views for the search views
                        // and shrink the panel, which also sets the mode flag back to search.
                        if (mLayout.getPanelHeight() == panelHeight) {

                            motopark_search.setVisibility(View.VISIBLE);
                            sc_oto_search.setVisibility(View.VISIBLE);
                            motopark_detay.setVisibility(View.GONE);
                            sc_oto_detay.setVisibility(View.GONE);
                            mLayout.setPanelHeight(pixels);
                        }
                        mLayout.setAnchorPoint(0.7f);
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        // Moves the camera to the fixed point in the local turkiye at zoom 5, the
                        // same view onMapReady uses when no location fix exists.
                        LatLng turkiye = new LatLng(39.587499, 33.381958);
                        googleHarita.moveCamera(CameraUpdateFactory.newLatLngZoom(turkiye, 5));
                        arabamMarkEkle();
                    }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box triggers a reload; typing alone does nothing until the query
                // is submitted.
                if (newText.isEmpty()) {

                    isletmeBilgisiOzetGetir(0);
                    if (mLayout != null) {
                        final float scale = getActivity().getResources().getDisplayMetrics().density;
                        int pixels = (int) (80 * scale + 0.5f);
                        int panelHeight = (int) (180 * scale + 0.5f);
                        if (mLayout.getPanelHeight() == panelHeight) {

                            motopark_search.setVisibility(View.VISIBLE);
                            sc_oto_search.setVisibility(View.VISIBLE);
                            motopark_detay.setVisibility(View.GONE);
                            sc_oto_detay.setVisibility(View.GONE);
                            mLayout.setPanelHeight(pixels);
                        }

                        arabamMarkEkle();
                        mLayout.setAnchorPoint(0.7f);
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }

                return false;
            }
        });


    }

    /**
     * Returns the cache file's modification time as month/day/year hour:minute:second text in the
     * device's default time zone, or an empty string when the file does not exist.
     * guncellemeKontrol sends this value to the service and uses an empty result to tell that no
     * cache exists.
     */
    private String lastModifiedDate(){
        // This is the same file that openFileInput and writeFileOnInternalStorage use:
        // otoparklar.txt in the app's private files directory.
        File file = new File(getContext().getFilesDir()+File.separator+"otoparklar.txt");
        String date="";
        if(file.exists()) {
            long lastModified = file.lastModified();
            Date fileDate = new Date();
            fileDate.setTime(lastModified);
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            date = df.format(fileDate);
        }
        return date;
    }

    /**
     * Asks the YeniIsletmeKontrol service whether businesses changed since the cache was written,
     * and offers to reload if a cache exists and the reply says so. onMapReady's last-location
     * callback calls it after the first fill of the map.
     */
    private void guncellemeKontrol() {
        final YeniIsletmeKontrol.InitParameter initParameter = new YeniIsletmeKontrol.InitParameter(lastModifiedDate());
        String address = "http://parking-service.example/api/";
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "YeniIsletmeKontrol", GenelUtils.objeCevir(initParameter), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                Gson gson = new Gson();
                final YeniIsletmeKontrol.Response yeniIsletmeKontrol = gson.fromJson(response, YeniIsletmeKontrol.Response.class);

                // A "-1" result code counts as a service-side failure and its message is shown;
                // any other code is treated as success.
                if (yeniIsletmeKontrol.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), yeniIsletmeKontrol.getSonucMesaj());
                } else {
                    // Without a cache file there is nothing to refresh, because the first load
                    // already fetched and cached the list through readItems.
                    if(!lastModifiedDate().equals("")) {
                        android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(getContext()).create();
                        // The flag is stored in Constants, and the button handler below reads it
                        // again from the same response object, so both reads give the same value.
                        Constants.yeniIsletmeVarMi = yeniIsletmeKontrol.getYeniIsletmeVar();
                        if (Constants.yeniIsletmeVarMi) {
                            alertDialog.setMessage(yeniIsletmeKontrol.getSonucMesaj());
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "YÜKLE",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Constants.yeniIsletmeVarMi = yeniIsletmeKontrol.getYeniIsletmeVar();
                                            if (Constants.yeniIsletmeVarMi) {
                                                // Type 1 makes readSecondItems overwrite
                                                // otoparklar.txt with the restricted list before
                                                // adding its items to the clusters.
                                                isletmeBilgileriKisitliGetir(1);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialog.show();
                        }
                    }
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });
    }

    /**
     * Fetches the restricted business list and replaces every cluster item with it; type is passed
     * on to readSecondItems, where 1 also writes the cache file.
     */
    private void isletmeBilgileriKisitliGetir(final int type) {
        final IsletmeBilgileriKisitliGetir initParameter = new IsletmeBilgileriKisitliGetir();
        String address = "http://parking-service.example/api/";
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "IsletmeBilgisiKisitliGetir", GenelUtils.objeCevir(initParameter), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();

                // Without fine location permission the map is left as it was, since
                // setMyLocationEnabled below requires that permission and throws a
                // SecurityException without it.
                if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Rotate gestures are switched off here, whereas onMapReady switches them on, so
                // after this reload the map can no longer be rotated.
                googleHarita.getUiSettings().setMyLocationButtonEnabled(true);
                googleHarita.getUiSettings().setRotateGesturesEnabled(false);
                googleHarita.setMyLocationEnabled(true);
                // Items are cleared before reading so that the new list replaces the old one;
                // cluster() then redraws the markers after the batch of addItem calls.
                mClusterManager.clearItems();
                try {
                    readSecondItems(response,type);
                    mClusterManager.cluster();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Problem reading list of markers.", Toast.LENGTH_LONG).show();
                }

            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });
    }

    /**
     * Issues two separate requests with the same request code 1, one for fine and one for coarse
     * location; onRequestPermissionsResult handles code 1 by requesting the map again.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }




    /**
     * Searches inside a rectangle built from the sw and ne coordinate fields plus the current
     * filters, and draws the hits as plain markers through haritaOtoparkEkle rather than through
     * the cluster manager.
     */
    private void filtreyeGoreOtoparkAraTemp() {

        arabamMarkEkle();
        KoordinataGoreIsletme.InitParameter initParameterDahil;

        // Coordinates are sent with a comma as decimal separator, so 41.0082 becomes "41,0082".
        // The four pairs are, in order, (neLong, swLat), (neLong, neLat), (swLong, swLat) and
        // (swLong, neLat). After them come the secilenTur id or "-1", the large-vehicle, 24-hour
        // and car-wash switches as "1" or "-1", the secilenTip id or "-1", and the search text.
        initParameterDahil = new KoordinataGoreIsletme.InitParameter(String.valueOf(neLong).replace(".", ","), String.valueOf(swLat).replace(".", ","),
                String.valueOf(neLong).replace(".", ","), String.valueOf(neLat).replace(".", ","),
                String.valueOf(swLong).replace(".", ","), String.valueOf(swLat).replace(".", ","), String.valueOf(swLong).replace(".", ","),
                String.valueOf(neLat).replace(".", ","), Constants.secilenTur != null ? Constants.secilenTur.getId() : "-1", buyukAracSwitch.isChecked() ? "1" : "-1",
                yirmidortSaatSwitch.isChecked() ? "1" : "-1", otoYikamaSwitch.isChecked() ? "1" : "-1",
                Constants.secilenTip != null ? Constants.secilenTip.getId() : "-1", scOtopark.getQuery().toString());


        GenelUtils.startLoadingNoTitle(getContext());
        String address = "http://parking-service.example/api/";
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "KoordinataGoreIsletmeListesiGetir", GenelUtils.objeCevir(initParameterDahil), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {

                Gson gson = new Gson();
                otoparklarResponse = gson.fromJson(response, KoordinataGoreIsletme.Response.class);
                // On an error code only the loading indicator stops; on success haritaOtoparkEkle
                // stops it once the markers are placed.
                if (otoparklarResponse.getSonucKod().equals("-1")) {
                    GenelUtils.stopLoading();
                } else {
                    //  haritaya ekle
                    haritaOtoparkEkle();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });
    }

    /**
     * Loads the summary list for the current filters and search text into the cluster manager.
     * Type 1 also caches the raw response in otoparklar.txt, which is how readItems fills an empty
     * cache.
     */
    private void isletmeBilgisiOzetGetir(final int type) {

        arabamMarkEkle();
        final IsletmeListesiOzet initParameterDahil;
        // Any unset filter goes out as "-1", meaning a null secilenTur or secilenTip or an
        // unchecked switch; a checked switch goes out as "1".
        initParameterDahil = new IsletmeListesiOzet(Constants.secilenTur != null ? Constants.secilenTur.getId() : "-1", buyukAracSwitch.isChecked() ? "1" : "-1",
                yirmidortSaatSwitch.isChecked() ? "1" : "-1", otoYikamaSwitch.isChecked() ? "1" : "-1",
                Constants.secilenTip != null ? Constants.secilenTip.getId() : "-1", scOtopark.getQuery().toString());

        GenelUtils.startLoadingNoTitle(getContext());
        String address = "http://parking-service.example/api/";
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "IsletmeListesiOzetGetir", GenelUtils.objeCevir(initParameterDahil), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();

                // clear() removes every marker on the map, including the cluster markers.
                googleHarita.clear();
                // clear took the saved car's marker too
                arabamMarkEkle();

                if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // The old items are dropped so that readItems' addItem calls build the set from
                // this response alone.
                mClusterManager.clearItems();


                googleHarita.getUiSettings().setMyLocationButtonEnabled(true);
                googleHarita.getUiSettings().setRotateGesturesEnabled(false);
                googleHarita.setMyLocationEnabled(true);
                try {
                    readItems(response,type);
                    mClusterManager.cluster();
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), "Problem reading list of markers.", Toast.LENGTH_LONG).show();
                }

            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });
    }

    /**
     * Adds secilenOtopark to the signed-in user's favourites. The user id comes from
     * Constants.kullaniciResponse, so the caller in onClick checks Constants.girisYapildi first.
     */
    private void favorilereEkle() {

        Favoriler.EkleInitParameter initParameter = new Favoriler.EkleInitParameter(Constants.kullaniciResponse.getKullaniciBilgi().getId(),secilenOtopark.getId());
        GenelUtils.startLoadingNoTitle(getContext());
        String address = "http://parking-service.example/api/";
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "FavorilereEkle", GenelUtils.objeCevir(initParameter), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                Gson gson = new Gson();
                Favoriler.EkleResponse favoriler = gson.fromJson(response, Favoriler.EkleResponse.class);
                // Both outcomes show the service's own message, so the wording for success and for
                // failure is decided server-side.
                if (favoriler.getSonucKod().equals("-1")) {

                    GenelUtils.uyariMesajGetir(getContext(), favoriler.getSonucMesaj());
                }else {
                    GenelUtils.uyariMesajGetir(getContext(), favoriler.getSonucMesaj());
                }


            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });

    }

    /**
     * Finds the list entry whose name equals the marker title, fills the detail header, and
     * requests driving distance and time from car_loc to the marker. The break stops at the first
     * matching name, so duplicate names resolve to the earliest entry.
     */
    private void findMarkerAndFill(Marker marker) {
        int i;
        // The loop is bounded by markerList's size while the lookup indexes otoparklarResponse's
        // list; haritaOtoparkEkle keeps the two at the same length and order.
        for (i = 0; i < markerList.size(); i++) {
            if (marker.getTitle().equals(otoparklarResponse.getOtoparkListe().get(i).getAdi())) {
                detayOtoparkAdiText.setText(secilenOtopark.getAdi());
                durumDetayText.setText(secilenOtopark.getIsletmeTuruAdi());
                if (secilenOtopark.getOtoYikamaVarMi().equals("1")) {
                    detayOtoYikamaImage.setImageResource(R.drawable.ic_oto_yikama_aktif);
                    detayOtoyikamaText.setText("VAR");
                } else {
                    detayOtoYikamaImage.setImageResource(R.drawable.ic_oto_yikama_pasif);
                    detayOtoyikamaText.setText("YOK");
                }
                // Origin is the current-position point car_loc and destination is the tapped
                // marker, both written as lat,lng in decimal degrees.
                String str_origin = "origin=" + car_loc.latitude + "," + car_loc.longitude;
                String str_dest = "destination=" + marker.getPosition().latitude + "," + marker.getPosition().longitude;
                String parameters = str_origin + "&" + str_dest;
                String output = "json";
                final String url = "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;

                ServiceGoogle.ServiseGitGoogle(getContext(), url, Request.Method.GET, null, null, new ServiceGoogle.ResponseListener() {
                    @Override
                    public void onResponse(@NonNull String response) {

                        try {
                            JSONObject responseObject = new JSONObject(response);
                            // Only the first route and its first leg are read, and the
                            // human-readable text of distance and duration goes straight to the
                            // panel.
                            JSONObject routes = responseObject.getJSONArray("routes").getJSONObject(0);
                            JSONObject legs = routes.getJSONArray("legs").getJSONObject(0);
                            JSONObject distance = legs.getJSONObject("distance");
                            JSONObject time = legs.getJSONObject("duration");
                            String distanceStr = distance.getString("text");
                            String timeStr = time.getString("text");
                            detayMesafeText.setText(distanceStr);
                            detaySureText.setText(timeStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // When the reply has no route, the panel shows the straight-line
                            // distance in metres that Location.distanceBetween puts in results[0],
                            // so 1234.5 shows as "1234.5m".
                            float results[] = new float[10];
                            Location.distanceBetween(car_loc.latitude, car_loc.longitude, marker.getPosition().latitude, marker.getPosition().longitude, results);
                            detayMesafeText.setText(String.valueOf(results[0])+"m");

                        }

                    }
                }, new ServiceGoogle.ErrorResponseListener() {
                    @Override
                    public void onErrorResponse(@NonNull String response) {
                    }
                });
                break;
            }

        }
    }

    /**
     * Fills the panel header from a detail record: name, kind name, and the car-wash icon and
     * text, where "1" shows VAR and any other value shows YOK.
     */
    private void isletmeBilgileriniDoldur(IsletmeDetayBilgileri.WrapperIsletmeBilgisi secilenOtopark) {
        detayOtoparkAdiText.setText(secilenOtopark.getAdi());
        durumDetayText.setText(secilenOtopark.getIsletmeTuruAdi());
        if (secilenOtopark.getOtoYikamaVarMi().equals("1")) {
            detayOtoYikamaImage.setImageResource(R.drawable.ic_oto_yikama_aktif);
            detayOtoyikamaText.setText("VAR");
        } else {
            detayOtoYikamaImage.setImageResource(R.drawable.ic_oto_yikama_pasif);
            detayOtoyikamaText.setText("YOK");
        }
    }

    /**
     * Replaces everything on the map with one marker per entry of otoparklarResponse, titled with
     * the entry's name, then stops the loading indicator that the search started.
     */
    private void haritaOtoparkEkle() {
        // markerList and the map are cleared together so that index i in markerList keeps pointing
        // at entry i of the response list.
        markerList.clear();
        googleHarita.clear();
        int i;
        for (i = 0; i < otoparklarResponse.getOtoparkListe().size(); i++) {
            // Double.parseDouble only accepts a dot as decimal separator, so the returned
            // coordinates have to be in dot form even though the request sent commas.
            LatLng otopark = new LatLng(Double.parseDouble(otoparklarResponse.getOtoparkListe().get(i).getLatitudeBaslangic()),
                    Double.parseDouble(otoparklarResponse.getOtoparkListe().get(i).getLongitudeBaslangic()));
            MarkerOptions option = new MarkerOptions().position(otopark).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)).title(otoparklarResponse.getOtoparkListe().get(i).getAdi());
            Marker marker = googleHarita.addMarker(option);
            markerList.add(marker);
        }
        GenelUtils.stopLoading();
        // An empty result still clears the map and then tells the user that no parking matched the
        // criteria.
        if (otoparklarResponse.getOtoparkListe().size() == 0) {
            android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(getContext()).create();
            alertDialog.setMessage("Arama kriterlerine uygun otopark bulunamadı.");
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Loads one business's details by id, which the marker click passes in from the marker
     * snippet. On success it stores the record in secilenOtopark and fills both the header and the
     * hours, price and capacity sections.
     */
    private void otoparkDetayGetir(String id) {


        IsletmeDetayBilgileri.InitParameter initParameter = new IsletmeDetayBilgileri.InitParameter(id);
        GenelUtils.startLoadingNoTitle(getContext());
        String address = "http://parking-service.example/api/";
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "IsletmeDetayBilgileriGetir", GenelUtils.objeCevir(initParameter), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                Gson gson = new Gson();
                IsletmeDetayBilgileri.Response isletmeDetay = gson.fromJson(response, IsletmeDetayBilgileri.Response.class);
                if (isletmeDetay.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), isletmeDetay.getSonucMesaj());
                } else {
                    // secilenOtopark is set before the panel is filled, so the directions and
                    // favourites buttons act on the place now shown.
                    secilenOtopark = isletmeDetay.getIsletmeBilgisi();
                    isletmeBilgileriniDoldur(isletmeDetay.getIsletmeBilgisi());
                    isletmeDetayBilgileriniDoldur(isletmeDetay);
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });


    }

    /**
     * Fills the working hours, the car price, the total free spaces, and the capacity and price
     * for secilenFiyatKapasiteAracTipi. Each section has its own result code, and "-1" means that
     * section is missing.
     */
    private void isletmeDetayBilgileriniDoldur(IsletmeDetayBilgileri.Response isletmeDetay) {
        // The static lists are reset first, so a place without price or capacity data does not
        // show the previous place's figures when a vehicle tab is tapped.
        Constants.otoparkDetayFiyatBilgileri = new ArrayList<>();
        Constants.otoparkDetayKapasiteBilgileri = new ArrayList<>();

        // Day names are matched as upper-case Turkish text, and each matching day shows its
        // opening and closing text joined by " - ".
        if (isletmeDetay.getCalismaSaatleriSonucKod().equals("-1")) {
            txtCalismaPazartesi.setText(null);
            txtCalismaSali.setText(null);
            txtCalismaCarsamba.setText(null);
            txtCalismaPersembe.setText(null);
            txtCalismaCuma.setText(null);
            txtCalismaCumartesi.setText(null);
            txtCalismaPazar.setText(null);
        } else {
            if (isletmeDetay.getCalismaSaatleriList() != null) {
                for (int i = 0; i < isletmeDetay.getCalismaSaatleriList().size(); i++) {
                    if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("PAZARTESİ")) {
                        txtCalismaPazartesi.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    } else if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("SALI")) {
                        txtCalismaSali.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    } else if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("ÇARŞAMBA")) {
                        txtCalismaCarsamba.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    } else if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("PERŞEMBE")) {
                        txtCalismaPersembe.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    } else if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("CUMA")) {
                        txtCalismaCuma.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    } else if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("CUMARTESİ")) {
                        txtCalismaCumartesi.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    } else if (isletmeDetay.getCalismaSaatleriList().get(i).getGun().equals("PAZAR")) {
                        txtCalismaPazar.setText(isletmeDetay.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " + isletmeDetay.getCalismaSaatleriList().get(i).getKapanisSaati());
                    }
                }
            }
        }

        // The summary price is the OTOMOBİL entry's fiyat with " TL" appended; if several entries
        // carry that type, the last one wins.
        if (isletmeDetay.getFiyatBilgileriSonucKod().equals("-1")) {
            detayFiyatText.setText("-");
        } else {
            Constants.otoparkDetayFiyatBilgileri = isletmeDetay.getFiyatBilgileriList();
            if (Constants.otoparkDetayFiyatBilgileri != null) {
                for (int i = 0; i < Constants.otoparkDetayFiyatBilgileri.size(); i++) {
                    if (Constants.otoparkDetayFiyatBilgileri.get(i).getAracTipi().equals("OTOMOBİL")) {
                        detayFiyatText.setText(Constants.otoparkDetayFiyatBilgileri.get(i).getFiyat()+" TL");
                    }
                }
            }else {
                detayFiyatText.setText("-");
            }

        }

        if (isletmeDetay.getKapasiteBilgileriSonucKod().equals("-1")) {
            detayBoslukText.setText("Boş Park :");
        } else {
            // Free spaces are the sum of kapasite minus the sum of dolu over every entry where
            // both are present; with entries 50/20 and 10/4 the text reads "Boş Park :36".
            // Integer.parseInt throws NumberFormatException on non-numeric text.
            int toplamKapasite = 0;
            int toplamDolu = 0;
            Constants.otoparkDetayKapasiteBilgileri = isletmeDetay.getKapasiteBilgileriList();
            if (Constants.otoparkDetayKapasiteBilgileri != null) {
                for (int i = 0; i < Constants.otoparkDetayKapasiteBilgileri.size(); i++) {
                    if (Constants.otoparkDetayKapasiteBilgileri.get(i).getKapasite() != null && Constants.otoparkDetayKapasiteBilgileri.get(i).getDolu() != null) {
                        toplamKapasite = toplamKapasite + Integer.parseInt(Constants.otoparkDetayKapasiteBilgileri.get(i).getKapasite());
                        toplamDolu = toplamDolu + Integer.parseInt(Constants.otoparkDetayKapasiteBilgileri.get(i).getDolu());
                    }
                }
                detayBoslukText.setText("Boş Park :" + String.valueOf(toplamKapasite - toplamDolu));
            }else {
                detayBoslukText.setText("Boş Park :");
            }
        }

        // The per-vehicle figures follow the tab currently selected, so opening another place
        // keeps the user's last tab. A kapasite of "50" with dolu "20" shows "Toplam:50" and
        // "Boş:30", and a missing entry shows zeros.
        IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgi = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
        if (kapasiteBilgi != null) {
            detayToplamText.setText("Toplam:" + kapasiteBilgi.getKapasite());
            detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgi.getKapasite()) - Integer.parseInt(kapasiteBilgi.getDolu())));
        } else {
            detayToplamText.setText("Toplam:" + 0);
            detayBoslukKapasiteText.setText("Boş:" + 0);
        }

        IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgi = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
        if (fiyatBilgi != null) {
            detayFiyatKapasiteText.setText(fiyatBilgi.getFiyat()+" TL");
        } else {
            detayFiyatKapasiteText.setText(0+" TL");
        }


    }

    /**
     * Reads the saved car position from the ARABAM preferences and, when both parts are non-empty,
     * adds the car marker and shows the share and delete items of MainActivity's menu.
     */
    private void arabamMarkEkle() {
        // Reset first, so markerAraba ends up null whenever nothing is saved.
        markerAraba = null;

        settings = getActivity().getSharedPreferences("ARABAM", Context.MODE_PRIVATE);
        arabaLat = settings != null ? settings.getString("arabaLat", "") : "";
        arabaLong = settings != null ? settings.getString("arabaLong", "") : "";
        if (arabaLat != "" && arabaLong != "") {
            LatLng arabaLatLong = new LatLng(Double.parseDouble(arabaLat), Double.parseDouble(arabaLong));

            // The title "Arabam" is what the marker click handler in onMapReady checks before
            // offering to delete the saved position, so the two strings must match.
            MarkerOptions option = new MarkerOptions().position(arabaLatLong).icon(BitmapDescriptorFactory.fromResource(R.drawable.car32)).title("Arabam");
            markerAraba = googleHarita.addMarker(option);
            MainActivity.menuItemAracKonumPaylas.setVisible(true);
            MainActivity.menuItemAracKonumSil.setVisible(true);
        }
    }

    /**
     * Resets the three switches and their string mirrors, the two dialog selections with their
     * labels set to Tümü, and the search text.
     */
    private void filtreTemizle() {
        buyukAracFiltre = "-1";
        buyukAracSwitch.setChecked(false);
        acikSaatFiltre = "-1";
        yirmidortSaatSwitch.setChecked(false);
        otoYikamaFiltre = "-1";
        otoYikamaSwitch.setChecked(false);

        Constants.secilenTip = null;
        txtFiltreTip.setText("Tümü");
        Constants.secilenTur = null;
        txtFiltreTur.setText("Tümü");
        // Empties the search box; the query listener installed in initView decides what an empty
        // query does.
        scOtopark.setQuery("",true);

    }

    /**
     * Returns the capacity entry for aracTipi from the static list filled by
     * isletmeDetayBilgileriniDoldur, skipping entries whose kapasite or dolu is null. The loop has
     * no break, so with two matches the later one is returned; null means no usable entry.
     */
    private IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgisiGetir(String aracTipi) {
        IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgi = null;
        if (Constants.otoparkDetayKapasiteBilgileri != null) {
            for (int i = 0; i < Constants.otoparkDetayKapasiteBilgileri.size(); i++) {
                if (Constants.otoparkDetayKapasiteBilgileri.get(i).getAracTipi().equals(aracTipi)) {
                    if (Constants.otoparkDetayKapasiteBilgileri.get(i).getKapasite() != null && Constants.otoparkDetayKapasiteBilgileri.get(i).getDolu() != null) {
                        kapasiteBilgi = Constants.otoparkDetayKapasiteBilgileri.get(i);
                    }
                }
            }
        }
        return kapasiteBilgi;
    }

    /**
     * Same lookup for prices: it returns the last entry whose aracTipi equals the argument and
     * whose fiyat is non-null, or null, in which case callers show "0 TL".
     */
    private IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgisiGetir(String aracTipi) {
        IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgi = null;
        if (Constants.otoparkDetayFiyatBilgileri != null) {
            for (int i = 0; i < Constants.otoparkDetayFiyatBilgileri.size(); i++) {
                if (Constants.otoparkDetayFiyatBilgileri.get(i).getAracTipi().equals(aracTipi)) {
                    if (Constants.otoparkDetayFiyatBilgileri.get(i).getFiyat() != null) {
                        fiyatBilgi = Constants.otoparkDetayFiyatBilgileri.get(i);
                    }
                }
            }
        }
        return fiyatBilgi;
    }

    /**
     * Reports whether the GPS provider is on and keeps the prompt in step with it: shown while GPS
     * is off, dismissed once it is back on. locationReceiver calls this on every provider change.
     */
    public boolean gpsIzin() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService( Context.LOCATION_SERVICE );
        boolean gps_enabled=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );

        if (!gps_enabled) {
            if (alertLocation == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Konumu aktifleştiriniz")
                        .setMessage("Uygulamayı kullanmak için konumuzu aktifleştirmeniz gerekmektedir.")
                        .setPositiveButton("Evet",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface d, int id) {
                                        // Opens the system location settings; the provider-change
                                        // broadcast that follows lands in locationReceiver, which
                                        // checks again and centres the map.
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);
                                    }
                                })
                        .setNegativeButton("Hayır",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                alertLocation = builder.create();
            }

            alertLocation.show();
        }else{
            if (alertLocation != null)
                alertLocation.dismiss();
        }
        return gps_enabled;
    }

    /**
     * Turns on the my-location layer and installs a listener that, on each location update, moves
     * the camera to the new fix and animates to zoom 15.5. The listener stays until replaced, so
     * the camera keeps following later fixes as well.
     */
    private void centerMapOnMyLocation() {


        googleHarita.setMyLocationEnabled(true);
        googleHarita.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                CameraUpdate center =
                        CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(),
                                location.getLongitude()));
                CameraUpdate zoom = CameraUpdateFactory.zoomTo(15.5f);

                googleHarita.moveCamera(center);
                googleHarita.animateCamera(zoom);

            }
        });
    }

    /**
     * Registered in onResume and removed in onPause, so provider changes are handled only while
     * the fragment is resumed.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(gpsIzin()) {
                centerMapOnMyLocation();
            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // This must stay paired with the unregister in onPause, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        getActivity().registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(locationReceiver);
    }

    /**
     * Stores the map, makes sure location permission exists, and sets up the map UI and listeners.
     * In the last-location callback it then centres the camera, builds the ClusterManager, draws
     * the car marker, loads the list with the cache tried first, and finally checks for updates.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleHarita = googleMap;
        client = LocationServices.getFusedLocationProviderClient(getActivity());
        // Below API 23 permissions are granted at install, so the check runs only on M and later.
        // If neither fine nor coarse location is granted, the method stops here;
        // onRequestPermissionsResult calls getMapAsync again, which re-enters this method once the
        // user grants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(getActivity(),  android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        googleHarita.getUiSettings().setMyLocationButtonEnabled(true);
        googleHarita.getUiSettings().setRotateGesturesEnabled(true);
        googleHarita.setMyLocationEnabled(true);
        googleHarita.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        googleHarita.setOnMyLocationButtonClickListener(this);
        // Set once the map has passed the permission check and been configured.
        check_map = true;

        client.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // getLastLocation can report null when the device has no recent fix; the else
                // branch handles that case with a fixed wide view.
                if (location != null) {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    car_loc = new LatLng(lat, lng);
                    if(googleHarita!=null) {

                        String str_origin = "origin=" + car_loc.latitude + "," + car_loc.longitude;
                        String str_dest = "destination=" + lat + "," + lng;
                        String sensor = "sensor=false";
                        String parameters = str_origin + "&" + str_dest + "&" + sensor;
                        String output = "json";
                        final String url = "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;
                        // The reply fills the distance and time texts of the detail panel. If the
                        // JSON cannot be read, the fallback shows the straight-line distance in
                        // metres and the same number followed by dk as the time.
                        ServiceGoogle.ServiseGitGoogle(getContext(), url, Request.Method.GET, null, null, new ServiceGoogle.ResponseListener() {
                            @Override
                            public void onResponse(@NonNull String response) {
                                try {
                                    JSONObject responseObject = new JSONObject(response);
                                    JSONObject routes = responseObject.getJSONArray("routes").getJSONObject(0);
                                    JSONObject legs = routes.getJSONArray("legs").getJSONObject(0);
                                    JSONObject distance = legs.getJSONObject("distance");
                                    JSONObject time = legs.getJSONObject("duration");
                                    String distanceStr = distance.getString("text");
                                    String timeStr = time.getString("text");
                                    detayMesafeText.setText(distanceStr);
                                    detaySureText.setText(timeStr);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    float results[] = new float[10];
                                    Location.distanceBetween(car_loc.latitude, car_loc.longitude, lat, lng, results);
                                    detayMesafeText.setText(String.valueOf(results[0])+"m");
                                    detaySureText.setText(" " +results[0]+" dk");


                                }

                            }
                        }, new ServiceGoogle.ErrorResponseListener() {
                            @Override
                            public void onErrorResponse(@NonNull String response) {
                                System.out.println("error");
                            }
                        });


                        // Places the camera at zoom 15.5 on the current position. The cluster
                        // manager is created after the map exists and before readItems, which adds
                        // items into it.
                        googleHarita.moveCamera(CameraUpdateFactory.newLatLngZoom(car_loc, 15.5f));
                        mClusterManager = new ClusterManager<MyItem>(getActivity(), googleHarita);
                        mClusterManager.setRenderer(new MyClusterRenderer(getActivity(), googleHarita, mClusterManager));

                        // As camera-idle listener, the cluster manager re-clusters whenever
                        // panning or zooming ends.
                        googleHarita.setOnCameraIdleListener(mClusterManager);


                        arabamMarkEkle();
                        try {
                            // A null string tells readItems to use the otoparklar.txt cache, and
                            // to fetch and cache the summary list when the cache is empty or
                            // missing.
                            readItems(null,0);
                        } catch (JSONException e) {
                            Toast.makeText(getActivity(), "Problem reading list of markers.", Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    if(googleHarita!=null){
                        // With no fix, car_loc takes the same fixed point the search reset uses,
                        // at zoom 5, so directions and car saving still have an origin.
                        car_loc=new LatLng(39.587499,33.381958);
                        googleHarita.moveCamera(CameraUpdateFactory.newLatLngZoom(car_loc, 5));
                        mClusterManager = new ClusterManager<MyItem>(getActivity(), googleHarita);
                        mClusterManager.setRenderer(new MyClusterRenderer(getActivity(), googleHarita, mClusterManager));

                        googleHarita.setOnCameraIdleListener(mClusterManager);


                        arabamMarkEkle();
                        try {
                            readItems(null,0);
                        } catch (JSONException e) {
                            Toast.makeText(getActivity(), "Problem reading list of markers.", Toast.LENGTH_LONG).show();
                        }

                    }
                }
                // Runs after either branch, so the update check always comes after the first fill
                // from cache or service, and it compares against the cache file's modification
                // time.
                guncellemeKontrol();
            }
        });
        // Returning true consumes the tap, so the map's default action of centring on the marker
        // and opening its info window does not happen.
        googleHarita.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mLayout != null) {

                    // A marker without a title is a cluster: zoom in one level
                    if(marker.getTitle()==null){
                        // Zooms one level deeper around the cluster, for example from 12 to 13,
                        // and the camera-idle re-clustering then splits it.
                        googleHarita.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), googleHarita.getCameraPosition().zoom +1));
                    }else if(marker.getTitle().equals("Arabam")){
                        // Confirming deletes the saved position, hides the share and delete menu
                        // items, and removes the tapped marker itself.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Araba konumunuzu silmek istedinize emin misiniz?")
                                .setPositiveButton("TAMAM", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // editor.clear() removes every key in ARABAM, not just the
                                        // coordinates, and commit writes synchronously before the
                                        // menu items are updated.
                                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ARABAM", Context.MODE_PRIVATE).edit();
                                        editor.clear();
                                        editor.commit();
                                        MainActivity.menuItemAracKonumPaylas.setVisible(false);
                                        MainActivity.menuItemAracKonumSil.setVisible(false);
                                        Log.i("onMapClick", "Horray!");
                                        marker.remove();
                                    }
                                })
                                .setNegativeButton("İPTAL", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.show();
                    }else {
                        // The marker snippet is used as the business id for the detail request.
                        // The panel switches to detail mode (180 dp) only when it is currently in
                        // search mode (80 dp).
                        otoparkDetayGetir(marker.getSnippet());
                        final float scale = getActivity().getResources().getDisplayMetrics().density;
                        int pixels = (int) (80 * scale + 0.5f);
                        int panelHeight = (int) (180 * scale + 0.5f);
                        if (mLayout.getPanelHeight() == pixels) {

                            motopark_search.setVisibility(View.GONE);
                            sc_oto_search.setVisibility(View.GONE);
                            sc_oto_detay.setVisibility(View.VISIBLE);
                            motopark_detay.setVisibility(View.VISIBLE);
                            mLayout.setPanelHeight(panelHeight);
                        }

                        // Collapsing leaves only the peek height visible, which now holds the
                        // detail header, and the toggle item goes back to its hide label to match
                        // the visible panel.
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        menuDetayGizle.setTitle(R.string.action_hide);

                    }
                }

                return true;
            }

        });

        // Tapping empty map in detail mode switches the panel back to the search form; in search
        // mode the tap changes nothing.
        googleHarita.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (mLayout != null) {
                    final float scale = getActivity().getResources().getDisplayMetrics().density;
                    int pixels = (int) (80 * scale + 0.5f);
                    int panelHeight = (int) (180 * scale + 0.5f);
                    if (mLayout.getPanelHeight() == panelHeight) {

                        motopark_search.setVisibility(View.VISIBLE);
                        sc_oto_search.setVisibility(View.VISIBLE);
                        motopark_detay.setVisibility(View.GONE);
                        sc_oto_detay.setVisibility(View.GONE);
                        mLayout.setPanelHeight(pixels);

                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        menuDetayGizle.setTitle(R.string.action_hide);
                    }
                }
            }

        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Captured here so that the marker and map click handlers can reset the toggle's title
        // later.
        menuDetayGizle = menu.findItem(R.id.action_toggle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // respond to menu item selection
        switch (item.getItemId()) {
            // Toggles the panel between hidden and collapsed and relabels the item, so the item
            // names the action it will perform next.
            case R.id.action_toggle:
                if (mLayout != null) {
                    if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        item.setTitle(R.string.action_show);
                    } else {
                        item.setTitle(R.string.action_hide);
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }
                break;
            // After the user confirms, saves car_loc as the car position and redraws the car
            // marker.
            case R.id.action_arac_kaydet:

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Konumunuzu kaydetmek istedinize emin misiniz?")
                        .setPositiveButton("TAMAM", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No location yet (permission refused, or not reported yet)
                                if (car_loc == null) {
                                    GenelUtils.uyariMesajGetir(getContext(), "Konumunuz alınamadı.");
                                    return;
                                }
                                // The preferences are cleared and committed before the new values
                                // are written, so only arabaLat and arabaLong remain. The
                                // coordinates are stored as decimal strings such as "41.0082",
                                // which arabamMarkEkle parses back with Double.parseDouble.
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("ARABAM", Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                editor = getActivity().getSharedPreferences("ARABAM", Context.MODE_PRIVATE).edit();
                                editor.putString("arabaLat", String.valueOf(car_loc.latitude));
                                editor.putString("arabaLong", String.valueOf(car_loc.longitude));
                                editor.commit();
                                // The old car marker is removed before arabamMarkEkle adds the new
                                // one, so the map holds one car marker after a save.
                                if (markerAraba != null)
                                    markerAraba.remove();
                                arabamMarkEkle();
                                Log.i("onMapClick", "Horray!");
                            }
                        })
                        .setNegativeButton("İPTAL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();

                break;
            case R.id.action_arac_konum_paylas:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Uses the values arabamMarkEkle last read and shares them as plain text through
                // the system chooser.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Arabanın Konumu\n" + "Enlem: " + arabaLat + "\n" + "Boylam: " + arabaLong);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Paylaş"));


                break;
            case R.id.action_arac_sil:

                // Same deletion as tapping the car marker, except that the marker is removed
                // through markerAraba.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage("Araba konumunuzu silmek istedinize emin misiniz?")
                        .setPositiveButton("TAMAM", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("ARABAM", Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                MainActivity.menuItemAracKonumPaylas.setVisible(false);
                                MainActivity.menuItemAracKonumSil.setVisible(false);
                                markerAraba.remove();
                                Log.i("onMapClick", "Horray!");
                            }
                        })
                        .setNegativeButton("İPTAL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.show();
                break;
        }

        // Every handled item also passes on to the superclass, and the superclass result is what
        // this method returns.
        return super.onOptionsItemSelected(item);
    }



    /**
     * A single switch for every panel control: the vehicle tabs, filter rows, search and clear
     * buttons, favourites, directions and the panel handle.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each vehicle tab sets secilenFiyatKapasiteAracTipi, highlights its own icon and
            // label while dimming the other four, and recomputes the capacity and price texts from
            // the loaded lists; when the lookup finds no entry, the texts read zero.
            case R.id.ln_Otomobil:
                secilenFiyatKapasiteAracTipi = "OTOMOBİL";
                imgFiyatKapasiteOtomobil.setImageResource(R.drawable.ic_otomobil_aktif);
                imgFiyatKapasiteMotosiklet.setImageResource(R.drawable.ic_motosiklet_pasif);
                imgFiyatKapasiteKamyon.setImageResource(R.drawable.ic_kamyon_pasif);
                imgFiyatKapasiteBisiklet.setImageResource(R.drawable.ic_bisiklet_pasif);
                imgFiyatKapasiteEngelli.setImageResource(R.drawable.ic_engelli_pasif);

                txtFiyatKapasiteOtomobil.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtFiyatKapasiteMotosiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteKamyon.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteBisiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteEngelli.setTextColor(getResources().getColor(R.color.colorBlack));

                // With kapasite "40" and dolu "15", for example, the panel shows "Toplam:40" and
                // "Boş:25".
                IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgi = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgi != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgi.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgi.getKapasite()) - Integer.parseInt(kapasiteBilgi.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgi = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgi != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgi.getFiyat()+" TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }
                break;
            case R.id.ln_Engelli:
                // ENGELLİ, MOTOSİKLET, KAMYON and BİSİKLET follow the same pattern as OTOMOBİL,
                // and each literal must match the server's aracTipi exactly.
                secilenFiyatKapasiteAracTipi = "ENGELLİ";
                imgFiyatKapasiteOtomobil.setImageResource(R.drawable.ic_otomobil_pasif);
                imgFiyatKapasiteMotosiklet.setImageResource(R.drawable.ic_motosiklet_pasif);
                imgFiyatKapasiteKamyon.setImageResource(R.drawable.ic_kamyon_pasif);
                imgFiyatKapasiteBisiklet.setImageResource(R.drawable.ic_bisiklet_pasif);
                imgFiyatKapasiteEngelli.setImageResource(R.drawable.ic_engelli_aktif);

                txtFiyatKapasiteOtomobil.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteMotosiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteKamyon.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteBisiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteEngelli.setTextColor(getResources().getColor(R.color.colorPrimary));

                kapasiteBilgi = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgi != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgi.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgi.getKapasite()) - Integer.parseInt(kapasiteBilgi.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgi = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgi != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgi.getFiyat()+" TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }
                break;
            case R.id.ln_Motosiklet:
                secilenFiyatKapasiteAracTipi = "MOTOSİKLET";
                imgFiyatKapasiteOtomobil.setImageResource(R.drawable.ic_otomobil_pasif);
                imgFiyatKapasiteMotosiklet.setImageResource(R.drawable.ic_motosiklet_aktif);
                imgFiyatKapasiteKamyon.setImageResource(R.drawable.ic_kamyon_pasif);
                imgFiyatKapasiteBisiklet.setImageResource(R.drawable.ic_bisiklet_pasif);
                imgFiyatKapasiteEngelli.setImageResource(R.drawable.ic_engelli_pasif);

                txtFiyatKapasiteOtomobil.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteMotosiklet.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtFiyatKapasiteKamyon.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteBisiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteEngelli.setTextColor(getResources().getColor(R.color.colorBlack));


                kapasiteBilgi = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgi != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgi.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgi.getKapasite()) - Integer.parseInt(kapasiteBilgi.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgi = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgi != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgi.getFiyat()+" TL");
                } else {
                    detayFiyatKapasiteText.setText(0+" TL");
                }
                break;
            case R.id.ln_Kamyon:
                secilenFiyatKapasiteAracTipi = "KAMYON";
                imgFiyatKapasiteOtomobil.setImageResource(R.drawable.ic_otomobil_pasif);
                imgFiyatKapasiteMotosiklet.setImageResource(R.drawable.ic_motosiklet_pasif);
                imgFiyatKapasiteKamyon.setImageResource(R.drawable.ic_kamyon_aktif);
                imgFiyatKapasiteBisiklet.setImageResource(R.drawable.ic_bisiklet_pasif);
                imgFiyatKapasiteEngelli.setImageResource(R.drawable.ic_engelli_pasif);

                txtFiyatKapasiteOtomobil.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteMotosiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteKamyon.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtFiyatKapasiteBisiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteEngelli.setTextColor(getResources().getColor(R.color.colorBlack));

                kapasiteBilgi = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgi != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgi.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgi.getKapasite()) - Integer.parseInt(kapasiteBilgi.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgi = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgi != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgi.getFiyat()+" TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }
                break;
            case R.id.ln_Bisiklet:
                secilenFiyatKapasiteAracTipi = "BİSİKLET";
                imgFiyatKapasiteOtomobil.setImageResource(R.drawable.ic_otomobil_pasif);
                imgFiyatKapasiteMotosiklet.setImageResource(R.drawable.ic_motosiklet_pasif);
                imgFiyatKapasiteKamyon.setImageResource(R.drawable.ic_kamyon_pasif);
                imgFiyatKapasiteBisiklet.setImageResource(R.drawable.ic_bisiklet_aktif);
                imgFiyatKapasiteEngelli.setImageResource(R.drawable.ic_engelli_pasif);

                txtFiyatKapasiteOtomobil.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteMotosiklet.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteKamyon.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFiyatKapasiteBisiklet.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtFiyatKapasiteEngelli.setTextColor(getResources().getColor(R.color.colorBlack));

                kapasiteBilgi = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgi != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgi.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgi.getKapasite()) - Integer.parseInt(kapasiteBilgi.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgi = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgi != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgi.getFiyat()+" TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }
                break;
            case R.id.ln_Filtre_Otopark_Tip:

                // The dialog writes its choice into Constants.secilenTip, and the dismiss listener
                // then shows that choice, or Tümü when none was made.
                final IsletmeTipSecDialog isletmeTipSecDialog = new IsletmeTipSecDialog(getContext(), "İşletme Tipleri");
                isletmeTipSecDialog.show();
                isletmeTipSecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(Constants.secilenTip==null) {
                            txtFiltreTip.setText("Tümü");
                        }else {
                            txtFiltreTip.setText(Constants.secilenTip.getAdi());
                        }
                    }
                });

                break;
            // A row tap flips the string mirror and the switch together, keeping the switch state
            // that the search requests read in line with the string.
            case R.id.ln_Filtre_Buyuk_Arac:
                if (buyukAracFiltre.equals("-1")) {
                    buyukAracFiltre = "1";
                    buyukAracSwitch.setChecked(true);
                } else {
                    buyukAracFiltre = "-1";
                    buyukAracSwitch.setChecked(false);
                }
                break;
            case R.id.ln_Filtre_Acik_Saat:
                if (acikSaatFiltre.equals("-1")) {
                    acikSaatFiltre = "1";
                    yirmidortSaatSwitch.setChecked(true);
                } else {
                    acikSaatFiltre = "-1";
                    yirmidortSaatSwitch.setChecked(false);
                }
                break;
            case R.id.ln_Filtre_Oto_Yikama:
                if (otoYikamaFiltre.equals("-1")) {
                    otoYikamaFiltre = "1";
                    otoYikamaSwitch.setChecked(true);
                } else {
                    otoYikamaFiltre = "-1";
                    otoYikamaSwitch.setChecked(false);
                }
                break;
            // Same flow as the tip row but through Constants.secilenTur; the label is made visible
            // first.
            case R.id.ln_Filtre_Otopark_Tur:
                txtFiltreTur.setVisibility(View.VISIBLE);
                final IsletmeTurSecDialog isletmeTurSecDialog = new IsletmeTurSecDialog(getContext(), "İşletme Türleri");
                isletmeTurSecDialog.show();
                isletmeTurSecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(Constants.secilenTur==null) {
                            txtFiltreTur.setText("Tümü");
                        }else {
                            txtFiltreTur.setText(Constants.secilenTur.getAdi());
                        }
                    }
                });
                break;
            // Collapses the panel, wipes every map marker, and reloads the summary with the
            // current filters; type 0 leaves the cache file untouched.
            case R.id.btnOtoparkAra:
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                markerList.clear();
                googleHarita.clear();
                isletmeBilgisiOzetGetir(0);
                break;
            case R.id.btnOtoparkTemizle:
                filtreTemizle();
                break;

            case R.id.btnFavorilereEkle:
                // The request's user id comes from the sign-in data, so guests get a prompt that
                // opens UyelikIslemleriFragment instead; addToBackStack lets the back button
                // return here.
                if(Constants.girisYapildi == true){
                    favorilereEkle();
                }else {
                    android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage("Favori otoparklarınızı eklemek için üye girişi yapmalısınız.");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    UyelikIslemleriFragment selectFragment = new UyelikIslemleriFragment();
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, selectFragment, "findThisFragment")
                                            .addToBackStack(null)
                                            .commit();
                                }
                            });
                    alertDialog.show();
                }
                break;

            case R.id.lnButtonYolTarif:
                // Shows the selected place's start coordinates as a geo: search in the Google Maps
                // app; setPackage keeps other apps from being offered.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + secilenOtopark.getLatitudeBaslangic() + "," + secilenOtopark.getLongitudeBaslangic());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;
            case R.id.sharepic:
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                if (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {

                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                break;



        }
    }

    /**
     * Sends the user to the home screen instead of leaving this screen, and returns true to its
     * caller.
     */
    @Override
    public boolean onBackPressed() {
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
        return true;
    }

    /**
     * Request code 1 is the code used in onMapReady and requestPermission. Only the first result
     * is checked, and a grant runs getMapAsync again so that onMapReady can configure the map now
     * that permission exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mapFragment.getMapAsync(this);

                }

                break;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void readSecondItems(String jsonString, int type) throws JSONException {

        if(jsonString!=null) {
            if (type == 1) {
                // Parsing into a JSONObject first makes a reply that is not a JSON object throw
                // JSONException before the cache is overwritten; the file receives the object's
                // compact re-serialisation.
                JSONObject object = new JSONObject(jsonString);
                writeFileOnInternalStorage(getContext(), "otoparklar.txt", String.valueOf(object));
                InputStream iss = new ByteArrayInputStream(jsonString.getBytes(StandardCharsets.UTF_8));

                List<MyItem> items = new MyItemReader().servisGuncelleRead(iss);
                for (MyItem item : items) {
                    mClusterManager.addItem(item);
                }
            } else {

                InputStream iss = new ByteArrayInputStream(jsonString.getBytes(StandardCharsets.UTF_8));

                List<MyItem> items = new MyItemReader().servisRead(iss);
                for (MyItem item : items) {
                    mClusterManager.addItem(item);
                }
            }
        }else {
            // Reads the cache line by line; a missing file leaves text empty instead of failing,
            // and the dropped line breaks are not needed by JSON.
            StringBuilder text = new StringBuilder();
            try {
                FileInputStream fIn = getContext().openFileInput("otoparklar.txt");
                InputStreamReader isr = new InputStreamReader(fIn);
                BufferedReader buffreader = new BufferedReader(isr);

                String line;
                while ((line = buffreader.readLine()) != null) {
                    text.append(line);
                }
                buffreader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // No cached list yet: fetch it from the service
            if (text.toString().equals("")) {
                // The fetch uses type 1, so its reply is cached and added through readItems rather
                // than through this method.
                isletmeBilgisiOzetGetir(1);
            } else {
                InputStream iss = new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8));

                List<MyItem> items = new MyItemReader().servisRead(iss);
                for (MyItem item : items) {
                    mClusterManager.addItem(item);
                }

            }
        }



    }

    /**
     * Same flow as readSecondItems, but every path parses with servisRead. onMapReady calls it
     * with null to fill from the cache, and isletmeBilgisiOzetGetir calls it with the service
     * reply.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void readItems(String jsonString, int type) throws JSONException {

        if(jsonString!=null) {
            if (type == 1) {
                // Type 1 is the cache-filling path used when the cache was empty: the reply is
                // checked as a JSON object, written to otoparklar.txt, then parsed from the
                // original string.
                JSONObject object = new JSONObject(jsonString);
                writeFileOnInternalStorage(getContext(), "otoparklar.txt", String.valueOf(object));
                InputStream iss = new ByteArrayInputStream(jsonString.getBytes(StandardCharsets.UTF_8));

                List<MyItem> items = new MyItemReader().servisRead(iss);
                for (MyItem item : items) {
                    mClusterManager.addItem(item);
                }
            } else {

                InputStream iss = new ByteArrayInputStream(jsonString.getBytes(StandardCharsets.UTF_8));

                List<MyItem> items = new MyItemReader().servisRead(iss);
                for (MyItem item : items) {
                    mClusterManager.addItem(item);
                }
            }
        }else {
            // Start-up read of the cache; a missing or unreadable file counts as empty.
            StringBuilder text = new StringBuilder();
            try {
                FileInputStream fIn = getContext().openFileInput("otoparklar.txt");
                InputStreamReader isr = new InputStreamReader(fIn);
                BufferedReader buffreader = new BufferedReader(isr);

                String line;
                while ((line = buffreader.readLine()) != null) {
                    text.append(line);
                }
                buffreader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // No cached list yet: fetch it from the service
            if (text.toString().equals("")) {
                // This branch runs only when jsonString is null, so the type-1 reply comes back
                // through the non-null branch above and does not loop here again.
                isletmeBilgisiOzetGetir(1);
            } else {
                InputStream iss = new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8));

                List<MyItem> items = new MyItemReader().servisRead(iss);
                for (MyItem item : items) {
                    mClusterManager.addItem(item);
                }

            }
        }



    }

    /**
     * Writes sBody to sFileName in the app's private files directory, replacing any earlier
     * content because FileWriter opens the file for overwriting. Failures are only printed, so a
     * failed write leaves the old cache in place, or no cache at all.
     */
    public void writeFileOnInternalStorage(Context mcoContext, String sFileName, String sBody) {
        // The empty child name makes this the files directory itself, which is created if absent.
        File file = new File(mcoContext.getFilesDir(), "");
        if (!file.exists()) {
            file.mkdir();
        }

        try {
            File gpxfile = new File(file, sFileName);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(sBody);
            writer.flush();
            writer.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false lets the map run its default action and move the camera to the user's
     * location.
     */
    @Override
    public boolean onMyLocationButtonClick() {


        return false;
    }
}
