/*
 * Builds a fresh setup for every test: before each one a server is started with its output
 * captured in sunucuKaydi and its address put in servis.adresi, the shared fields of Constants are
 * reset, and location permissions, GPS and a last known fix are set on Robolectric's shadows.
 * After each test the server is stopped and the property cleared. Steps run through tikla, yaz and
 * ekranAc, which idle the main looper, and through bekle, which steps the looper while server
 * threads reply until a condition holds or 15 seconds pass. Dialog helpers return the newest
 * showing dialog that matches, and the sign-in helper starts the MainActivity the app restarts.
 */
package com.example.bariscan.isletmeandroid;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bariscan.isletmeandroid.Fragments.OtoparklarFragment;
import com.example.bariscan.isletmeandroid.Utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sunucu.OtoparkSunucu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every test starts from: the stand-in server on a free loopback port with servis.adresi
 * pointing at it, location granted and switched on at Kızılay, and the app's shared state as at
 * a fresh start. Helpers wait for the app's replies and read what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaOrtami {

    /**
     * Polled by bekle on the test thread after each looper step.
     */
    public interface Kosul {
        boolean saglandi();
    }

    protected OtoparkSunucu sunucu;
    /**
     * JUnit makes a new test object per method, so each test's log starts empty.
     */
    protected final ByteArrayOutputStream sunucuKaydi = new ByteArrayOutputStream();

    @Before
    public void ortamiKur() throws IOException {
        // Autoflush in UTF-8 keeps the log current, and aktivasyonKodu decodes it with the same
        // charset.
        sunucu = OtoparkSunucu.baslat(new PrintStream(sunucuKaydi, true, "UTF-8"));
        // Set before any activity starts, so whatever reads servis.adresi sees this test's server.
        System.setProperty("servis.adresi", sunucu.adres());

        // Static fields may keep values from an earlier test, so each is put back to its
        // signed-out start value.
        Constants.token = null;
        Constants.girisYapildi = false;
        Constants.kullaniciResponse = null;
        Constants.kullaniciAdiSoyadi = "";
        Constants.secilenFavori = null;

        // Both location permissions are granted and GPS switched on before the map screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        konumAc(true);
        Location konum = new Location(LocationManager.GPS_PROVIDER);
        konum.setLatitude(39.9208);
        konum.setLongitude(32.8541);
        konum.setTime(System.currentTimeMillis());
        // Stored as the GPS provider's last known location, timestamped now.
        shadowOf(konumYoneticisi()).setLastKnownLocation(LocationManager.GPS_PROVIDER, konum);
    }

    @After
    public void ortamiKapat() {
        sunucu.durdur();
        // Clearing keeps a stopped server's address from reaching a later test.
        System.clearProperty("servis.adresi");
    }

    protected static LocationManager konumYoneticisi() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    protected static void konumAc(boolean acik) {
        shadowOf(konumYoneticisi()).setProviderEnabled(LocationManager.GPS_PROVIDER, acik);
    }

    /** Runs the main looper until the condition holds (replies come from the server's threads). */
    protected static void bekle(String ne, Kosul kosul) {
        // The 15-second deadline is wall-clock time, not looper time.
        long son = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round advances the paused main looper 10 ms so posted and delayed tasks run;
            // the real sleep below gives server threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (kosul.saglandi()) {
                return;
            }
            if (System.currentTimeMillis() > son) {
                // fail throws, so the loop never goes on past the deadline.
                fail("Beklenen olmadı: " + ne);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app as its launcher does and waits for the map screen's car parks. */
    protected MainActivity baslat() {
        return baslat(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    protected MainActivity baslat(Intent intent) {
        // setup runs create, start, resume and visible in order, so the fragment is attached
        // before the wait begins.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        bekle("harita ekranı ve otoparkları", new Kosul() {
            public boolean saglandi() {
                // Needs both the map fragment in the container and at least one marker, that is,
                // the car parks loaded and drawn.
                return ekrandakiFragment(activity) instanceof OtoparklarFragment
                        && !markerlar(activity).isEmpty();
            }
        });
        return activity;
    }

    /** Opens a screen from the drawer. */
    protected static void ekranAc(MainActivity activity, int menuId) {
        // Calls the listener directly with the drawer's menu item instead of tapping; the idle
        // runs the fragment change it posts.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(menuId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String yazi(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void yaz(MainActivity activity, int id, String yazi) {
        ((EditText) activity.findViewById(id)).setText(yazi);
    }

    protected static void yaz(View ekran, int id, String yazi) {
        ((EditText) ekran.findViewById(id)).setText(yazi);
    }

    /**
     * Registration types lower-case "ahmet", which is expected to arrive as KODU in upper case.
     */
    protected static final String KODU = "AHMET";
    protected static final String SIFRE = "gizli1";
    protected static final String EPOSTA = "ahmet@example.com";

    /** Registers KODU / SIFRE on the membership screen (ANKARA, ÇANKAYA), then signs in. */
    protected MainActivity uyeOlupGirisYap() {
        MainActivity activity = baslat();
        ekranAc(activity, R.id.nav_uyelik);
        // The view is fetched after ekranAc so registration runs on the membership screen.
        uyeKaydet(ekrandakiFragment(activity).getView());
        return girisYap(activity, KODU, SIFRE);
    }

    /** Registers through the form from the sign-in panel; ends on the sign-in panel. */
    protected static void uyeKaydet(View ekran) {
        tikla(ekran.findViewById(R.id.txt_uye_Ol));
        formuDoldur(ekran, SIFRE);
        // A province must be picked before the district button is used.
        tikla(ekran.findViewById(R.id.uyeOlIlSecButton));
        listedenSec("ANKARA");
        tikla(ekran.findViewById(R.id.uyeOlIlceSecButton));
        listedenSec("ÇANKAYA");
        tikla(ekran.findViewById(R.id.kayitOlButton));
        // Closing the success message leaves the sign-in panel showing, where girisYap can type.
        tamam(mesajBekle("Üyeliğiniz başarıyla oluşturulmuştur."));
    }

    protected static void formuDoldur(View ekran, String sifreTekrar) {
        // Every field except the repeat password gets a fixed value; callers vary only the repeat.
        yaz(ekran, R.id.uyeOlKulAdiText, "ahmet");
        yaz(ekran, R.id.uyeOlSifreText, SIFRE);
        yaz(ekran, R.id.uyeOlSifreTekrarText, sifreTekrar);
        yaz(ekran, R.id.uyeOlAdText, "ahmet");
        yaz(ekran, R.id.uyeOlSoyadText, "yılmaz");
        yaz(ekran, R.id.uyeOlEPostaText, EPOSTA);
        yaz(ekran, R.id.uyeOlAdresText, "Kızılay Mah.");
        yaz(ekran, R.id.uyeOlAracMarkaText, "FIAT");
    }

    /** Signs in on the membership screen; the app restarts MainActivity, which is started here. */
    protected MainActivity girisYap(MainActivity activity, String kullaniciAdi, String sifre) {
        yaz(activity, R.id.loginKulAdiText, kullaniciAdi);
        yaz(activity, R.id.loginSifreText, sifre);
        tikla(activity.findViewById(R.id.girisYapButton));
        // The reply arrives after the click's idle, so the success message is waited for.
        tamam(mesajBekle("Başarılı bir şekilde giriş yapılmıştır."));
        // Success finishes this activity; the next started intent is taken from the shadow and
        // started with baslat, which waits for the map again, so callers must use the returned
        // activity.
        assertTrue(activity.isFinishing());
        return baslat(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the row with this text in the open list dialog, which then closes. */
    protected static void listedenSec(String satir) {
        final Dialog dialog = listeDialogu();
        final ListView liste = dialog.findViewById(R.id.ilEklelistView);
        // Rows come from the server, so the adapter may be missing or empty for a while.
        bekle("liste", () -> liste.getAdapter() != null && liste.getAdapter().getCount() > 0);
        for (int i = 0; i < liste.getAdapter().getCount(); i++) {
            // Rows are built from the adapter rather than read from laid-out children, so a row
            // out of view can still be chosen.
            View view = liste.getAdapter().getView(i, null, liste);
            if (((TextView) view).getText().toString().equals(satir)) {
                // The built row is clicked directly, and the dialog is then expected closed.
                tikla(view);
                assertFalse(dialog.isShowing());
                return;
            }
        }
        throw new AssertionError("Listede yok: " + satir);
    }

    protected static Fragment ekrandakiFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Marker labels on the map of the screen in the container. */
    protected static List<TextView> markerlar(MainActivity activity) {
        List<TextView> markerlar = new ArrayList<>();
        Fragment fragment = ekrandakiFragment(activity);
        // Empty until the fragment and its view exist, so the check in baslat just keeps waiting.
        if (fragment == null || fragment.getView() == null) {
            return markerlar;
        }
        // Each child of the map fragment's view is taken as one marker label.
        View harita = fragment.getChildFragmentManager().findFragmentById(R.id.map).getView();
        if (harita instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) harita).getChildCount(); i++) {
                markerlar.add((TextView) ((ViewGroup) harita).getChildAt(i));
            }
        }
        return markerlar;
    }

    protected static List<String> markerYazilari(MainActivity activity) {
        List<String> yazilar = new ArrayList<>();
        for (TextView marker : markerlar(activity)) {
            yazilar.add(marker.getText().toString());
        }
        return yazilar;
    }

    protected static TextView marker(MainActivity activity, String yazi) {
        for (TextView marker : markerlar(activity)) {
            if (marker.getText().toString().equals(yazi)) {
                return marker;
            }
        }
        throw new AssertionError("Haritada yok: " + yazi + " " + markerYazilari(activity));
    }

    public interface DialogKosulu {
        boolean uyar(Dialog dialog);
    }

    /** Waits for a showing dialog that meets the condition, the latest such, and returns it. */
    protected static Dialog acikDialog(String ne, final DialogKosulu kosul) {
        // A one-slot array lets the anonymous condition hand its find back.
        final Dialog[] bulunan = new Dialog[1];
        bekle(ne, new Kosul() {
            public boolean saglandi() {
                List<Dialog> dialoglar = ShadowDialog.getShownDialogs();
                // Scans from the newest shown dialog back, skipping closed ones, so the latest
                // match wins when the same message appeared before.
                for (int i = dialoglar.size() - 1; i >= 0; i--) {
                    if (dialoglar.get(i).isShowing() && kosul.uyar(dialoglar.get(i))) {
                        bulunan[0] = dialoglar.get(i);
                        return true;
                    }
                }
                return false;
            }
        });
        return bulunan[0];
    }

    /** Waits for a shown dialog with this message, and returns it. */
    protected static Dialog mesajBekle(final String mesaj) {
        return acikDialog("mesaj: " + mesaj, new DialogKosulu() {
            public boolean uyar(Dialog dialog) {
                // Dialogs without a message view give null and never match.
                return mesaj.equals(dialogMesaji(dialog));
            }
        });
    }

    /** The dialog of a list to choose from (il, ilçe, işletme türü, işletme tipi). */
    protected static Dialog listeDialogu() {
        return acikDialog("liste", new DialogKosulu() {
            public boolean uyar(Dialog dialog) {
                // Any dialog holding this list view counts, whatever its class.
                return dialog.findViewById(R.id.ilEklelistView) != null;
            }
        });
    }

    protected static String dialogMesaji(Dialog dialog) {
        // Alert dialogs show their message in android.R.id.message; other dialogs give null.
        TextView mesaj = dialog.findViewById(android.R.id.message);
        return mesaj == null ? null : mesaj.getText().toString();
    }

    /** Presses the TAMAM (neutral) button of a message. */
    protected static void tamam(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The dialog must be a support AlertDialog with a neutral button; idling lets the click's
        // effects run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tikla(View view) {
        // The click runs its listener at once; the idle then runs what it posted, such as fragment
        // changes or new dialogs.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
