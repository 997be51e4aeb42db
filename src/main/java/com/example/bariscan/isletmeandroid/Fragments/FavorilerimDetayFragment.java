/*
 * Shows the detail screen for the favourite held in Constants.secilenFavori. The screen has a map
 * with that favourite's marker and the route distance and time from the device. A sliding panel
 * holds the business type, the car-wash flag, opening hours, and price and free capacity per
 * vehicle type, along with buttons to open navigation and to remove the favourite. onViewCreated
 * resets the shared price and capacity lists in Constants, wires the click handlers, asks for
 * location permission and POSTs a detail request; the reply fills the panel and refills those
 * lists. The map path runs on its own: onMapReady, once fine location is granted, reads the last
 * known location, adds the marker and queries the Directions web service, falling back to
 * straight-line distance. Vehicle-type taps in onClick only re-read the shared lists, so they show
 * zero values until the detail reply has arrived.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.example.bariscan.isletmeandroid.Models.Favoriler;
import com.example.bariscan.isletmeandroid.Models.IsletmeDetayBilgileri;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceGoogle;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own map-ready, my-location-button and click listener, so every tappable view
 * registered in initView is handled by the one onClick switch, which tells them apart by view id.
 */
public class FavorilerimDetayFragment extends BaseFragment implements OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener, View.OnClickListener {
    private static final String TAG = "FavorilerimDetayFragment";
    /**
     * Set in onMapReady and null before that; the location callback checks it before drawing on
     * the map.
     */
    private GoogleMap googleHarita;
    /**
     * Last known device position, set only inside the location success callback; it is then read
     * as the route origin and by both straight-line distance fallbacks.
     */
    private LatLng car_loc;
    /**
     * Created in onMapReady each time the map is delivered; used only to fetch the last known
     * location.
     */
    private FusedLocationProviderClient client;
    @BindView(R.id.textViewOtoparkAdi)
    TextView detayOtoparkAdiText;
    @BindView(R.id.textViewOtoparkDurum)
    TextView durumDetayText;
    @BindView(R.id.textViewMesafe)
    TextView detayMesafeText;
    @BindView(R.id.textViewSure)
    TextView detaySureText;
    @BindView(R.id.lnButtonDetayYolTarifi)
    LinearLayout detayYolTarifi;
    @BindView(R.id.textViewBos)
    TextView detayBoslukText;
    @BindView(R.id.textViewFiyat)
    TextView detayFiyatText;
    @BindView(R.id.textViewOtoYikama)
    TextView detayOtoyikamaText;
    @BindView(R.id.imgOtoYikama)
    ImageView detayOtoYikamaImage;
    @BindView(R.id.btnFavorilerdenCikar)
    Button buttonFavorilerdenCikar;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.ln_Otomobil)
    LinearLayout lnOtomobil;
    @BindView(R.id.ln_Motosiklet)
    LinearLayout lnMotosiklet;
    @BindView(R.id.ln_Kamyon)
    LinearLayout lnKamyon;
    @BindView(R.id.ln_Bisiklet)
    LinearLayout lnBisiklet;
    @BindView(R.id.ln_Engelli)
    LinearLayout lnEngelli;

    @BindView(R.id.img_Fiyat_Kapasite_Otomobil)
    ImageView imgFiyatKapasiteOtomobil;
    @BindView(R.id.img_Fiyat_Kapasite_Motosiklet)
    ImageView imgFiyatKapasiteMotosiklet;
    @BindView(R.id.img_Fiyat_Kapasite_Kamyon)
    ImageView imgFiyatKapasiteKamyon;
    @BindView(R.id.img_Fiyat_Kapasite_Bisiklet)
    ImageView imgFiyatKapasiteBisiklet;
    @BindView(R.id.img_Fiyat_Kapasite_Engelli)
    ImageView imgFiyatKapasiteEngelli;

    @BindView(R.id.txt_Fiyat_Kapasite_Otomobil)
    TextView txtFiyatKapasiteOtomobil;
    @BindView(R.id.txt_Fiyat_Kapasite_Motosiklet)
    TextView txtFiyatKapasiteMotosiklet;
    @BindView(R.id.txt_Fiyat_Kapasite_Kamyon)
    TextView txtFiyatKapasiteKamyon;
    @BindView(R.id.txt_Fiyat_Kapasite_Bisiklet)
    TextView txtFiyatKapasiteBisiklet;
    @BindView(R.id.txt_Fiyat_Kapasite_Engelli)
    TextView txtFiyatKapasiteEngelli;

    @BindView(R.id.textViewDetayFiyat)
    TextView detayFiyatKapasiteText;
    @BindView(R.id.textViewDetayBos)
    TextView detayBoslukKapasiteText;
    @BindView(R.id.textViewToplam)
    TextView detayToplamText;

    @BindView(R.id.sharepic)
    ImageView imgUpDown;

    @BindView(R.id.txt_calisma_pazartesi)
    TextView txtCalismaPazartesi;
    @BindView(R.id.txt_calisma_sali)
    TextView txtCalismaSali;
    @BindView(R.id.txt_calisma_carsamba)
    TextView txtCalismaCarsamba;
    @BindView(R.id.txt_calisma_persembe)
    TextView txtCalismaPersembe;
    @BindView(R.id.txt_calisma_cuma)
    TextView txtCalismaCuma;
    @BindView(R.id.txt_calisma_cumartesi)
    TextView txtCalismaCumartesi;
    @BindView(R.id.txt_calisma_pazar)
    TextView txtCalismaPazar;

    /**
     * Vehicle type key whose price and capacity the lower panel shows. It must equal the
     * getAracTipi text from the server exactly, including the dotted capital İ, because both
     * lookups compare with equals. It starts on the first tab so that the first detail reply fills
     * that tab.
     */
    private String secilenFiyatKapasiteAracTipi = "OTOMOBİL";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorilerim_detay, container, false);
        // Binding has to happen here, before onViewCreated, because initView and the panel setup
        // there use the bound views.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);


        // The cast expects R.id.map in this layout to be a child SupportMapFragment; if
        // findFragmentById finds nothing it returns null, and the getMapAsync call then throws a
        // NullPointerException.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        return view;
    }

    /**
     * Runs after onCreateView, so every bound view exists. initView must run before
     * otoparkDetayGetir, because it clears the shared lists that the reply then refills.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Returns at once when fine location is already granted; the map itself is filled by
        // onMapReady or onRequestPermissionsResult, not here.
        requestPermission();
        // Gives the panel an anchored state at 0.7 of its slide range, between collapsed and
        // expanded.
        mLayout.setAnchorPoint(0.7f);
        // These callbacks only log; nothing in this fragment depends on the slide offset or the
        // panel state.
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            @SuppressLint("LongLogTag")
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            @SuppressLint("LongLogTag")
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
            }
        });
        // Tapping the faded area beside an open panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        // Constants.secilenFavori must be set by the screen that opened this one; if it is null,
        // this line throws before any request is sent.
        otoparkDetayGetir(Constants.secilenFavori.getId());
    }

    /**
     * Resets the shared price and capacity lists to empty, so lookups made before the detail reply
     * find nothing and the tabs show zero values instead of data kept from another business. It
     * then registers this fragment as click listener for the five vehicle tabs, the directions
     * button, the remove button and the panel handle image.
     */
    private void initView() {
        Constants.otoparkDetayFiyatBilgileri = new ArrayList<>();
        Constants.otoparkDetayKapasiteBilgileri = new ArrayList<>();

        lnOtomobil.setOnClickListener(this);
        lnMotosiklet.setOnClickListener(this);
        lnKamyon.setOnClickListener(this);
        lnBisiklet.setOnClickListener(this);
        lnEngelli.setOnClickListener(this);
        detayYolTarifi.setOnClickListener(this);
        buttonFavorilerdenCikar.setOnClickListener(this);
        imgUpDown.setOnClickListener(this);
    }

    // Asked through the fragment, so that the answer comes to onRequestPermissionsResult here;
    // when it is granted already, onMapReady fills the map itself
    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    /**
     * Only the first result for request code 1 is checked. On denial nothing happens, and the map
     * stays without the location layer, marker or route.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Granted after onMapReady went without it: fill the map now
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    /**
     * Sends the current user's id and this favourite's id to the FavorilerdenCikar operation. A
     * result code of "-1" shows the server message as a warning and the screen stays. Any other
     * code shows the message in a dialog whose button opens the favourites list.
     */
    private void favorilerimdenCıkar() {
        // Both ids come from shared state, so Constants.kullaniciResponse must hold the logged-in
        // user's data and Constants.secilenFavori the favourite shown here.
        Favoriler.CikarInitParemeter cikarInitParemeter = new Favoriler.CikarInitParemeter(
                Constants.kullaniciResponse.getKullaniciBilgi().getId(),
                Constants.secilenFavori.getId());
        // The loading indicator is stopped in both the success and the error listener, so any new
        // reply path must also call stopLoading or the spinner stays up.
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "http://pys.service.example/wa.isl/", Request.Method.POST, "FavorilerdenCikar",
                GenelUtils.objeCevir(cikarInitParemeter), new ServiceVolley.ResponseListener() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        GenelUtils.stopLoading();
                        Favoriler.CikarResponse cikarResponse = new Gson().fromJson(response, Favoriler.CikarResponse.class);
                        // Any code other than "-1", including an unexpected one, is taken as
                        // success; a null code throws here.
                        if (cikarResponse.getSonucKod().equals("-1")) {
                            GenelUtils.uyariMesajGetir(getContext(), cikarResponse.getSonucMesaj());
                        } else {
                            // A dialog with one neutral button; moving away from this screen waits
                            // for that tap.
                            final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                            alertDialog.setMessage(cikarResponse.getSonucMesaj());
                            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "TAMAM",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            // The favourites list replaces this screen in
                                            // R.id.container, and the transaction goes on the back
                                            // stack, so Back pops it and shows this detail screen
                                            // again.
                                            FavorilerimFragment favorilerimFragment = new FavorilerimFragment();
                                            getActivity().getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .replace(R.id.container, favorilerimFragment, "favorilerim")
                                                    .addToBackStack(null).commit();
                                        }
                                    });
                            alertDialog.show();


                        }
                    }
                }, new ServiceVolley.ErrorResponseListener() {
                    @Override
                    public void onErrorResponse(@NonNull String errorString) {
                        // On a transport error only the message is shown; the favourite and the
                        // screen stay as they were.
                        GenelUtils.stopLoading();
                        GenelUtils.uyariMesajGetir(getContext(), errorString);
                    }
                });
    }

    /**
     * Requests the business detail for the given favourite id from the IsletmeDetayBilgileriGetir
     * operation. A "-1" result code shows the server message, any other code fills the panel
     * through isletmeDetayBilgileriniDoldur, and a transport error shows the error text.
     */
    private void otoparkDetayGetir(String id) {
        IsletmeDetayBilgileri.InitParameter initParameter = new IsletmeDetayBilgileri.InitParameter(id);

        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "http://pys.service.example/wa.isl/", Request.Method.POST, "IsletmeDetayBilgileriGetir",
                GenelUtils.objeCevir(initParameter), new ServiceVolley.ResponseListener() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        // The spinner is stopped before parsing, so it is already gone if Gson or
                        // a later step throws.
                        GenelUtils.stopLoading();
                        IsletmeDetayBilgileri.Response isletmeDetayBilgileriResponse = new Gson().fromJson(response, IsletmeDetayBilgileri.Response.class);
                        if (isletmeDetayBilgileriResponse.getSonucKod().equals("-1")) {
                            GenelUtils.uyariMesajGetir(getContext(), isletmeDetayBilgileriResponse.getSonucMesaj());
                        } else {
                            isletmeDetayBilgileriniDoldur(isletmeDetayBilgileriResponse);
                        }
                    }
                }, new ServiceVolley.ErrorResponseListener() {
                    @Override
                    public void onErrorResponse(@NonNull String errorString) {
                        GenelUtils.stopLoading();
                        GenelUtils.uyariMesajGetir(getContext(), errorString);
                    }
                });
    }

    /**
     * Fills the panel from a detail reply. Opening hours, prices and capacities each carry their
     * own result code, so one section can be "-1" while the others fill. The method also replaces
     * the shared Constants lists that onClick reads, and it ends by redrawing price and capacity
     * for whichever tab is selected.
     */
    private void isletmeDetayBilgileriniDoldur(IsletmeDetayBilgileri.Response response) {
        // Cleared again, so a section whose code is "-1" leaves an empty list behind instead of
        // the previous reply's list.
        Constants.otoparkDetayFiyatBilgileri = new ArrayList<>();
        Constants.otoparkDetayKapasiteBilgileri = new ArrayList<>();

        durumDetayText.setText(response.getIsletmeBilgisi().getIsletmeTuruAdi());
        // Only exactly "1" selects the active icon and text; any other value, including "0" or
        // empty, selects the passive pair, and a null flag throws.
        if (response.getIsletmeBilgisi().getOtoYikamaVarMi().equals("1")) {
            detayOtoYikamaImage.setImageResource(R.drawable.ic_oto_yikama_aktif);
            detayOtoyikamaText.setText("VAR");
        } else {
            detayOtoYikamaImage.setImageResource(R.drawable.ic_oto_yikama_pasif);
            detayOtoyikamaText.setText("YOK");
        }

        // On "-1" all seven day views are blanked; with another code and a null list they keep
        // their previous text.
        if (response.getCalismaSaatleriSonucKod().equals("-1")) {
            txtCalismaPazartesi.setText(null);
            txtCalismaSali.setText(null);
            txtCalismaCarsamba.setText(null);
            txtCalismaPersembe.setText(null);
            txtCalismaCuma.setText(null);
            txtCalismaCumartesi.setText(null);
            txtCalismaPazar.setText(null);

        } else if (response.getCalismaSaatleriList() != null) {
            // Each entry fills the day view whose name matches getGun exactly. Unknown names are
            // skipped, a repeated day overwrites the earlier one, and a day with no entry keeps
            // its old text. Example: an entry for PAZARTESİ opening at 08:00 and closing at 22:00
            // shows "08:00 - 22:00".
            for (int i = 0; i < response.getCalismaSaatleriList().size(); i++) {
                if (response.getCalismaSaatleriList().get(i).getGun().equals("PAZARTESİ")) {
                    txtCalismaPazartesi.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                } else if (response.getCalismaSaatleriList().get(i).getGun().equals("SALI")) {
                    txtCalismaSali.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                } else if (response.getCalismaSaatleriList().get(i).getGun().equals("ÇARŞAMBA")) {
                    txtCalismaCarsamba.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                } else if (response.getCalismaSaatleriList().get(i).getGun().equals("PERŞEMBE")) {
                    txtCalismaPersembe.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                } else if (response.getCalismaSaatleriList().get(i).getGun().equals("CUMA")) {
                    txtCalismaCuma.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                } else if (response.getCalismaSaatleriList().get(i).getGun().equals("CUMARTESİ")) {
                    txtCalismaCumartesi.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                } else if (response.getCalismaSaatleriList().get(i).getGun().equals("PAZAR")) {
                    txtCalismaPazar.setText(response.getCalismaSaatleriList().get(i).getAcilisSaati() + " - " +
                            response.getCalismaSaatleriList().get(i).getKapanisSaati());
                }
            }
        }

        // The header price uses only the OTOMOBİL entry. If several entries match, the last one
        // wins; if none match, the view keeps its previous text.
        if (response.getFiyatBilgileriSonucKod().equals("-1")) {
            detayFiyatText.setText(null);
        } else {
            // This list is shared: fiyatBilgisiGetir and the tab handlers read it later. It may be
            // null here, and both the loop below and those readers check for that.
            Constants.otoparkDetayFiyatBilgileri = response.getFiyatBilgileriList();
            if (Constants.otoparkDetayFiyatBilgileri != null) {
                for (int i = 0; i < Constants.otoparkDetayFiyatBilgileri.size(); i++) {
                    if (Constants.otoparkDetayFiyatBilgileri.get(i).getAracTipi().equals("OTOMOBİL")) {
                        detayFiyatText.setText(Constants.otoparkDetayFiyatBilgileri.get(i).getFiyat() + " TL");
                    }
                }
            } else {
                detayFiyatText.setText(null);
            }
        }

        // The header free count totals every vehicle type, unlike the per-tab figures set further
        // down.
        if (response.getKapasiteBilgileriSonucKod().equals("-1")) {
            detayBoslukText.setText(null);
        } else {
            Constants.otoparkDetayKapasiteBilgileri = response.getKapasiteBilgileriList();
            // Example: entries with capacity 10 and occupied 4, and with capacity 5 and occupied
            // 5, give 6 + 0 = 6, shown as "Boş:6". Entries with a null capacity or occupied value
            // are left out, and non-numeric text makes Integer.parseInt throw
            // NumberFormatException.
            int bosluk = 0;
            if (Constants.otoparkDetayKapasiteBilgileri != null) {
                for (int i = 0; i < Constants.otoparkDetayKapasiteBilgileri.size(); i++) {
                    if (Constants.otoparkDetayKapasiteBilgileri.get(i).getKapasite() != null &&
                            Constants.otoparkDetayKapasiteBilgileri.get(i).getDolu() != null) {
                        bosluk = bosluk + Integer.parseInt(Constants.otoparkDetayKapasiteBilgileri.get(i).getKapasite()) - Integer.parseInt(Constants.otoparkDetayKapasiteBilgileri.get(i).getDolu());
                    }
                }
                detayBoslukText.setText("Boş:" + String.valueOf(bosluk));
            } else {
                detayBoslukText.setText(null);
            }
        }

        // The same per-tab update that onClick performs, using the currently selected tab, so a
        // reply that lands after the user changed tab still shows that tab's figures.
        IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgileri = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
        if (kapasiteBilgileri != null) {
            // Example: capacity "20" and occupied "15" show "Toplam:20" and "Boş:5"; a tab with no
            // qualifying entry shows "Toplam:0" and "Boş:0".
            detayToplamText.setText("Toplam:" + kapasiteBilgileri.getKapasite());
            detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgileri.getKapasite()) -
                    Integer.parseInt(kapasiteBilgileri.getDolu())));
        } else {
            detayToplamText.setText("Toplam:0");
            detayBoslukKapasiteText.setText("Boş:0");
        }

        // A missing price for the selected tab is shown as "0 TL" rather than left blank.
        IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgileri = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
        if (fiyatBilgileri != null) {
            detayFiyatKapasiteText.setText(fiyatBilgileri.getFiyat() + " TL");
        } else {
            detayFiyatKapasiteText.setText("0 TL");
        }
    }

    /**
     * Finds the capacity entry for a vehicle type in the shared list. It scans the whole list, so
     * with duplicate types the last entry that has both capacity and occupied set is returned.
     * Entries with either value null are skipped, which lets callers parse both without their own
     * null check. Returns null when the list is null or no entry qualifies.
     */
    private IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgisiGetir(String secilenFiyatKapasiteAracTipi) {
        IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgileri = null;
        if (Constants.otoparkDetayKapasiteBilgileri != null) {
            for (int i = 0; i < Constants.otoparkDetayKapasiteBilgileri.size(); i++) {
                // A null getAracTipi on any entry throws here, because equals is called on it.
                if (Constants.otoparkDetayKapasiteBilgileri.get(i).getAracTipi().equals(secilenFiyatKapasiteAracTipi)) {
                    if (Constants.otoparkDetayKapasiteBilgileri.get(i).getKapasite() != null &&
                            Constants.otoparkDetayKapasiteBilgileri.get(i).getDolu() != null) {
                        kapasiteBilgileri = Constants.otoparkDetayKapasiteBilgileri.get(i);
                    }
                }
            }
        }

        return kapasiteBilgileri;
    }

    /**
     * The same lookup for prices: the last entry of the given type with a non-null price is
     * returned, and null means none, which callers show as "0 TL".
     */
    private IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgisiGetir(String secilenFiyatKapasiteAracTipi) {
        IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgileri = null;
        if (Constants.otoparkDetayFiyatBilgileri != null) {
            for (int i = 0; i < Constants.otoparkDetayFiyatBilgileri.size(); i++) {
                if (Constants.otoparkDetayFiyatBilgileri.get(i).getAracTipi().equals(secilenFiyatKapasiteAracTipi)) {
                    if (Constants.otoparkDetayFiyatBilgileri.get(i).getFiyat() != null) {
                        fiyatBilgileri = Constants.otoparkDetayFiyatBilgileri.get(i);
                    }
                }
            }
        }

        return fiyatBilgileri;
    }

    /**
     * Returning false lets the map run its default action for the my-location button, which moves
     * the camera to the device position.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        return false;
    }

    /**
     * Reached when the map is first ready and again after permission is granted in
     * onRequestPermissionsResult. Without fine location it returns before touching the map. With
     * it, it turns on the my-location layer and fetches the last known location. Only a non-null
     * location leads to the marker, the name text and the route request, so a device with no
     * cached location shows none of them.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleHarita = googleMap;
        // Created before the permission check, so client exists even when the method returns
        // early.
        client = LocationServices.getFusedLocationProviderClient(getActivity());
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleHarita.getUiSettings().setMyLocationButtonEnabled(true);
        googleHarita.getUiSettings().setRotateGesturesEnabled(true);
        // Turning on the location layer is allowed here because the check above has confirmed fine
        // location permission.
        googleHarita.setMyLocationEnabled(true);

        googleHarita.setOnMyLocationButtonClickListener(this);

        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        client.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    car_loc = new LatLng(latitude, longitude);
                    if (googleHarita != null) {
                        // The favourite's coordinates are stored as strings and parsed here; a
                        // null or non-numeric value throws before the marker is added.
                        LatLng addMarker = new LatLng(Double.parseDouble(Constants.secilenFavori.getLatitudeBaslangic()),
                                Double.parseDouble(Constants.secilenFavori.getLongitudeBaslangic()));
                        MarkerOptions options = new MarkerOptions().position(addMarker)
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)).title(Constants.secilenFavori.getAdi());
                        googleHarita.addMarker(options);
                        // Centres on the favourite rather than on the device, at zoom level 16.
                        googleHarita.moveCamera(CameraUpdateFactory.newLatLngZoom(addMarker, 16));
                        detayOtoparkAdiText.setText(Constants.secilenFavori.getAdi());

                        // Builds the Directions query from the device to the favourite. Example: a
                        // device at 41.0,29.0 and a favourite at 41.01,29.02 give
                        // origin=41.0,29.0&destination=41.01,29.02&sensor=false.
                        String strOrigin = "origin=" + car_loc.latitude + "," + car_loc.longitude;
                        String str_dest = "destination=" + Double.parseDouble(Constants.secilenFavori.getLatitudeBaslangic()) + "," + Double.parseDouble(Constants.secilenFavori.getLongitudeBaslangic());
                        String sensor = "sensor=false";
                        String param = strOrigin + "&" + str_dest + "&" + sensor;
                        String url = "https://maps.googleapis.com/maps/api/directions/json?" + param;

                        // A GET with no body and no extra headers; the reply is the route JSON
                        // read below.
                        ServiceGoogle.ServiseGitGoogle(getContext(), url, Request.Method.GET,
                                null, null, new ServiceGoogle.ResponseListener() {
                                    @Override
                                    public void onResponse(@NonNull String response) {
                                        JSONObject jsonObject = null;
                                        JSONArray jsonArray = null;
                                        JSONArray jsonArray1 = null;
                                        try {
                                            // Reads routes[0].legs[0], taking both distance and
                                            // duration from that same first leg and showing their
                                            // text fields as the server formats them. An empty
                                            // routes array, a missing key or a body that is not
                                            // JSON raises JSONException and takes the fallback
                                            // below.
                                            jsonObject = new JSONObject(response);
                                            jsonArray = jsonObject.getJSONArray("routes");
                                            jsonArray1 = jsonArray.getJSONObject(0).getJSONArray("legs");
                                            JSONObject obj_distance = jsonArray1.getJSONObject(0);
                                            JSONObject obj_duration = jsonArray1.getJSONObject(0);
                                            JSONObject dist = obj_distance.getJSONObject("distance");
                                            JSONObject time = obj_duration.getJSONObject("duration");
                                            String distString = dist.getString("text");
                                            String timeString = time.getString("text");

                                            detayMesafeText.setText(distString);
                                            detaySureText.setText(timeString);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // No route in the response: fall back to the straight-line distance
                                            float[] results = new float[10];
                                            // distanceBetween writes the distance in metres into
                                            // results[0]; the other slots can hold bearings. Only
                                            // the distance view changes here, so the time view
                                            // keeps its previous text. Example: a result of 1523.7
                                            // shows "1523.7m".
                                            Location.distanceBetween(car_loc.latitude, car_loc.longitude,
                                                    Double.parseDouble(Constants.secilenFavori.getLatitudeBaslangic()),
                                                    Double.parseDouble(Constants.secilenFavori.getLongitudeBaslangic()), results);

                                            detayMesafeText.setText(String.valueOf(results[0]) + "m");
                                        }
                                    }
                                }, new ServiceGoogle.ErrorResponseListener() {
                                    @Override
                                    public void onErrorResponse(@NonNull String errorString) {
                                        System.out.println("error");
                                        // No reply either: the straight-line distance, as above
                                        float[] results = new float[10];
                                        // The same computation as in the JSON fallback; the time
                                        // view is not updated on this path either.
                                        Location.distanceBetween(car_loc.latitude, car_loc.longitude,
                                                Double.parseDouble(Constants.secilenFavori.getLatitudeBaslangic()),
                                                Double.parseDouble(Constants.secilenFavori.getLongitudeBaslangic()), results);
                                        detayMesafeText.setText(String.valueOf(results[0]) + "m");
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Returns false for every back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Handles every registered view by id. The five vehicle tabs follow one pattern: store the
     * type key, give that tab the active icon and primary text colour, give the others the passive
     * icon and black text, then redraw total, free and price for that key from the shared lists.
     * Before the detail reply those lists are empty, so a tab shows Toplam:0, Boş:0 and 0 TL.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Selecting the first tab again; this key is also the starting value of
            // secilenFiyatKapasiteAracTipi.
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

                // The variables declared in this first case are reused by later cases, because all
                // cases share the scope of the switch block.
                IsletmeDetayBilgileri.WrapperKapasiteBilgileri kapasiteBilgileri = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgileri != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgileri.getKapasite());
                    // Free equals capacity minus occupied. The lookup ensures both values are
                    // non-null, but non-numeric text still throws NumberFormatException.
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgileri.getKapasite()) -
                            Integer.parseInt(kapasiteBilgileri.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                IsletmeDetayBilgileri.WrapperFiyatBilgileri fiyatBilgileri = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgileri != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgileri.getFiyat() + " TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }
                break;

            // Each later tab repeats the first case with its own key, and the key must match the
            // server's vehicle type text exactly.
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

                // An assignment, not a declaration: it reuses the variable declared under the
                // first case.
                kapasiteBilgileri = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgileri != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgileri.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgileri.getKapasite()) -
                            Integer.parseInt(kapasiteBilgileri.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgileri = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgileri != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgileri.getFiyat() + " TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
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

                kapasiteBilgileri = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgileri != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgileri.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgileri.getKapasite()) -
                            Integer.parseInt(kapasiteBilgileri.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgileri = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgileri != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgileri.getFiyat() + " TL");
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

                kapasiteBilgileri = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgileri != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgileri.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgileri.getKapasite()) -
                            Integer.parseInt(kapasiteBilgileri.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgileri = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgileri != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgileri.getFiyat() + " TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }

                break;

            case R.id.ln_Engelli:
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

                kapasiteBilgileri = kapasiteBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (kapasiteBilgileri != null) {
                    detayToplamText.setText("Toplam:" + kapasiteBilgileri.getKapasite());
                    detayBoslukKapasiteText.setText("Boş:" + String.valueOf(Integer.parseInt(kapasiteBilgileri.getKapasite()) -
                            Integer.parseInt(kapasiteBilgileri.getDolu())));
                } else {
                    detayToplamText.setText("Toplam:0");
                    detayBoslukKapasiteText.setText("Boş:0");
                }

                fiyatBilgileri = fiyatBilgisiGetir(secilenFiyatKapasiteAracTipi);
                if (fiyatBilgileri != null) {
                    detayFiyatKapasiteText.setText(fiyatBilgileri.getFiyat() + " TL");
                } else {
                    detayFiyatKapasiteText.setText("0 TL");
                }
                break;

            // Sends the removal request; the screen changes only after the success dialog is
            // confirmed.
            case R.id.btnFavorilerdenCikar:
                favorilerimdenCıkar();
                break;

            case R.id.lnButtonDetayYolTarifi:
                // A geo URI with 0,0 and a q parameter asks the maps app to search for the given
                // coordinates, for example geo:0,0?q=41.01,29.02.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Constants.secilenFavori.getLatitudeBaslangic() +
                        "," + Constants.secilenFavori.getLongitudeBaslangic());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Limits the intent to the Google Maps app package; if no activity in that package
                // can handle it, startActivity throws ActivityNotFoundException.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;

            // Handles a tap on the panel handle image registered in initView.
            case R.id.sharepic:
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                if (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                break;
        }
    }
}
