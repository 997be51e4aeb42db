/*
 * Runs the account screens of the app (login, sign-up, profile menu, password change, profile
 * edit, bug or suggestion report, forgot-password and activation-code reset) as LinearLayout
 * panels in one inflated layout, switched by toggling their visibility. Taps go through onClick,
 * which calls a check* validator and, if it returns true, a request method. A validator warns
 * about the first empty or mismatched field and returns false. A request method builds a request
 * model, serializes it with GenelUtils.objeCevir, posts it through ServiceVolley behind a loading
 * indicator and parses the reply with Gson. A result code of "-1" shows the server message as a
 * warning; any other code opens a dialog whose TAMAM button switches panels. Shared state lives in
 * static Constants fields (login flag, logged-in user response, chosen province and district) and
 * in the "LOGIN" SharedPreferences file, while onBackPressed walks the panels back toward the
 * profile or login panel.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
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
import com.example.bariscan.isletmeandroid.BaseActivity;
import com.example.bariscan.isletmeandroid.Dialogs.IlSecDialog;
import com.example.bariscan.isletmeandroid.Dialogs.IlceSecDialog;
import com.example.bariscan.isletmeandroid.MainActivity;
import com.example.bariscan.isletmeandroid.Models.HataOneriGonder;
import com.example.bariscan.isletmeandroid.Models.Kullanici;
import com.example.bariscan.isletmeandroid.Models.SifreDegistir;
import com.example.bariscan.isletmeandroid.Models.SifreGuncelle;
import com.example.bariscan.isletmeandroid.Models.SifreSifirla;
import com.example.bariscan.isletmeandroid.Models.UyeGuncelle;
import com.example.bariscan.isletmeandroid.Models.UyelikBilgileri;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.gson.Gson;

public class UyelikIslemleriFragment extends BaseFragment implements View.OnClickListener {

    /**
     * User id taken from a successful forgot-password reply when its dialog is confirmed, and sent
     * later by sifreGuncelle; being static it outlives any single fragment instance, and it stays
     * null until that first step succeeds.
     */
    public static String aktivasyonId;
    /**
     * Assigned in checkLog to the "LOGIN" preferences file; null until onViewCreated has run once.
     */
    public static SharedPreferences settings = null;

    /**
     * Login panel. The other ln* panels below take its place through onClick, the response dialogs
     * and onBackPressed, all by setting View visibility.
     */
    @BindView(R.id.ln_giris_yap)
    LinearLayout lnGirisYap;

    @BindView(R.id.ln_uye_ol)
    LinearLayout lnUyeOl;

    @BindView(R.id.ln_profilim)
    LinearLayout lnProfilim;

    @BindView(R.id.ln_sifre_degistir)
    LinearLayout lnSifreDegistir;

    @BindView(R.id.ln_uyelikbilgileri_degistir)
    LinearLayout lnUyelikBilgileriDegistir;

    /**
     * initView never touches this panel, the forgot-password panel or the activation panel, so
     * their starting visibility comes from the layout alone.
     */
    @BindView(R.id.ln_hata_oneri_gonder)
    LinearLayout lnHataOneriGonder;

    @BindView(R.id.txt_uye_Ol)
    TextView txtUyeOl;

    @BindView(R.id.girisYapButton)
    Button btnGirisYap;

    /**
     * Opens the province dialog; the district button below is shown only after that dialog leaves
     * a non-null Constants.secilenIl.
     */
    @BindView(R.id.uyeOlIlSecButton)
    ImageButton btnuyeOlIlSec;

    @BindView(R.id.uyeOlIlceSecButton)
    ImageButton btnuyeOlIlceSec;

    @BindView(R.id.kayitOlButton)
    Button btnuyeOlKayit;

    /**
     * Profile menu entries; each one hides lnProfilim and opens its own form panel in onClick.
     */
    @BindView(R.id.profilim_bilgileriguncelle)
    TextView txtProfilimBilgileriGuncelle;

    @BindView(R.id.profilim_sifremidegistir)
    TextView txtprofilim_sifremidegistir;

    @BindView(R.id.profilim_hataoneri)
    TextView txtprofilim_hataoneri;

    @BindView(R.id.sifreDegistirButton)
    Button btnsifreDegistir;

    @BindView(R.id.uyelikGuncelleButton)
    Button btnUyelikGuncelle;

    @BindView(R.id.hataOneriButton)
    Button btnHataOneri;
    @BindView(R.id.txt_hataoneri_temizle)
    TextView txtHataOneriTemizle;

    /**
     * Login name and password; saveCache stores their current text and checkLog writes it back on
     * the next view creation.
     */
    @BindView(R.id.loginKulAdiText)
    EditText edtKullaniciAdi;

    @BindView(R.id.loginSifreText)
    EditText edtSifre;

    @BindView(R.id.uyeOlAdText)
    EditText edtUyeOlAd;

    @BindView(R.id.uyeOlSoyadText)
    EditText edtUyeOlSoyad;

    @BindView(R.id.uyeOlTcKimlikText)
    EditText edtUyeOlTcKimlik;

    @BindView(R.id.uyeOlEPostaText)
    EditText edtUyeOlEposta;

    @BindView(R.id.uyeOlTelefonText)
    EditText edtUyeOlTelefon;

    @BindView(R.id.uyeOlCepTelefonuText)
    EditText edtUyeOlCepTelefon;

    /**
     * Province and district name fields, filled by the dismiss listeners in onClick;
     * checkUyelikPass rejects them while they still hold the placeholder text those listeners
     * write when nothing was picked.
     */
    @BindView(R.id.uyeOlIlAdiText)
    EditText edtUyeOlIlAdi;

    @BindView(R.id.uyeOlIlceAdiText)
    EditText edtUyeOlIlceAdi;

    @BindView(R.id.uyeOlAdresText)
    EditText edtUyeOlAdres;

    @BindView(R.id.uyeOlAracMarkaText)
    EditText edtUyeOlAracMarka;

    @BindView(R.id.uyeOlKulAdiText)
    EditText edtUyeOlKullaniciAdi;

    @BindView(R.id.uyeOlSifreText)
    EditText edtUyeOlSifre;

    @BindView(R.id.uyeOlSifreTekrarText)
    EditText edtUyeOlSifreTekrar;

    /**
     * The mevcut* fields are prefilled from Constants.kullaniciResponse in initView and are sent
     * back as edited by uyeGuncelle.
     */
    @BindView(R.id.mevcutUyeAdi)
    EditText edtMevcutUyeAdi;

    @BindView(R.id.mevcutUyeSoyadi)
    EditText edtMevcutUyeSoyadi;

    @BindView(R.id.mevcutEposta)
    EditText edtMevcutEposta;

    @BindView(R.id.mevcutTelefon)
    EditText edtMevcutTelefon;

    @BindView(R.id.mevcutCepTelefonu)
    EditText edtMevcutCepTelefonu;

    @BindView(R.id.mevcutAracMarka)
    EditText edtMevcutAracMarka;

    @BindView(R.id.sifreDegistirEskiSifreText)
    EditText edtSifreDegistirEskiSifre;

    @BindView(R.id.sifreDegistirYeniSifreText)
    EditText edtSifreDegistirYeniSifre;

    @BindView(R.id.sifreDegistirYeniSifreTekrarText)
    EditText edtSifreDegistirYeniSifreTekrar;

    @BindView(R.id.mevcutKullaniciAdi)
    EditText edtMevcutKullaniciAdi;

    @BindView(R.id.hataOneriText)
    EditText edtHataOneri;

    /**
     * Remember-me switch; its listener, registered in initView, saves the login fields to
     * preferences when checked and clears them when unchecked.
     */
    @BindView(R.id.beniHatirlaSwitch)
    Switch swBeniHatirla;

    /**
     * Greeting line filled with the logged-in user's full name in initView.
     */
    @BindView(R.id.txt_uyelikbilgileri_karsilama)
    TextView txtUyelikBilgileriKarsilama;

    @BindView(R.id.aktivasyonButton)
    Button btnAktivasyonButton;

    @BindView(R.id.aktivasyonKodu)
    EditText edtAktivasyonKodu;

    @BindView(R.id.aktivasyonYeniSifre)
    EditText edtAktivasyonYeniSifre;

    @BindView(R.id.sifremi_unuttum_eposta)
    EditText edtSifremiUnuttum;

    @BindView(R.id.sifremiUnuttumButton)
    Button btnSifremiUnuttum;

    @BindView(R.id.ln_aktivasyon)
    LinearLayout lnAktivasyon;

    @BindView(R.id.ln_sifremi_unuttum)
    LinearLayout lnSifremiUnuttum;

    @BindView(R.id.txt_login_sifremiUnuttum)
    TextView txtLoginSifremiUnuttum;

    /**
     * Input layout around the district field; it is enabled and shown, or disabled and hidden,
     * together with that field and its button.
     */
    @BindView(R.id.lytUyeOlİlceAdi)
    TextInputLayout lytUyeOlIlceAdi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View _view = inflater.inflate(R.layout.fragment_uyelik_islemler, container, false);
        // Binding must come before any @BindView field is used; until it runs every bound field is
        // null.
        ButterKnife.bind(this, _view);
        setHasOptionsMenu(true);
        return _view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // checkLog runs before initView registers the switch listener, so setChecked(true) while
        // restoring saved credentials fires no save or validation warning.
        checkLog();
        initView();
    }

    //KAYITLI GIRIS BILGILERINI HAFIZADAN YUKLER
    private void checkLog() {
        // The same "LOGIN" file name is used by cleanCache and saveCache, so all three methods
        // share one set of keys.
        settings = getActivity().getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        // A missing key yields the default empty string, and a missing file object yields the same
        // empty value.
        final String savedKullaniciAdi = settings != null ? settings.getString("kullaniciAdi", "") : "";
        final String savedSifre = settings != null ? settings.getString("kullaniciSifre", "") : "";
        // Constants.kullaniciAdi first takes the field's current text and is replaced below only
        // when saved credentials are restored.
        Constants.kullaniciAdi = edtKullaniciAdi.getText().toString();
        // Fields are refilled and the switch checked only when both a saved name and a saved
        // password come back.
        if (savedKullaniciAdi != ""  && savedSifre != "") {
            Constants.kullaniciAdi = savedKullaniciAdi;
            edtKullaniciAdi.setText(savedKullaniciAdi);
            edtSifre.setText(savedSifre);
            swBeniHatirla.setChecked(true);
        }
    }

    //CACHE TEMIZLIYOR
    private void cleanCache() {
        // clear() removes every key in the file, name and password together; commit writes
        // synchronously before returning.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    //CACHE KAYIT EDIYOR
    private void saveCache() {
        // Stores the login fields exactly as typed; the only caller is the switch listener, after
        // checkUsrPass has confirmed both are non-empty.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit();
        editor.putString("kullaniciAdi", edtKullaniciAdi.getText().toString());
        editor.putString("kullaniciSifre", edtSifre.getText().toString());
        editor.commit();
    }

    //GIRIS DURUMUNA GORE SAYFAYI HAZIRLAR
    private void initView() {
        // Logged out: only the login panel is shown, and the profile, sign-up and edit panels are
        // hidden.
        if (!Constants.girisYapildi) {
            lnGirisYap.setVisibility(View.VISIBLE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyeOl.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnProfilim.setVisibility(View.GONE);
        }

        if (Constants.girisYapildi) {
            if (swBeniHatirla.isChecked()) {

            }
        }

        // Logged in: the profile menu is the visible panel and the login and form panels are
        // hidden.
        if (Constants.girisYapildi) {
            lnGirisYap.setVisibility(View.GONE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnGirisYap.setVisibility(View.GONE);
            lnProfilim.setVisibility(View.VISIBLE);
        }

        // Every view registered here routes to onClick, which tells them apart by view id, so a
        // new button needs both a listener line here and a case there.
        txtUyeOl.setOnClickListener(this);
        btnGirisYap.setOnClickListener(this);

        btnuyeOlKayit.setOnClickListener(this);
        btnuyeOlIlSec.setOnClickListener(this);
        btnuyeOlIlceSec.setOnClickListener(this);
        btnsifreDegistir.setOnClickListener(this);
        btnUyelikGuncelle.setOnClickListener(this);

        btnHataOneri.setOnClickListener(this);
        txtProfilimBilgileriGuncelle.setOnClickListener(this);
        txtprofilim_sifremidegistir.setOnClickListener(this);
        txtprofilim_hataoneri.setOnClickListener(this);
        txtHataOneriTemizle.setOnClickListener(this);
        btnSifremiUnuttum.setOnClickListener(this);
        txtLoginSifremiUnuttum.setOnClickListener(this);

        btnAktivasyonButton.setOnClickListener(this);

        // setFilters replaces any filters from the layout; AllCaps upper-cases typed user names,
        // first names and last names, both at login or sign-up and in the profile edit form.
        edtKullaniciAdi.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtUyeOlKullaniciAdi.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtUyeOlAd.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtUyeOlSoyad.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        edtMevcutKullaniciAdi.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtMevcutUyeAdi.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtMevcutUyeSoyadi.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        swBeniHatirla.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Checking runs checkUsrPass first, so empty fields save nothing; on failure
                // checkUsrPass unchecks the switch, which re-enters this listener with false and
                // clears the file.
                if (isChecked)
                {
                    if (checkUsrPass())
                    {
                        saveCache();
                    }
                }
                else
                {
                    // Unchecking wipes both stored values, whether the user did it or
                    // sifreDegistir and checkUsrPass did it.
                    cleanCache();
                }
            }
        });

        // Depends on girisYap having stored Constants.kullaniciResponse before setting
        // girisYapildi, because every getter here reads its user info.
        if (Constants.girisYapildi) {
            txtUyelikBilgileriKarsilama.setText("Merhaba, " + Constants.kullaniciResponse.getKullaniciBilgi().getAdiSoyadi());
            edtMevcutKullaniciAdi.setText(Constants.kullaniciResponse.getKullaniciBilgi().getKodu());
            edtMevcutUyeAdi.setText(Constants.kullaniciResponse.getKullaniciBilgi().getAdi());
            edtMevcutUyeSoyadi.setText(Constants.kullaniciResponse.getKullaniciBilgi().getSoyadi());
            edtMevcutEposta.setText(Constants.kullaniciResponse.getKullaniciBilgi().getEPosta());
            edtMevcutTelefon.setText(Constants.kullaniciResponse.getKullaniciBilgi().getTelefon());
            edtMevcutCepTelefonu.setText(Constants.kullaniciResponse.getKullaniciBilgi().getCepTelefonu());
            edtMevcutAracMarka.setText(Constants.kullaniciResponse.getKullaniciBilgi().getAracMarka());
        }

    }

    /**
     * Sends the logged-in user's id with the typed report text; it is reached only from the
     * profile menu, so a stored login response is assumed.
     */
    private void hataOneriGonder() {
        HataOneriGonder.InitParameter req = new HataOneriGonder.InitParameter(Constants.kullaniciResponse.getKullaniciBilgi().getId(), edtHataOneri.getText().toString());
        // The loading indicator started here is stopped first thing in both the success and the
        // error listener, so no path leaves it running.
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "http://api.service.example/wa.isl/", Request.Method.POST, "HataIstekBildirim", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                HataOneriGonder.Response res = new Gson().fromJson(response, HataOneriGonder.Response.class);
                // The service signals failure with the result code "-1"; any other code counts as
                // success and shows the server's message.
                if (res.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), res.getSonucMesaj());
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(res.getSonucMesaj());
                    // Confirming returns to the profile menu, hides every other panel and clears
                    // the report text for the next use.
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            lnSifreDegistir.setVisibility(View.GONE);
                            lnUyeOl.setVisibility(View.GONE);
                            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
                            lnSifremiUnuttum.setVisibility(View.GONE);
                            lnAktivasyon.setVisibility(View.GONE);
                            lnGirisYap.setVisibility(View.GONE);
                            lnHataOneriGonder.setVisibility(View.GONE);
                            lnProfilim.setVisibility(View.VISIBLE);
                            edtHataOneri.setText(null);
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * Second step of the password reset: sends the id saved by sifremiUnuttum, the emailed
     * activation code and the new password.
     */
    private void sifreGuncelle() {
        SifreSifirla.InitParameter req = new SifreSifirla.InitParameter(UyelikIslemleriFragment.aktivasyonId, edtAktivasyonKodu.getText().toString(), edtAktivasyonYeniSifre.getText().toString());
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "https://api.service.example/wa.isl/", Request.Method.POST, "SifreSifirla", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                SifreSifirla.Response res = new Gson().fromJson(response, SifreSifirla.Response.class);
                if (res.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), res.getSonucMesaj());
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(res.getSonucMesaj());
                    // After a reset the user is sent to the login panel to sign in with the new
                    // password.
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            lnProfilim.setVisibility(View.GONE);
                            lnSifreDegistir.setVisibility(View.GONE);
                            lnUyeOl.setVisibility(View.GONE);
                            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
                            lnSifremiUnuttum.setVisibility(View.GONE);
                            lnAktivasyon.setVisibility(View.GONE);
                            lnGirisYap.setVisibility(View.VISIBLE);
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * First step of the password reset: posts the typed e-mail address and, on success, moves to
     * the activation panel.
     */
    private void sifremiUnuttum() {
        GenelUtils.startLoadingNoTitle(getContext());
        SifreGuncelle.InitParameter req = new SifreGuncelle.InitParameter(edtSifremiUnuttum.getText().toString());
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "http://api.service.example/wa.isl/", Request.Method.POST, "SifreAktivasyonKodu", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                // Declared final because the dialog's click listener below reads the response's
                // user id.
                final SifreGuncelle.Response res = new Gson().fromJson(response, SifreGuncelle.Response.class);
                if (res.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), res.getSonucMesaj());
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(res.getSonucMesaj());
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The id is saved only when the dialog is confirmed, so sifreGuncelle
                            // sees it only after the activation panel has been opened this way.
                            UyelikIslemleriFragment.aktivasyonId = res.getKullaniciId();
                            lnProfilim.setVisibility(View.GONE);
                            lnSifreDegistir.setVisibility(View.GONE);
                            lnUyeOl.setVisibility(View.GONE);
                            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
                            lnGirisYap.setVisibility(View.GONE);
                            lnSifremiUnuttum.setVisibility(View.GONE);
                            lnAktivasyon.setVisibility(View.VISIBLE);
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * Builds the update from the edited form fields, while address, province id and district id
     * are copied unchanged from the stored login response and two positional arguments are sent as
     * empty strings.
     */
    private void uyeGuncelle() {
        UyeGuncelle.InitParameter req = new UyeGuncelle.InitParameter(
                Constants.kullaniciResponse.getKullaniciBilgi().getId(),
                edtMevcutKullaniciAdi.getText().toString(),
                "",
                edtMevcutUyeAdi.getText().toString(),
                edtMevcutUyeSoyadi.getText().toString(),
                "",
                edtMevcutEposta.getText().toString(),
                edtMevcutTelefon.getText().toString(),
                edtMevcutCepTelefonu.getText().toString(),
                Constants.kullaniciResponse.getKullaniciBilgi().getAdres(),
                Constants.kullaniciResponse.getKullaniciBilgi().getIlId(),
                Constants.kullaniciResponse.getKullaniciBilgi().getIlceId(),
                edtMevcutAracMarka.getText().toString()
        );
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "http://api.service.example/wa.isl/", Request.Method.POST, "UyeGuncelle", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                UyeGuncelle.Response res = new Gson().fromJson(response, UyeGuncelle.Response.class);
                if (res.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), res.getSonucMesaj());
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(res.getSonucMesaj());
                    // A successful update logs the user out: the login flag and stored full name
                    // are reset, the activation menu item for the profile is hidden and the login
                    // panel is shown.
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            lnProfilim.setVisibility(View.GONE);
                            lnSifreDegistir.setVisibility(View.GONE);
                            lnUyeOl.setVisibility(View.GONE);
                            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
                            lnGirisYap.setVisibility(View.GONE);
                            Constants.kullaniciAdiSoyadi="";
                            lnGirisYap.setVisibility(View.VISIBLE);
                            Constants.girisYapildi = false;
                            if(Constants.kullaniciAdiSoyadi=="")
                            {
                                MainActivity.menuProfilim.setVisible(false);
                            }
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * Sends the user id with the old and the new password; checkSifrePass has already made sure
     * the new password and its repeat match.
     */
    private void sifreDegistir() {
        SifreDegistir.InitParameter req = new SifreDegistir.InitParameter(Constants.kullaniciResponse.getKullaniciBilgi().getId(), edtSifreDegistirEskiSifre.getText().toString(), edtSifreDegistirYeniSifre.getText().toString());
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "https://api.service.example/wa.isl/", Request.Method.POST, "SifreDegistir", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                SifreDegistir.Response res = new Gson().fromJson(response, SifreDegistir.Response.class);
                if (res.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), res.getSonucMesaj());
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(res.getSonucMesaj());
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming logs the user out and clears the password field;
                            // unchecking the switch triggers its listener, which runs cleanCache,
                            // so a stored old password is removed too.
                            dialog.dismiss();
                            lnGirisYap.setVisibility(View.VISIBLE);
                            lnSifreDegistir.setVisibility(View.GONE);
                            edtSifre.setText(null);
                            swBeniHatirla.setChecked(false);
                            // These Constants values are read elsewhere to decide what the menu
                            // shows, so all three are reset together with the login flag.
                            Constants.profilimLeftMenu =false;
                            Constants.kullaniciAdiSoyadi="";
                            Constants.girisYapildi = false;
                            if(Constants.kullaniciAdiSoyadi=="")
                            {
                                MainActivity.menuProfilim.setVisible(false);
                            }
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * Sign-up request built from the form plus the ids of the province and district picked in the
     * dialogs; checkUyelikPass only passes when both name fields show a real choice, so secilenIl
     * and secilenIlce are expected to be set.
     */
    private void uyeOl() {
        UyelikBilgileri.InitParameter req = new UyelikBilgileri.InitParameter(
                edtUyeOlKullaniciAdi.getText().toString(),
                edtUyeOlSifre.getText().toString(),
                edtUyeOlAd.getText().toString(),
                edtUyeOlSoyad.getText().toString(),
                edtUyeOlTcKimlik.getText().toString(),
                edtUyeOlEposta.getText().toString(),
                edtUyeOlTelefon.getText().toString(),
                edtUyeOlCepTelefon.getText().toString(),
                Constants.secilenIl.getId(),
                Constants.secilenIlce.getId(),
                edtUyeOlAdres.getText().toString(),
                edtUyeOlAracMarka.getText().toString()
        );
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "https://api.service.example/wa.isl/", Request.Method.POST, "UyeEkle", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                UyelikBilgileri.Response res = new Gson().fromJson(response, UyelikBilgileri.Response.class);
                if (res.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), res.getSonucMesaj());
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage(res.getSonucMesaj());
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // After registering, the user is returned to the login panel to sign
                            // in with the new account.
                            lnGirisYap.setVisibility(View.VISIBLE);
                            lnUyeOl.setVisibility(View.GONE);
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * Posts the typed name and password; the parsed reply replaces Constants.kullaniciResponse
     * even when it reports failure.
     */
    private void girisYap() {
        Kullanici.InitParameter req = new Kullanici.InitParameter(edtKullaniciAdi.getText().toString(), edtSifre.getText().toString());
        GenelUtils.startLoadingNoTitle(getContext());
        ServiceVolley.ServiseGit(getContext(), "https://api.service.example/wa.isl/", Request.Method.POST, "Giris", GenelUtils.objeCevir(req), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String response) {
                GenelUtils.stopLoading();
                Constants.kullaniciResponse = new Gson().fromJson(response, Kullanici.Response.class);
                if (Constants.kullaniciResponse.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), Constants.kullaniciResponse.getSonucMesaj());
                } else {
                    // The flag is set before the dialog is shown, so it is already true while the
                    // dialog is open.
                    Constants.girisYapildi = true;
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setMessage("Başarılı bir şekilde giriş yapılmıştır.");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The name fields copied here are read by other screens, and
                            // MainActivity is then started through BaseActivity so it rebuilds
                            // with the logged-in state.
                            Constants.kullaniciAdiSoyadi= Constants.kullaniciResponse.getKullaniciBilgi().getAdiSoyadi();
                            Constants.adi=Constants.kullaniciResponse.getKullaniciBilgi().getAdi();
                            BaseActivity.StartActivityAndCloseCurrentActivity(getContext(), MainActivity.class);
                        }
                    });
                    alertDialog.show();
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String error) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), error);
            }
        });
    }

    /**
     * Checks in this order: user name, password, repeat, match, first name, last name, e-mail,
     * province, district; only the first failing check is reported. For example name "ALI",
     * password "a1", repeat "a2" gives the mismatch warning and returns false. Phone numbers,
     * identity number, address and vehicle make are not checked.
     */
    private boolean checkUyelikPass() {
        boolean checkValue = false;
        if (edtUyeOlKullaniciAdi.getText() != null && !edtUyeOlKullaniciAdi.getText().toString().equals("")) {
            if (edtUyeOlSifre.getText() != null && !edtUyeOlSifre.getText().toString().equals("")) {
                if (edtUyeOlSifreTekrar.getText() != null && !edtUyeOlSifreTekrar.getText().toString().equals("")) {
                    if (!edtUyeOlSifre.getText().toString().equals(edtUyeOlSifreTekrar.getText().toString())) {
                        GenelUtils.uyariMesajGetir(getContext(), "Şifre ile şifre tekrar uyuşmamaktadır.");
                    } else {
                        if (edtUyeOlAd.getText() != null && !edtUyeOlAd.getText().toString().equals("")) {
                            if (edtUyeOlSoyad.getText() != null && !edtUyeOlSoyad.getText().toString().equals("")) {
                                if (edtUyeOlEposta.getText() != null && !edtUyeOlEposta.getText().toString().equals("")) {
                                    // The placeholder text written by the dismiss listeners counts
                                    // as empty, so a cancelled dialog cannot pass.
                                    if (edtUyeOlIlAdi.getText() != null && !edtUyeOlIlAdi.getText().toString().equals("") && !edtUyeOlIlAdi.getText().toString().equals("Lütfen Seçiniz")) {
                                        if (edtUyeOlIlceAdi.getText() != null && !edtUyeOlIlceAdi.getText().toString().equals("") && !edtUyeOlIlceAdi.getText().toString().equals("Lütfen Seçiniz")) {
                                            checkValue = true;
                                        } else {
                                            GenelUtils.uyariMesajGetir(getContext(), "İlçe adı kısmı boş bırakılamaz.");
                                        }
                                    } else {
                                        GenelUtils.uyariMesajGetir(getContext(), "İl adı kısmı boş bırakılamaz.");
                                    }
                                } else {
                                    GenelUtils.uyariMesajGetir(getContext(), "E-Posta kısmı boş bırakılamaz.");
                                }
                            } else {
                                GenelUtils.uyariMesajGetir(getContext(), "Soyad kısmı boş bırakılamaz.");
                            }
                        } else {
                            GenelUtils.uyariMesajGetir(getContext(), "Ad kısmı boş bırakılamaz.");
                        }
                    }
                } else {
                    GenelUtils.uyariMesajGetir(getContext(), "Şifre tekrar kısmı boş bırakılamaz.");
                }
            } else {
                GenelUtils.uyariMesajGetir(getContext(), "Şifre kısmı boş bırakılamaz.");
            }
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "Kullanıcı adı kısmı boş bırakılamaz.");
        }
        return checkValue;
    }

    /**
     * The only rule for the forgot-password form is a non-empty e-mail address.
     */
    private boolean checkSifremiUnuttumPass() {
        boolean checkValue = false;
        if (edtSifremiUnuttum.getText() != null && !edtSifremiUnuttum.getText().toString().equals("")) {
            checkValue = true;
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "E-Posta kısmı boş bırakılamaz.");
        }
        return checkValue;
    }

    /**
     * Name, first name, last name and e-mail are required; the two phone fields may be empty, but
     * a non-empty value must be at least 11 characters long.
     */
    private boolean checkUyelikGuncellePass() {
        boolean checkValue = false;
        if (edtMevcutKullaniciAdi.getText() != null && !edtMevcutKullaniciAdi.getText().toString().equals("")) {
            if (edtMevcutUyeAdi.getText() != null && !edtMevcutUyeAdi.getText().toString().equals("")) {
                if (edtMevcutUyeSoyadi.getText() != null && !edtMevcutUyeSoyadi.getText().toString().equals("")) {
                    if (edtMevcutEposta.getText() != null && !edtMevcutEposta.getText().toString().equals("")) {
                        // The length counts every character in the field, so "0532" (4 characters)
                        // is rejected, an empty field passes and an 11-character number passes.
                        if(edtMevcutTelefon.getText().toString().length()> 0 && edtMevcutTelefon.getText().toString().length()<11){
                            GenelUtils.uyariMesajGetir(getContext(),"Telefon numarası 11 haneden az olamaz.");
                        } else {
                            if(edtMevcutCepTelefonu.getText().toString().length()> 0 && edtMevcutCepTelefonu.getText().toString().length()<11) {
                                GenelUtils.uyariMesajGetir(getContext(),"Cep telefonu numarası 11 haneden az olamaz");
                            }
                            else {
                                checkValue = true;
                            }
                        }
                    } else {
                        GenelUtils.uyariMesajGetir(getContext(), "E-Posta kısmı boş bırakılamaz.");
                    }
                } else {
                    GenelUtils.uyariMesajGetir(getContext(), "Soyadı kısmı boş bırakılamaz.");
                }
            } else {
                GenelUtils.uyariMesajGetir(getContext(), "Ad kısmı boş bırakılamaz.");
            }
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "Kullanıcı adı kısmı boş bırakılamaz.");
        }
        return checkValue;
    }

    /**
     * Shared by the login button and the remember-me switch; a failure unchecks the switch so that
     * no partial credentials are stored.
     */
    private boolean checkUsrPass() {
        boolean checkValue = false;
        if (edtKullaniciAdi.getText() != null && !edtKullaniciAdi.getText().toString().equals("")) {
            if (edtSifre.getText() != null && !edtSifre.getText().toString().equals("")) {
                checkValue = true;
            } else {
                GenelUtils.uyariMesajGetir(getContext(), "Şifre alanı boş olamaz.");
                swBeniHatirla.setChecked(false);
            }
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "Kullanıcı adı kısmı boş bırakılamaz.");
            // An empty name is still copied into Constants.kullaniciAdi here, keeping it in step
            // with the field.
            Constants.kullaniciAdi = edtKullaniciAdi.getText().toString();
            swBeniHatirla.setChecked(false);
        }
        return checkValue;
    }

    /**
     * Old password, new password and repeat are required and must match; the user name field
     * prefilled in initView must also be non-empty.
     */
    private boolean checkSifrePass() {
        boolean checkValue = false;
        if (edtSifreDegistirEskiSifre.getText() != null && !edtSifreDegistirEskiSifre.getText().toString().equals("")) {
            if (edtSifreDegistirYeniSifre.getText() != null && !edtSifreDegistirYeniSifre.getText().toString().equals("")) {
                if (edtSifreDegistirYeniSifreTekrar.getText() != null && !edtSifreDegistirYeniSifreTekrar.getText().toString().equals("")) {
                    if (!edtSifreDegistirYeniSifre.getText().toString().equals(edtSifreDegistirYeniSifreTekrar.getText().toString())) {
                        GenelUtils.uyariMesajGetir(getContext(), "Yeni şifre ile yeni şifre tekrar uyuşmamaktadır.");
                    } else {
                        if (edtMevcutKullaniciAdi.getText() != null && !edtMevcutKullaniciAdi.getText().toString().equals("")) {
                            checkValue = true;
                        } else {
                            GenelUtils.uyariMesajGetir(getContext(), "Kullanıcı adı kısmı boş bırakılamaz.");
                        }
                    }
                } else {
                    GenelUtils.uyariMesajGetir(getContext(), "Yeni şifre tekrar kısmı boş bırakılamaz.");
                }
            } else {
                GenelUtils.uyariMesajGetir(getContext(), "Yeni şifre kısmı boş bırakılamaz.");
            }
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "Eski şifre kısmı boş bırakılamaz.");
        }
        return checkValue;
    }

    /**
     * The activation code is checked before the new password, and each one has its own warning.
     */
    private boolean checkAktivasyonPass() {
        boolean checkValue = false;
        if (edtAktivasyonKodu.getText() != null && !edtAktivasyonKodu.getText().toString().equals("")) {
            if (edtAktivasyonYeniSifre.getText() != null && !edtAktivasyonYeniSifre.getText().toString().equals("")) {
                checkValue = true;
            } else {
                GenelUtils.uyariMesajGetir(getContext(), "Lütfen yeni şifrenizi giriniz.");
            }
        } else {
            GenelUtils.uyariMesajGetir(getContext(), "Lütfen aktivasyon kodunu giriniz.");
        }
        return checkValue;
    }

    /**
     * Only an empty string or a single space is rejected; text of two spaces or more still passes.
     */
    private boolean checkHataOneriPass() {
        boolean checkValue = false;
        if (edtHataOneri.getText().toString().equals("") || edtHataOneri.getText() == null || edtHataOneri.getText().toString().equals(" ")) {
            GenelUtils.uyariMesajGetir(getContext(), "Lütfen hata veya önerinizi yazınız.");
        } else {
            checkValue = true;
        }
        return checkValue;
    }

    @Override
    public void onClick(View v) {
        // One switch serves all registered views, and ids with no case fall through to default and
        // do nothing.
        switch (v.getId()) {
            case R.id.txt_uye_Ol:
                lnGirisYap.setVisibility(View.GONE);
                lnUyeOl.setVisibility(View.VISIBLE);
                // The formatting watchers reformat the sign-up phone numbers as they are typed;
                // they are attached when the sign-up panel opens, not in initView.
                edtUyeOlCepTelefon.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                edtUyeOlTelefon.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                break;

            case R.id.uyeOlIlSecButton:
                // After the dialog closes, Constants.secilenIl decides the outcome: non-null fills
                // the province name and reveals the district controls, while null writes the
                // placeholder and hides them again.
                IlSecDialog uyeOlIlSecDialog = new IlSecDialog(getContext(), "İl Seçiniz");
                uyeOlIlSecDialog.show();
                uyeOlIlSecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (Constants.secilenIl != null) {
                            edtUyeOlIlAdi.setText(Constants.secilenIl.getAdi());
                            edtUyeOlIlceAdi.setVisibility(View.VISIBLE);
                            edtUyeOlIlceAdi.setEnabled(true);
                            btnuyeOlIlceSec.setVisibility(View.VISIBLE);
                            lytUyeOlIlceAdi.setEnabled(true);
                            lytUyeOlIlceAdi.setVisibility(View.VISIBLE);
                        } else {
                            edtUyeOlIlAdi.setText("Lütfen Seçiniz");
                            edtUyeOlIlceAdi.setVisibility(View.GONE);
                            edtUyeOlIlceAdi.setEnabled(false);
                            btnuyeOlIlceSec.setVisibility(View.GONE);
                            lytUyeOlIlceAdi.setEnabled(false);
                            lytUyeOlIlceAdi.setVisibility(View.GONE);
                        }
                    }
                });
                break;

            case R.id.uyeOlIlceSecButton:
                // Reads Constants.secilenIl's id to load districts; this button is made visible
                // only in the dismiss branch where a province was chosen.
                IlceSecDialog uyeOlIlceSecDialog = new IlceSecDialog(getContext(), "İlçe Seçiniz", Constants.secilenIl.getId());
                uyeOlIlceSecDialog.show();
                uyeOlIlceSecDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // A null choice puts the placeholder back, which checkUyelikPass then
                        // rejects.
                        if (Constants.secilenIlce != null) {
                            edtUyeOlIlceAdi.setEnabled(true);
                            edtUyeOlIlceAdi.setText(Constants.secilenIlce.getAdi());
                        } else edtUyeOlIlceAdi.setText("Lütfen Seçiniz");
                    }
                });
                break;

            case R.id.kayitOlButton:
                // Each submit case runs its validator first, and only a true result sends a
                // request.
                if (checkUyelikPass()) {
                    uyeOl();
                }
                break;
            case R.id.girisYapButton:
                if (checkUsrPass()) {
                    girisYap();
                }
                break;

            // Opens the profile edit form, which initView has already prefilled from the stored
            // login response.
            case R.id.profilim_bilgileriguncelle:
                lnProfilim.setVisibility(View.GONE);
                lnGirisYap.setVisibility(View.GONE);
                lnUyeOl.setVisibility(View.GONE);
                lnSifreDegistir.setVisibility(View.GONE);
                lnUyelikBilgileriDegistir.setVisibility(View.VISIBLE);
                break;

            // Only the profile menu is hidden here; the other panels are expected to be hidden
            // already when this menu is shown.
            case R.id.profilim_sifremidegistir:
                lnProfilim.setVisibility(View.GONE);
                lnSifreDegistir.setVisibility(View.VISIBLE);
                break;

            case R.id.profilim_hataoneri:
                lnProfilim.setVisibility(View.GONE);
                lnGirisYap.setVisibility(View.GONE);
                lnUyeOl.setVisibility(View.GONE);
                lnSifreDegistir.setVisibility(View.GONE);
                lnUyelikBilgileriDegistir.setVisibility(View.GONE);
                lnHataOneriGonder.setVisibility(View.VISIBLE);
                break;

            case R.id.uyelikGuncelleButton:
                if (checkUyelikGuncellePass()) {
                    uyeGuncelle();
                }
                break;

            case R.id.sifreDegistirButton:
                if (checkSifrePass()) {
                    sifreDegistir();
                }
                break;

            case R.id.hataOneriButton:
                if (checkHataOneriPass()) {
                    hataOneriGonder();
                }
                break;

            case R.id.txt_hataoneri_temizle:
                edtHataOneri.setText("");
                break;

            // Opens the forgot-password panel from the login screen and hides the others.
            case R.id.txt_login_sifremiUnuttum:
                lnSifremiUnuttum.setVisibility(View.VISIBLE);
                lnProfilim.setVisibility(View.GONE);
                lnGirisYap.setVisibility(View.GONE);
                lnUyeOl.setVisibility(View.GONE);
                lnSifreDegistir.setVisibility(View.GONE);
                lnUyelikBilgileriDegistir.setVisibility(View.GONE);
                break;

            case R.id.sifremiUnuttumButton:
                if (checkSifremiUnuttumPass()) {
                    sifremiUnuttum();
                }
                break;

            case R.id.aktivasyonButton:
                if (checkAktivasyonPass()) {
                    sifreGuncelle();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks panels in a fixed order and handles the first visible one; true means the press was
     * consumed, and false, returned when none of these panels is visible (the activation panel
     * included), leaves the back press unhandled by this fragment.
     */
    @Override
    public boolean onBackPressed() {
        // Password change, profile edit and report panels all go back to the profile menu.
        if (lnSifreDegistir.getVisibility() == View.VISIBLE) {
            lnProfilim.setVisibility(View.VISIBLE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyeOl.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnGirisYap.setVisibility(View.GONE);
            lnHataOneriGonder.setVisibility(View.GONE);
            lnSifremiUnuttum.setVisibility(View.GONE);
            return true;
        }
        // Sign-up and forgot-password panels go back to the login panel.
        if (lnUyeOl.getVisibility() == View.VISIBLE) {
            lnGirisYap.setVisibility(View.VISIBLE);
            lnUyeOl.setVisibility(View.GONE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnSifremiUnuttum.setVisibility(View.GONE);
            return true;
        }
        if (lnUyelikBilgileriDegistir.getVisibility() == View.VISIBLE) {
            lnProfilim.setVisibility(View.VISIBLE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyeOl.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnGirisYap.setVisibility(View.GONE);
            lnHataOneriGonder.setVisibility(View.GONE);
            lnSifremiUnuttum.setVisibility(View.GONE);
            return true;
        }
        if (lnHataOneriGonder.getVisibility() == View.VISIBLE) {
            lnProfilim.setVisibility(View.VISIBLE);
            lnHataOneriGonder.setVisibility(View.GONE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyeOl.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnGirisYap.setVisibility(View.GONE);
            lnSifremiUnuttum.setVisibility(View.GONE);
            return true;
        }
        if (lnSifremiUnuttum.getVisibility() == View.VISIBLE) {
            lnGirisYap.setVisibility(View.VISIBLE);
            lnProfilim.setVisibility(View.GONE);
            lnHataOneriGonder.setVisibility(View.GONE);
            lnSifreDegistir.setVisibility(View.GONE);
            lnUyeOl.setVisibility(View.GONE);
            lnUyelikBilgileriDegistir.setVisibility(View.GONE);
            lnSifremiUnuttum.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

}
