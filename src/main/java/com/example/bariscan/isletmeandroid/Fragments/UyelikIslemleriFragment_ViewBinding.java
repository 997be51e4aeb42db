/*
 * Wires the views of one inflated layout into the fields of an UyelikIslemleriFragment and later
 * releases them. The constructor looks up each view by its resource id under the given root view,
 * checks it against the declared widget class and stores it in the matching fragment field, so the
 * fragment can use those fields only after this object has been built. unbind reverses this by
 * nulling the same fields and dropping the held fragment reference. The two methods must stay in
 * step: every field set in the constructor is cleared in unbind, and unbind may succeed only once
 * per instance.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bariscan.isletmeandroid.R;

/**
 * Holds the fragment whose fields it fills. The fragment is expected to keep this object as its
 * Unbinder and call unbind when its views go away, so that its fields stop pointing at a discarded
 * view tree.
 */
public class UyelikIslemleriFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as cleared
   * and is what the guard in unbind tests.
   */
  private UyelikIslemleriFragment target;

  /**
   * Must run on the main thread because it reads views from the hierarchy. source is the root to
   * search, typically the view inflated for the fragment. Every lookup below is required, so a
   * layout that lacks any of these ids, or holds one under another widget type, makes construction
   * throw with a message carrying the quoted field description.
   */
  @UiThread
  public UyelikIslemleriFragment_ViewBinding(UyelikIslemleriFragment target, View source) {
    this.target = target;

    // The first eight lookups take LinearLayout containers, and the rest take the inputs, buttons
    // and labels inside them. All are searched from the same root, so where a view sits in the
    // layout's nesting does not affect these lookups.
    target.lnGirisYap = Utils.findRequiredViewAsType(source, R.id.ln_giris_yap, "field 'lnGirisYap'", LinearLayout.class);
    target.lnUyeOl = Utils.findRequiredViewAsType(source, R.id.ln_uye_ol, "field 'lnUyeOl'", LinearLayout.class);
    target.lnSifreDegistir = Utils.findRequiredViewAsType(source, R.id.ln_sifre_degistir, "field 'lnSifreDegistir'", LinearLayout.class);
    target.lnUyelikBilgileriDegistir = Utils.findRequiredViewAsType(source, R.id.ln_uyelikbilgileri_degistir, "field 'lnUyelikBilgileriDegistir'", LinearLayout.class);
    target.lnProfilim = Utils.findRequiredViewAsType(source, R.id.ln_profilim, "field 'lnProfilim'", LinearLayout.class);
    target.lnHataOneriGonder = Utils.findRequiredViewAsType(source, R.id.ln_hata_oneri_gonder, "field 'lnHataOneriGonder'", LinearLayout.class);
    target.lnSifremiUnuttum = Utils.findRequiredViewAsType(source, R.id.ln_sifremi_unuttum, "field 'lnSifremiUnuttum'", LinearLayout.class);
    target.lnAktivasyon = Utils.findRequiredViewAsType(source, R.id.ln_aktivasyon, "field 'lnAktivasyon'", LinearLayout.class);
    // Each call passes the id, a description used only in the failure message, and the expected
    // class; the view found is cast to that class. Changing a widget's type in the layout
    // therefore needs the class argument here and the field type in the fragment changed together.
    target.edtKullaniciAdi = Utils.findRequiredViewAsType(source, R.id.loginKulAdiText, "field 'edtKullaniciAdi'", EditText.class);
    target.edtSifre = Utils.findRequiredViewAsType(source, R.id.loginSifreText, "field 'edtSifre'", EditText.class);
    target.swBeniHatirla = Utils.findRequiredViewAsType(source, R.id.beniHatirlaSwitch, "field 'swBeniHatirla'", Switch.class);
    target.btnGirisYap = Utils.findRequiredViewAsType(source, R.id.girisYapButton, "field 'btnGirisYap'", Button.class);
    target.txtUyeOl = Utils.findRequiredViewAsType(source, R.id.txt_uye_Ol, "field 'txtUyeOl'", TextView.class);
    target.txtLoginSifremiUnuttum = Utils.findRequiredViewAsType(source, R.id.txt_login_sifremiUnuttum, "field 'txtLoginSifremiUnuttum'", TextView.class);
    target.edtUyeOlKullaniciAdi = Utils.findRequiredViewAsType(source, R.id.uyeOlKulAdiText, "field 'edtUyeOlKullaniciAdi'", EditText.class);
    target.edtUyeOlSifre = Utils.findRequiredViewAsType(source, R.id.uyeOlSifreText, "field 'edtUyeOlSifre'", EditText.class);
    target.edtUyeOlSifreTekrar = Utils.findRequiredViewAsType(source, R.id.uyeOlSifreTekrarText, "field 'edtUyeOlSifreTekrar'", EditText.class);
    target.edtUyeOlAd = Utils.findRequiredViewAsType(source, R.id.uyeOlAdText, "field 'edtUyeOlAd'", EditText.class);
    target.edtUyeOlSoyad = Utils.findRequiredViewAsType(source, R.id.uyeOlSoyadText, "field 'edtUyeOlSoyad'", EditText.class);
    target.edtUyeOlTcKimlik = Utils.findRequiredViewAsType(source, R.id.uyeOlTcKimlikText, "field 'edtUyeOlTcKimlik'", EditText.class);
    target.edtUyeOlEposta = Utils.findRequiredViewAsType(source, R.id.uyeOlEPostaText, "field 'edtUyeOlEposta'", EditText.class);
    target.edtUyeOlTelefon = Utils.findRequiredViewAsType(source, R.id.uyeOlTelefonText, "field 'edtUyeOlTelefon'", EditText.class);
    target.edtUyeOlCepTelefon = Utils.findRequiredViewAsType(source, R.id.uyeOlCepTelefonuText, "field 'edtUyeOlCepTelefon'", EditText.class);
    target.edtUyeOlIlAdi = Utils.findRequiredViewAsType(source, R.id.uyeOlIlAdiText, "field 'edtUyeOlIlAdi'", EditText.class);
    // The two selector controls are bound as ImageButton, not Button, so a plain Button placed
    // under this id would fail the type check.
    target.btnuyeOlIlSec = Utils.findRequiredViewAsType(source, R.id.uyeOlIlSecButton, "field 'btnuyeOlIlSec'", ImageButton.class);
    target.edtUyeOlIlceAdi = Utils.findRequiredViewAsType(source, R.id.uyeOlIlceAdiText, "field 'edtUyeOlIlceAdi'", EditText.class);
    target.btnuyeOlIlceSec = Utils.findRequiredViewAsType(source, R.id.uyeOlIlceSecButton, "field 'btnuyeOlIlceSec'", ImageButton.class);
    target.edtUyeOlAdres = Utils.findRequiredViewAsType(source, R.id.uyeOlAdresText, "field 'edtUyeOlAdres'", EditText.class);
    target.edtUyeOlAracMarka = Utils.findRequiredViewAsType(source, R.id.uyeOlAracMarkaText, "field 'edtUyeOlAracMarka'", EditText.class);
    target.btnuyeOlKayit = Utils.findRequiredViewAsType(source, R.id.kayitOlButton, "field 'btnuyeOlKayit'", Button.class);
    // This resource id is spelled with a non-ASCII capital letter, unlike the field name. The
    // lookup must keep the exact spelling that the R class declares, or it will not compile.
    target.lytUyeOlIlceAdi = Utils.findRequiredViewAsType(source, R.id.lytUyeOlİlceAdi, "field 'lytUyeOlIlceAdi'", TextInputLayout.class);
    target.edtSifreDegistirEskiSifre = Utils.findRequiredViewAsType(source, R.id.sifreDegistirEskiSifreText, "field 'edtSifreDegistirEskiSifre'", EditText.class);
    target.edtSifreDegistirYeniSifre = Utils.findRequiredViewAsType(source, R.id.sifreDegistirYeniSifreText, "field 'edtSifreDegistirYeniSifre'", EditText.class);
    target.edtSifreDegistirYeniSifreTekrar = Utils.findRequiredViewAsType(source, R.id.sifreDegistirYeniSifreTekrarText, "field 'edtSifreDegistirYeniSifreTekrar'", EditText.class);
    target.btnsifreDegistir = Utils.findRequiredViewAsType(source, R.id.sifreDegistirButton, "field 'btnsifreDegistir'", Button.class);
    target.edtMevcutKullaniciAdi = Utils.findRequiredViewAsType(source, R.id.mevcutKullaniciAdi, "field 'edtMevcutKullaniciAdi'", EditText.class);
    target.edtMevcutUyeAdi = Utils.findRequiredViewAsType(source, R.id.mevcutUyeAdi, "field 'edtMevcutUyeAdi'", EditText.class);
    target.edtMevcutUyeSoyadi = Utils.findRequiredViewAsType(source, R.id.mevcutUyeSoyadi, "field 'edtMevcutUyeSoyadi'", EditText.class);
    target.edtMevcutEposta = Utils.findRequiredViewAsType(source, R.id.mevcutEposta, "field 'edtMevcutEposta'", EditText.class);
    target.edtMevcutTelefon = Utils.findRequiredViewAsType(source, R.id.mevcutTelefon, "field 'edtMevcutTelefon'", EditText.class);
    target.edtMevcutCepTelefonu = Utils.findRequiredViewAsType(source, R.id.mevcutCepTelefonu, "field 'edtMevcutCepTelefonu'", EditText.class);
    target.edtMevcutAracMarka = Utils.findRequiredViewAsType(source, R.id.mevcutAracMarka, "field 'edtMevcutAracMarka'", EditText.class);
    target.btnUyelikGuncelle = Utils.findRequiredViewAsType(source, R.id.uyelikGuncelleButton, "field 'btnUyelikGuncelle'", Button.class);
    target.txtUyelikBilgileriKarsilama = Utils.findRequiredViewAsType(source, R.id.txt_uyelikbilgileri_karsilama, "field 'txtUyelikBilgileriKarsilama'", TextView.class);
    target.txtProfilimBilgileriGuncelle = Utils.findRequiredViewAsType(source, R.id.profilim_bilgileriguncelle, "field 'txtProfilimBilgileriGuncelle'", TextView.class);
    target.txtprofilim_sifremidegistir = Utils.findRequiredViewAsType(source, R.id.profilim_sifremidegistir, "field 'txtprofilim_sifremidegistir'", TextView.class);
    target.txtprofilim_hataoneri = Utils.findRequiredViewAsType(source, R.id.profilim_hataoneri, "field 'txtprofilim_hataoneri'", TextView.class);
    target.btnHataOneri = Utils.findRequiredViewAsType(source, R.id.hataOneriButton, "field 'btnHataOneri'", Button.class);
    target.edtHataOneri = Utils.findRequiredViewAsType(source, R.id.hataOneriText, "field 'edtHataOneri'", EditText.class);
    target.txtHataOneriTemizle = Utils.findRequiredViewAsType(source, R.id.txt_hataoneri_temizle, "field 'txtHataOneriTemizle'", TextView.class);
    target.edtSifremiUnuttum = Utils.findRequiredViewAsType(source, R.id.sifremi_unuttum_eposta, "field 'edtSifremiUnuttum'", EditText.class);
    target.btnSifremiUnuttum = Utils.findRequiredViewAsType(source, R.id.sifremiUnuttumButton, "field 'btnSifremiUnuttum'", Button.class);
    target.edtAktivasyonKodu = Utils.findRequiredViewAsType(source, R.id.aktivasyonKodu, "field 'edtAktivasyonKodu'", EditText.class);
    target.edtAktivasyonYeniSifre = Utils.findRequiredViewAsType(source, R.id.aktivasyonYeniSifre, "field 'edtAktivasyonYeniSifre'", EditText.class);
    target.btnAktivasyonButton = Utils.findRequiredViewAsType(source, R.id.aktivasyonButton, "field 'btnAktivasyonButton'", Button.class);
  }

  /**
   * Meant to be called once, when the fragment's view is torn down. Subclasses that override it
   * must call this version so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local so the field can be nulled first while the local still
    // reaches the fragment for the clearing below.
    UyelikIslemleriFragment target = this.target;
    // A second call finds the field already null and throws rather than doing nothing. For
    // example, calling unbind twice on one instance fails on the second call with "Bindings
    // already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held reference before the field writes means that, from here on, this object no
    // longer keeps the fragment reachable.
    this.target = null;

    // Nulls the same 55 fields, in the same order, that the constructor assigned. A field added to
    // the constructor but left out here would keep its view reachable from the fragment after
    // unbind.
    target.lnGirisYap = null;
    target.lnUyeOl = null;
    target.lnSifreDegistir = null;
    target.lnUyelikBilgileriDegistir = null;
    target.lnProfilim = null;
    target.lnHataOneriGonder = null;
    target.lnSifremiUnuttum = null;
    target.lnAktivasyon = null;
    target.edtKullaniciAdi = null;
    target.edtSifre = null;
    target.swBeniHatirla = null;
    target.btnGirisYap = null;
    target.txtUyeOl = null;
    target.txtLoginSifremiUnuttum = null;
    target.edtUyeOlKullaniciAdi = null;
    target.edtUyeOlSifre = null;
    target.edtUyeOlSifreTekrar = null;
    target.edtUyeOlAd = null;
    target.edtUyeOlSoyad = null;
    target.edtUyeOlTcKimlik = null;
    target.edtUyeOlEposta = null;
    target.edtUyeOlTelefon = null;
    target.edtUyeOlCepTelefon = null;
    target.edtUyeOlIlAdi = null;
    target.btnuyeOlIlSec = null;
    target.edtUyeOlIlceAdi = null;
    target.btnuyeOlIlceSec = null;
    target.edtUyeOlAdres = null;
    target.edtUyeOlAracMarka = null;
    target.btnuyeOlKayit = null;
    target.lytUyeOlIlceAdi = null;
    target.edtSifreDegistirEskiSifre = null;
    target.edtSifreDegistirYeniSifre = null;
    target.edtSifreDegistirYeniSifreTekrar = null;
    target.btnsifreDegistir = null;
    target.edtMevcutKullaniciAdi = null;
    target.edtMevcutUyeAdi = null;
    target.edtMevcutUyeSoyadi = null;
    target.edtMevcutEposta = null;
    target.edtMevcutTelefon = null;
    target.edtMevcutCepTelefonu = null;
    target.edtMevcutAracMarka = null;
    target.btnUyelikGuncelle = null;
    target.txtUyelikBilgileriKarsilama = null;
    target.txtProfilimBilgileriGuncelle = null;
    target.txtprofilim_sifremidegistir = null;
    target.txtprofilim_hataoneri = null;
    target.btnHataOneri = null;
    target.edtHataOneri = null;
    target.txtHataOneriTemizle = null;
    target.edtSifremiUnuttum = null;
    target.btnSifremiUnuttum = null;
    target.edtAktivasyonKodu = null;
    target.edtAktivasyonYeniSifre = null;
    // After this last write, the fragment holds no view references from this binding. Binding
    // again needs a new instance, since this one now rejects unbind.
    target.btnAktivasyonButton = null;
  }
}
