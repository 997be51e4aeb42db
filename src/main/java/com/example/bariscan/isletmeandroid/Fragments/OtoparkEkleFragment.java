/*
 * Collects a new car park's details in a form and posts them to the service's OtoparkEkle method.
 * The location box is filled from the device's last known fix as "lat,lng". The two type boxes are
 * filled from the selection dialogs, which hand their choice back through Constants.secilenTip and
 * secilenTur; these are read again when the form is sent. Saving first checks that a name and a
 * location are present, then builds the request from the text fields, the switches and the two
 * shared choices.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.example.bariscan.isletmeandroid.Dialogs.IsletmeTipSecDialog;
import com.example.bariscan.isletmeandroid.Dialogs.IsletmeTurSecDialog;
import com.example.bariscan.isletmeandroid.Models.OtoparkEkleBilgiler;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

/**
 * Form for adding a car park at the device's location; the service adds it, so the map's search
 * finds it afterwards.
 */
public class OtoparkEkleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * ButterKnife binds these in onCreateView, so they stay null until that call and must not be
     * used earlier.
     */
    @BindView(R.id.ln_konum_bul) LinearLayout ln_konum_bul;
    @BindView(R.id.ln_otopark_ekle) LinearLayout ln_otopark_ekle;
    @BindView(R.id.lnOtoYikamaUcret) LinearLayout lnOtoYikamaUcret;
    @BindView(R.id.temizleButton) TextView btnTemizle;
    @BindView(R.id.otoparkKaydetButton) Button btnOtoparkKaydet;
    @BindView(R.id.otoparkAdiText) EditText edtOtoparkAdi;
    @BindView(R.id.konumText) EditText edtKonum;
    @BindView(R.id.konumSecBtn) ImageButton btn_konum_sec;
    @BindView(R.id.isletmeTipSecBtn) ImageButton btn_isletme_tip;
    @BindView(R.id.isletmeTipText) EditText edtIsletmeTip;
    @BindView(R.id.isletmeTurSecBtn) ImageButton btn_isletme_tur;
    @BindView(R.id.isletmeTurText) EditText edtIsletmeTur;
    @BindView(R.id.telefonText) EditText edtTelefon;
    @BindView(R.id.cepTelefonText) EditText edtCepTelefon;
    @BindView(R.id.uzunlukText) EditText edtUzunluk;
    @BindView(R.id.genislikText) EditText edtGenislik;
    @BindView(R.id.yukseklikText) EditText edtYukseklik;
    @BindView(R.id.otoYikamaSwitch) Switch swOtoYikama;
    @BindView(R.id.otoYikamaUcretText) EditText edtOtoYikamaUcret;
    @BindView(R.id.lastikciSwitch) Switch swLastikci;
    @BindView(R.id.ucretliSwitch) Switch swUcretli;
    @BindView(R.id.acikSaatSwitch) Switch swAcikSaat;
    @BindView(R.id.kameraSwitch) Switch swKamera;
    @BindView(R.id.bariyerSwitch) Switch swBariyer;
    @BindView(R.id.lpgSwitch) Switch swLpg;
    @BindView(R.id.buyukAracSwitch) Switch swBuyukArac;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otopark_ekle, container, false);
        // Binding before returning lets onViewCreated attach listeners to the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Clears choices left in the shared statics by an earlier visit, so they are not sent with
        // a new car park.
        Constants.secilenTip = null;
        Constants.secilenTur = null;
        btn_konum_sec.setOnClickListener(this);
        btn_isletme_tip.setOnClickListener(this);
        btn_isletme_tur.setOnClickListener(this);
        btnTemizle.setOnClickListener(this);
        btnOtoparkKaydet.setOnClickListener(this);
        // Oto yıkama ücreti yalnızca oto yıkama varken sorulur
        swOtoYikama.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // GONE also frees the fee row's space; the fee is sent only while this switch is
                // on, whatever the box holds.
                lnOtoYikamaUcret.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void konumBul() {
        // getLastLocation gives the cached fix, which can be null when the device has none yet.
        // The listener is tied to the activity, so it is dropped if the activity stops first.
        LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // Written as "latitude,longitude" with no space, for example
                            // "41.01,28.97", which is the shape otoparkEkle splits on the comma.
                            edtKonum.setText(location.getLatitude() + "," + location.getLongitude());
                        } else {
                            GenelUtils.uyariMesajGetir(getContext(), "Konumunuz bulunamadı. Lütfen konumunuzu aktifleştiriniz.");
                        }
                    }
                });
    }

    private void formuTemizle() {
        edtOtoparkAdi.setText("");
        edtKonum.setText("");
        edtIsletmeTip.setText("");
        edtIsletmeTur.setText("");
        edtTelefon.setText("");
        edtCepTelefon.setText("");
        edtUzunluk.setText("");
        edtGenislik.setText("");
        edtYukseklik.setText("");
        edtOtoYikamaUcret.setText("");
        // Unchecking the wash switch fires its change listener, which hides the fee row again; the
        // shared choices are cleared too, so the next save sends no type.
        swOtoYikama.setChecked(false);
        swLastikci.setChecked(false);
        swUcretli.setChecked(false);
        swAcikSaat.setChecked(false);
        swKamera.setChecked(false);
        swBariyer.setChecked(false);
        swLpg.setChecked(false);
        swBuyukArac.setChecked(false);
        Constants.secilenTip = null;
        Constants.secilenTur = null;
    }

    /**
     * Returns true only when both fields have text. The name is trimmed, so spaces alone fail, but
     * the location is not trimmed. Only the first missing field is reported.
     */
    private boolean checkOtoparkPass() {
        boolean checkValue = false;
        if (edtOtoparkAdi.getText() != null && !edtOtoparkAdi.getText().toString().trim().equals("")) {
            if (edtKonum.getText() != null && !edtKonum.getText().toString().equals("")) {
                checkValue = true;
            } else {
                GenelUtils.uyariMesajGetir(getContext(), "Konum kısmı boş bırakılamaz.");
            }
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "Otopark adı kısmı boş bırakılamaz.");
        }
        return checkValue;
    }

    private void otoparkEkle() {
        // Splits the "lat,lng" text; for example, "41.01,28.97" gives konum[0] "41.01" and
        // konum[1] "28.97", and each is passed twice as the start and the end of the same point.
        String[] konum = edtKonum.getText().toString().split(",");
        // The arguments are positional Strings, so their order must match the InitParameter
        // constructor exactly. Each switch is sent as "1" when on and "-1" when off. The wash fee
        // is sent only when washing is on; otherwise it is null.
        OtoparkEkleBilgiler.InitParameter initParameter = new OtoparkEkleBilgiler.InitParameter(null,
                edtOtoparkAdi.getText().toString().trim(), null, null, null, null, null,
                konum[0], konum[0], konum[1], konum[1],
                Constants.secilenTip != null ? Constants.secilenTip.getId() : null,
                edtTelefon.getText().toString(), edtCepTelefon.getText().toString(), "1",
                Constants.secilenTur != null ? Constants.secilenTur.getId() : null, null,
                swUcretli.isChecked() ? "1" : "-1", swAcikSaat.isChecked() ? "1" : "-1",
                swBariyer.isChecked() ? "1" : "-1", swKamera.isChecked() ? "1" : "-1",
                edtUzunluk.getText().toString(), edtGenislik.getText().toString(), edtYukseklik.getText().toString(), null,
                swBuyukArac.isChecked() ? "1" : "-1", swLastikci.isChecked() ? "1" : "-1",
                swOtoYikama.isChecked() ? "1" : "-1", swOtoYikama.isChecked() ? edtOtoYikamaUcret.getText().toString() : null,
                null);

        GenelUtils.startLoadingNoTitle(getContext());
        String address = "http://parking-service.example/api/";
        // The request object goes through GenelUtils.objeCevir to become the body; the loader
        // started above is stopped in both callbacks.
        ServiceVolley.ServiseGit(getContext(), address, Request.Method.POST, "OtoparkEkle", GenelUtils.objeCevir(initParameter), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                OtoparkEkleBilgiler.Response otoparkEkle = new Gson().fromJson(response, OtoparkEkleBilgiler.Response.class);
                // The service's message is shown whatever its result code, and the form stays
                // filled.
                GenelUtils.uyariMesajGetir(getContext(), otoparkEkle.getSonucMesaj());
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), response);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.konumSecBtn:
                konumBul();
                break;
            case R.id.isletmeTipSecBtn:
                IsletmeTipSecDialog isletmeTipSecDialog = new IsletmeTipSecDialog(getContext(), "İşletme Tipleri");
                isletmeTipSecDialog.show();
                // Set just after show(), this listener runs on every close, including the close
                // button. It copies the shared choice into the box, or an empty text when nothing
                // was tapped.
                isletmeTipSecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        edtIsletmeTip.setText(Constants.secilenTip == null ? "" : Constants.secilenTip.getAdi());
                    }
                });
                break;
            case R.id.isletmeTurSecBtn:
                IsletmeTurSecDialog isletmeTurSecDialog = new IsletmeTurSecDialog(getContext(), "İşletme Türleri");
                isletmeTurSecDialog.show();
                isletmeTurSecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        edtIsletmeTur.setText(Constants.secilenTur == null ? "" : Constants.secilenTur.getAdi());
                    }
                });
                break;
            case R.id.temizleButton:
                formuTemizle();
                break;
            case R.id.otoparkKaydetButton:
                // Nothing is sent when validation fails; checkOtoparkPass has already shown the
                // reason.
                if (checkOtoparkPass()) {
                    otoparkEkle();
                }
                break;
        }
    }

    /**
     * Returning false lets MainActivity fall through to its default back handling, which pops the
     * back-stack entry this screen was added with.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
