/*
 * Drives the membership screen of MainActivity end to end against the server that UygulamaOrtami
 * starts: sign-in, remember-me, registration with province and district pickers, profile update,
 * password change, reset by mailed code, feedback and back navigation. Each test opens the screen
 * from the drawer, types with yaz and taps with bas. It then waits for the app's message dialog
 * with mesajBekle and closes it with tamam, so every step runs only after the previous server
 * reply was shown. The panel helper turns the visible panels into names, which is how each test
 * checks where the screen has moved. A sign-in restarts MainActivity, so tests swap in the
 * activity and view returned by girisYap and uyelikAc.
 */
package com.example.bariscan.isletmeandroid;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import com.example.bariscan.isletmeandroid.Dialogs.IlSecDialog;
import com.example.bariscan.isletmeandroid.Dialogs.IlceSecDialog;
import com.example.bariscan.isletmeandroid.Fragments.OtoparklarFragment;
import com.example.bariscan.isletmeandroid.Fragments.UyelikIslemleriFragment;
import com.example.bariscan.isletmeandroid.Models.Kullanici;
import com.example.bariscan.isletmeandroid.Utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Takes the per-test server, location and reset app state from UygulamaOrtami and holds no mutable
 * state of its own.
 */
public class UyelikTest extends UygulamaOrtami {


    /**
     * Every panel of the membership screen, in the order panel joins visible names; a panel left
     * out here would never appear in panel's result.
     */
    private static final int[] PANELLER = {
        R.id.ln_giris_yap, R.id.ln_uye_ol, R.id.ln_profilim, R.id.ln_uyelikbilgileri_degistir,
        R.id.ln_sifre_degistir, R.id.ln_hata_oneri_gonder, R.id.ln_sifremi_unuttum, R.id.ln_aktivasyon
    };

    @Test
    public void girisBosAlanlariVeYanlisSifreyiReddederDogruSifreyleUygulamayiUyeOlarakAcar() {
        MainActivity activity = baslat();
        View ekran = uyelikAc(activity, R.id.nav_uyelik);
        // Registers the AHMET account first, which leaves the screen on the sign-in panel where
        // the empty-field checks run.
        uyeKaydet(ekran);

        bas(ekran, R.id.girisYapButton);
        // An empty user name is refused before the password is looked at, so the two messages come
        // in this order.
        tamam(mesajBekle("Kullanıcı adı kısmı boş bırakılamaz."));
        yaz(ekran, R.id.loginKulAdiText, "ahmet");
        // Typed "ahmet" is expected back as "AHMET", so the login field upper-cases its input.
        assertEquals(KODU, yazi(ekran, R.id.loginKulAdiText));
        bas(ekran, R.id.girisYapButton);
        tamam(mesajBekle("Şifre alanı boş olamaz."));
        yaz(ekran, R.id.loginSifreText, "yanlis");
        bas(ekran, R.id.girisYapButton);
        tamam(mesajBekle("Kullanıcı adı veya şifre hatalı."));
        // A wrong password keeps the flag down and starts no activity, unlike a successful
        // sign-in, which restarts MainActivity.
        assertFalse(Constants.girisYapildi);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The returned activity replaces the finished one for the rest of the test.
        activity = girisYap(activity, "ahmet", SIFRE);
        assertTrue(Constants.girisYapildi);
        assertTrue(MainActivity.menuProfilim.isVisible());
        ekran = uyelikAc(activity, R.id.nav_profilim);
        // Opening the profile item shows only the profile panel, and the greeting carries the name
        // and surname from registration in upper case.
        assertEquals("ln_profilim", panel(ekran));
        assertEquals("Merhaba, AHMET YILMAZ", yazi(ekran, R.id.txt_uyelikbilgileri_karsilama));
    }

    @Test
    public void beniHatirlaGirisBilgileriniSaklarSonrakiAcilistaDoldururKapatilincaSiler() {
        MainActivity activity = baslat();
        View ekran = uyelikAc(activity, R.id.nav_uyelik);
        Switch hatirla = ekran.findViewById(R.id.beniHatirlaSwitch);
        yaz(ekran, R.id.loginKulAdiText, "ahmet");
        // Turning the switch on with an empty password is refused: a message shows, the switch
        // goes back off and nothing is written to LOGIN.
        tikla(hatirla);
        tamam(mesajBekle("Şifre alanı boş olamaz."));
        assertFalse(hatirla.isChecked());
        assertTrue(kayitliGiris().getAll().isEmpty());

        yaz(ekran, R.id.loginSifreText, SIFRE);
        // With both fields filled, switching on stores the name as shown (upper case) and the
        // password under kullaniciAdi and kullaniciSifre.
        tikla(hatirla);
        assertEquals(KODU, kayitliGiris().getString("kullaniciAdi", null));
        assertEquals(SIFRE, kayitliGiris().getString("kullaniciSifre", null));

        // Reopening builds a fresh view, so the filled fields and checked switch must come from
        // the stored preferences, not from the old view.
        ekran = uyelikAc(activity, R.id.nav_uyelik);
        hatirla = ekran.findViewById(R.id.beniHatirlaSwitch);
        assertEquals(KODU, yazi(ekran, R.id.loginKulAdiText));
        assertEquals(SIFRE, yazi(ekran, R.id.loginSifreText));
        assertTrue(hatirla.isChecked());

        // Switching off removes every stored entry.
        tikla(hatirla);
        assertTrue(kayitliGiris().getAll().isEmpty());
    }

    @Test
    public void uyeOlFormuIlVeIlceSecilerekKaydederVeYeniUyeGirisYapabilir() {
        MainActivity activity = baslat();
        View ekran = uyelikAc(activity, R.id.nav_uyelik);
        // The register link swaps the sign-in panel for the form; the district button stays hidden
        // until a province is chosen.
        bas(ekran, R.id.txt_uye_Ol);
        assertEquals("ln_uye_ol", panel(ekran));
        assertFalse(gorunur(ekran, R.id.uyeOlIlceSecButton));
        formuDoldur(ekran, SIFRE);

        // Typing "an" before the province list has arrived checks that the query still filters
        // once rows come in; four rows are then expected.
        listeGelmedenAra(ekran, R.id.uyeOlIlSecButton, IlSecDialog.class, "an");
        Dialog iller = secimDialogu(IlSecDialog.class);
        assertEquals(4, satirlar(iller).size());
        assertTrue(satirlar(iller).containsAll(Arrays.asList("ANKARA", "BURSA")));
        ((SearchView) iller.findViewById(R.id.scARa)).setQuery("bur", false);
        // Idling lets the filter's result reach the list before the rows are read, leaving only
        // BURSA.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("BURSA"), satirlar(iller));
        // Picking a row closes the dialog, writes the name in title case ("BURSA" becomes "Bursa")
        // and reveals the district button and text.
        tikla(satir(iller, "BURSA"));
        assertFalse(iller.isShowing());
        assertEquals("Bursa", yazi(ekran, R.id.uyeOlIlAdiText));
        assertTrue(gorunur(ekran, R.id.uyeOlIlceSecButton) && gorunur(ekran, R.id.uyeOlIlceAdiText));

        // The district list is filtered with "os" the same way before it arrives; three rows are
        // expected for Bursa.
        listeGelmedenAra(ekran, R.id.uyeOlIlceSecButton, IlceSecDialog.class, "os");
        Dialog ilceler = secimDialogu(IlceSecDialog.class);
        assertEquals(3, satirlar(ilceler).size());
        tikla(satir(ilceler, "OSMANGAZI"));
        assertFalse(ilceler.isShowing());
        assertEquals("Osmangazi", yazi(ekran, R.id.uyeOlIlceAdiText));

        bas(ekran, R.id.kayitOlButton);
        tamam(mesajBekle("Üyeliğiniz başarıyla oluşturulmuştur."));
        assertEquals("ln_giris_yap", panel(ekran));

        // The member is read back from the sign-in reply kept in Constants, so each form value is
        // checked as the server stored it, with name and surname joined and upper-cased.
        girisYap(activity, KODU, SIFRE);
        Kullanici.Wrapper uye = Constants.kullaniciResponse.getKullaniciBilgi();
        assertEquals("AHMET YILMAZ", uye.getAdiSoyadi());
        assertEquals(EPOSTA, uye.getEPosta());
        assertEquals("Bursa", uye.getIl());
        assertEquals("Osmangazi", uye.getIlce());
        assertEquals("Kızılay Mah.", uye.getAdres());
    }

    @Test
    public void uyeOlFormuUyusmayanSifreyiEksikIlVeIlceyiVeAlinmisKullaniciAdiniReddeder() {
        MainActivity activity = baslat();
        View ekran = uyelikAc(activity, R.id.nav_uyelik);
        bas(ekran, R.id.txt_uye_Ol);
        // The repeat password "baska" differs from SIFRE, so the first check to fail is the
        // password match.
        formuDoldur(ekran, "baska");
        bas(ekran, R.id.kayitOlButton);
        tamam(mesajBekle("Şifre ile şifre tekrar uyuşmamaktadır."));
        // Checks surface one at a time, in order: password match, province, district; each
        // correction lets the next one show.
        yaz(ekran, R.id.uyeOlSifreTekrarText, SIFRE);
        bas(ekran, R.id.kayitOlButton);
        tamam(mesajBekle("İl adı kısmı boş bırakılamaz."));
        ilSec(ekran, "ANKARA");
        bas(ekran, R.id.kayitOlButton);
        tamam(mesajBekle("İlçe adı kısmı boş bırakılamaz."));
        ilceSec(ekran, "ÇANKAYA");
        bas(ekran, R.id.kayitOlButton);
        tamam(mesajBekle("Üyeliğiniz başarıyla oluşturulmuştur."));

        // The form is submitted again without retyping, so the same user name is sent twice and
        // refused, and the form stays shown.
        bas(ekran, R.id.txt_uye_Ol);
        bas(ekran, R.id.kayitOlButton);
        tamam(mesajBekle("Bu kullanıcı adı kullanılmaktadır."));
        assertEquals("ln_uye_ol", panel(ekran));
    }

    @Test
    public void bilgiGuncellemeKisaTelefonuReddederBasarilidaCikisYaptirirVeYeniBilgilerGelir() {
        MainActivity activity = uyeOlupGirisYap();
        View ekran = uyelikAc(activity, R.id.nav_profilim);
        bas(ekran, R.id.profilim_bilgileriguncelle);
        assertEquals("ln_uyelikbilgileri_degistir", panel(ekran));
        // The update panel is filled in from the signed-in member.
        assertEquals(KODU, yazi(ekran, R.id.mevcutKullaniciAdi));
        assertEquals(EPOSTA, yazi(ekran, R.id.mevcutEposta));

        // Seven digits are refused with the 11-digit minimum, while the eleven-digit "03121234567"
        // below passes.
        yaz(ekran, R.id.mevcutTelefon, "0312123");
        bas(ekran, R.id.uyelikGuncelleButton);
        tamam(mesajBekle("Telefon numarası 11 haneden az olamaz."));
        yaz(ekran, R.id.mevcutTelefon, "03121234567");
        // mevcutUyeAdi takes the first name, which becomes MEHMET in the greeting; the later
        // sign-in with KODU shows the user name itself is unchanged.
        yaz(ekran, R.id.mevcutUyeAdi, "mehmet");
        yaz(ekran, R.id.mevcutEposta, "mehmet@ornek.com");
        bas(ekran, R.id.uyelikGuncelleButton);
        tamam(mesajBekle("Üyelik bilgileriniz güncellenmiştir."));
        // A successful update signs the member out: the flag drops, the profile menu item hides
        // and the sign-in panel shows.
        assertFalse(Constants.girisYapildi);
        assertFalse(MainActivity.menuProfilim.isVisible());
        assertEquals("ln_giris_yap", panel(ekran));

        // Signing in again loads the changed data from the server.
        activity = girisYap(activity, KODU, SIFRE);
        ekran = uyelikAc(activity, R.id.nav_profilim);
        assertEquals("Merhaba, MEHMET YILMAZ", yazi(ekran, R.id.txt_uyelikbilgileri_karsilama));
        assertEquals("mehmet@ornek.com", yazi(ekran, R.id.mevcutEposta));
        assertEquals("03121234567", yazi(ekran, R.id.mevcutTelefon));
    }

    @Test
    public void sifreDegistirmeUyusmayanVeYanlisEskiSifreyiReddederBasarilidaCikisYaptirir() {
        MainActivity activity = uyeOlupGirisYap();
        View ekran = uyelikAc(activity, R.id.nav_profilim);
        bas(ekran, R.id.profilim_sifremidegistir);
        assertEquals("ln_sifre_degistir", panel(ekran));
        yaz(ekran, R.id.sifreDegistirEskiSifreText, SIFRE);
        yaz(ekran, R.id.sifreDegistirYeniSifreText, "yeni1");
        yaz(ekran, R.id.sifreDegistirYeniSifreTekrarText, "yeni2");
        // New password and repeat are compared before the old password is checked, so the mismatch
        // message comes first even with the right old password.
        bas(ekran, R.id.sifreDegistirButton);
        tamam(mesajBekle("Yeni şifre ile yeni şifre tekrar uyuşmamaktadır."));
        yaz(ekran, R.id.sifreDegistirYeniSifreTekrarText, "yeni1");
        // With the repeat matched, a wrong old password is refused.
        yaz(ekran, R.id.sifreDegistirEskiSifreText, "yanlis");
        bas(ekran, R.id.sifreDegistirButton);
        tamam(mesajBekle("Eski şifreniz hatalı."));
        yaz(ekran, R.id.sifreDegistirEskiSifreText, SIFRE);
        bas(ekran, R.id.sifreDegistirButton);
        tamam(mesajBekle("Şifreniz başarıyla değiştirilmiştir."));
        assertFalse(Constants.girisYapildi);
        assertFalse(MainActivity.menuProfilim.isVisible());
        assertEquals("ln_giris_yap", panel(ekran));

        // The old password no longer works, while girisYap with "yeni1" must succeed.
        yaz(ekran, R.id.loginKulAdiText, KODU);
        yaz(ekran, R.id.loginSifreText, SIFRE);
        bas(ekran, R.id.girisYapButton);
        tamam(mesajBekle("Kullanıcı adı veya şifre hatalı."));
        girisYap(activity, KODU, "yeni1");
    }

    @Test
    public void sifremiUnuttumEpostayaGelenKodlaSifreyiSifirlar() throws UnsupportedEncodingException {
        MainActivity activity = baslat();
        View ekran = uyelikAc(activity, R.id.nav_uyelik);
        uyeKaydet(ekran);
        bas(ekran, R.id.txt_login_sifremiUnuttum);
        assertEquals("ln_sifremi_unuttum", panel(ekran));
        // An address with no member is refused and the panel stays.
        yaz(ekran, R.id.sifremi_unuttum_eposta, "yok@ornek.com");
        bas(ekran, R.id.sifremiUnuttumButton);
        tamam(mesajBekle("Bu e-posta adresine kayıtlı üye bulunamadı."));
        yaz(ekran, R.id.sifremi_unuttum_eposta, EPOSTA);
        bas(ekran, R.id.sifremiUnuttumButton);
        tamam(mesajBekle("Aktivasyon kodunuz e-posta adresinize gönderilmiştir."));
        assertEquals("ln_aktivasyon", panel(ekran));

        // The code is never shown by the app; it is read from what the server wrote to its log.
        String kod = aktivasyonKodu();
        // Picks a value sure to differ from the real code: 111111 when the code is 000000,
        // otherwise 000000.
        yaz(ekran, R.id.aktivasyonKodu, kod.equals("000000") ? "111111" : "000000");
        yaz(ekran, R.id.aktivasyonYeniSifre, "yeni1");
        bas(ekran, R.id.aktivasyonButton);
        tamam(mesajBekle("Aktivasyon kodu hatalı."));
        yaz(ekran, R.id.aktivasyonKodu, kod);
        bas(ekran, R.id.aktivasyonButton);
        // With the right code the password becomes "yeni1" and the sign-in panel returns, which
        // the final sign-in confirms.
        tamam(mesajBekle("Şifreniz sıfırlanmıştır."));
        assertEquals("ln_giris_yap", panel(ekran));

        girisYap(activity, KODU, "yeni1");
    }

    @Test
    public void hataOneriBosMetniReddederTemizlerVeGonderir() {
        MainActivity activity = uyeOlupGirisYap();
        View ekran = uyelikAc(activity, R.id.nav_profilim);
        bas(ekran, R.id.profilim_hataoneri);
        assertEquals("ln_hata_oneri_gonder", panel(ekran));
        bas(ekran, R.id.hataOneriButton);
        tamam(mesajBekle("Lütfen hata veya önerinizi yazınız."));
        yaz(ekran, R.id.hataOneriText, "Harita yavaş açılıyor");
        // The clear link empties the text without sending it.
        bas(ekran, R.id.txt_hataoneri_temizle);
        assertEquals("", yazi(ekran, R.id.hataOneriText));
        yaz(ekran, R.id.hataOneriText, "Harita yavaş açılıyor");
        bas(ekran, R.id.hataOneriButton);
        tamam(mesajBekle("Bildiriminiz için teşekkür ederiz."));
        // A sent report returns to the profile panel and leaves the text field empty.
        assertEquals("ln_profilim", panel(ekran));
        assertEquals("", yazi(ekran, R.id.hataOneriText));
    }

    @Test
    public void geriTusuPanellerdenBirOncekineDonerSonundaHaritayaCikar() {
        MainActivity activity = baslat();
        View ekran = uyelikAc(activity, R.id.nav_uyelik);
        bas(ekran, R.id.txt_uye_Ol);
        // Back from the register form, and below from the forgot-password panel, returns to the
        // sign-in panel instead of leaving the screen.
        geri(activity);
        assertEquals("ln_giris_yap", panel(ekran));
        bas(ekran, R.id.txt_login_sifremiUnuttum);
        geri(activity);
        assertEquals("ln_giris_yap", panel(ekran));
        uyeKaydet(ekran);
        activity = girisYap(activity, KODU, SIFRE);

        ekran = uyelikAc(activity, R.id.nav_profilim);
        for (int baglanti : new int[]{R.id.profilim_bilgileriguncelle, R.id.profilim_sifremidegistir,
                R.id.profilim_hataoneri}) {
            // Each link opens its panel and back returns to the profile panel, restoring the start
            // state for the next link.
            bas(ekran, baglanti);
            geri(activity);
            assertEquals("ln_profilim", panel(ekran));
        }
        // Back on the profile panel leaves the membership screen for the map fragment.
        geri(activity);
        assertTrue(ekrandakiFragment(activity) instanceof OtoparklarFragment);
    }

    // ---- Helpers ----

    /** Opens the membership screen from the drawer item and returns its view once it is up. */
    private static View uyelikAc(final MainActivity activity, int ogeId) {
        // ekranAc idles the main looper, so the fragment is already in the container when checked.
        ekranAc(activity, ogeId);
        assertTrue(ekrandakiFragment(activity) instanceof UyelikIslemleriFragment);
        // This root view scopes every later lookup in a test; after a restart it has to be fetched
        // again.
        return ekrandakiFragment(activity).getView();
    }

    private static void ilSec(View ekran, String il) {
        // Goes through listedenSec, which waits for rows and builds them from the adapter, unlike
        // the search flow that reads laid-out rows.
        bas(ekran, R.id.uyeOlIlSecButton);
        listedenSec(il);
    }

    private static void ilceSec(View ekran, String ilce) {
        bas(ekran, R.id.uyeOlIlceSecButton);
        listedenSec(ilce);
    }

    /** The last shown dialog of this kind, once its list has rows. */
    private static Dialog secimDialogu(final Class<? extends Dialog> tur) {
        // A dialog whose list is still empty does not count, so the wait lasts until rows show;
        // among matches the newest is returned.
        return acikDialog("seçim listesi", dialog -> tur.isInstance(dialog) && !satirlar(dialog).isEmpty());
    }

    /** Opens the list dialog and types in its search at once, before its list has come. */
    private static void listeGelmedenAra(View ekran, int dugme, Class<? extends Dialog> tur, String yazi) {
        // No looper idle follows the click, so the dialog is found and typed into before queued
        // main-thread work, including the list's arrival, can run.
        ekran.findViewById(dugme).performClick();
        Dialog bulunan = null;
        // The loop keeps overwriting, so the last showing dialog of the kind in shown order is
        // used.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (tur.isInstance(dialog) && dialog.isShowing()) {
                bulunan = dialog;
            }
        }
        ((SearchView) bulunan.findViewById(R.id.scARa)).setQuery(yazi, false);
    }

    private static List<String> satirlar(Dialog dialog) {
        List<String> satirlar = new ArrayList<>();
        // Only rows the ListView has laid out as children are read, so this reflects what is on
        // screen, filter included.
        ListView liste = dialog.findViewById(R.id.ilEklelistView);
        for (int i = 0; i < liste.getChildCount(); i++) {
            satirlar.add(((TextView) liste.getChildAt(i)).getText().toString());
        }
        return satirlar;
    }

    private static View satir(Dialog dialog, String yazi) {
        ListView liste = dialog.findViewById(R.id.ilEklelistView);
        // Returns the laid-out row whose text matches exactly, so tikla fires its click like a
        // tap.
        for (int i = 0; i < liste.getChildCount(); i++) {
            if (((TextView) liste.getChildAt(i)).getText().toString().equals(yazi)) {
                return liste.getChildAt(i);
            }
        }
        throw new AssertionError("Listede yok: " + yazi + " " + satirlar(dialog));
    }

    /** Names of the visible panels of the membership screen. */
    private static String panel(View ekran) {
        // Each visible panel adds its entry name; two visible give "ln_giris_yap,ln_uye_ol", so
        // comparing with one name also proves only that panel shows.
        List<String> gorunenler = new ArrayList<>();
        for (int id : PANELLER) {
            if (gorunur(ekran, id)) {
                gorunenler.add(ekran.getResources().getResourceEntryName(id));
            }
        }
        return String.join(",", gorunenler);
    }

    private static SharedPreferences kayitliGiris() {
        // Same file the remember-me switch writes, read through the application context.
        return RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
    }

    /** The code the server "mailed" last to EPOSTA. */
    private String aktivasyonKodu() throws UnsupportedEncodingException {
        // Matches "Aktivasyon kodu: <EPOSTA> <digits>"; quoting keeps the dots of the address
        // literal.
        Matcher m = Pattern.compile("Aktivasyon kodu: " + Pattern.quote(EPOSTA) + " (\\d+)")
                .matcher(sunucuKaydi.toString("UTF-8"));
        String kod = null;
        // Keeps the last match, so after several requests the newest code wins.
        while (m.find()) {
            kod = m.group(1);
        }
        assertNotNull("sunucu kaydında aktivasyon kodu yok", kod);
        return kod;
    }

    private static void geri(MainActivity activity) {
        // Idling lets the posted panel or fragment change finish before it is checked.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean gorunur(View ekran, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
        return ekran.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String yazi(View ekran, int id) {
        return ((TextView) ekran.findViewById(id)).getText().toString();
    }

    private static void bas(View ekran, int id) {
        // tikla idles the looper, so the click's posted effects are in place on return.
        tikla(ekran.findViewById(id));
    }
}
