/*
 * Exercises the map screen: car parks loaded from the service or from the otoparklar.txt cache in
 * the files directory, camera placement with and without a location, clusters, search and filters,
 * and the marker detail panel. It also covers route intents, saving and removing the car's
 * position, the panel menu item, and the offer to reload when the server has newer car parks.
 * Small helpers fetch the GoogleMap asynchronously, wait for an exact ordered list of marker
 * titles, and find alert dialogs by title or message.
 */
package com.example.bariscan.isletmeandroid;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.view.View;
import android.view.Window;
import android.widget.SearchView;
import android.widget.Switch;

import com.example.bariscan.isletmeandroid.Fragments.OtoparklarFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtoparklarTest extends UygulamaOrtami {

    private static final String KIZILAY = "KIZILAY KATLI OTOPARKI";
    /**
     * A one-item list in the cache's JSON shape, with an Id the service does not know, so cached
     * markers can be told from fresh ones.
     */
    private static final String ESKI_LISTE = "{\"IsletmeBilgileriList\":[{\"Id\":\"99\",\"Adi\":\"ESKİ OTOPARK\","
            + "\"LatitudeBaslangic\":\"39.92\",\"LatitudeBitis\":\"39.92\",\"LongitudeBaslangic\":\"32.85\",\"LongitudeBitis\":\"32.85\"}]}";

    private static File onbellek() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "otoparklar.txt");
    }

    /**
     * The timestamp is set after writing because the write itself updates it. A current time keeps
     * the cache fresh; an old one lets the server's list count as newer.
     */
    private static void onbellegeYaz(String json, long zaman) throws IOException {
        onbellek().getParentFile().mkdirs();
        try (FileWriter yazici = new FileWriter(onbellek())) {
            yazici.write(json);
        }
        onbellek().setLastModified(zaman);
    }

    private static GoogleMap harita(MainActivity activity) {
        // A one-slot array lets the anonymous callback hand the map out; getMapAsync may answer
        // later, so the map is waited for.
        final GoogleMap[] harita = new GoogleMap[1];
        ((SupportMapFragment) ekrandakiFragment(activity).getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(new OnMapReadyCallback() {
                    public void onMapReady(GoogleMap googleMap) {
                        harita[0] = googleMap;
                    }
                });
        bekle("harita", () -> harita[0] != null);
        return harita[0];
    }

    private static void kamera(MainActivity activity, double enlem, double boylam, float zoom) {
        CameraPosition kamera = harita(activity).getCameraPosition();
        // A tolerance of 1e-6 absorbs floating-point rounding of the camera target and zoom.
        assertEquals(enlem, kamera.target.latitude, 1e-6);
        assertEquals(boylam, kamera.target.longitude, 1e-6);
        assertEquals(zoom, kamera.zoom, 1e-6);
    }

    private static void markerlarOlsun(final MainActivity activity, final String... yazilar) {
        try {
            // The titles must match in count, text and order. For example, at low zoom the six car
            // parks show as two markers titled "3".
            bekle("markerlar " + Arrays.toString(yazilar), () -> markerYazilari(activity).equals(Arrays.asList(yazilar)));
        } catch (AssertionError e) {
            // The rethrown error adds the titles actually on the map, to show what differed.
            throw new AssertionError(e.getMessage() + ", haritada " + markerYazilari(activity));
        }
    }

    private static void detayAc(final MainActivity activity, final String otopark) {
        tikla(marker(activity, otopark));
        bekle("detay", () -> yazi(activity, R.id.textViewOtoparkAdi).equals(otopark));
    }

    private static AlertDialog uyari(final String baslik) {
        // Matches an AlertDialog by its title, or any dialog by its message, so prompts and the
        // location warning can both be found by one string.
        return (AlertDialog) acikDialog(baslik, d -> d instanceof AlertDialog && baslik.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))
                || baslik.equals(dialogMesaji(d)));
    }

    private static void uyariyiOnayla(String mesaj) {
        // Confirms through the positive button, which carries out the prompted action.
        tikla(uyari(mesaj).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void otoparklarServistenGelirOnbellegeYazilirKameraKonumdadir() throws IOException {
        MainActivity activity = baslat();

        // Six car parks come from the service at start-up, each as its own marker at zoom 15.5.
        assertEquals(6, markerlar(activity).size());
        // The service's answer has been written to the cache file, so the file contains the car
        // park names.
        assertTrue(new String(Files.readAllBytes(onbellek().toPath()), StandardCharsets.UTF_8).contains(KIZILAY));
        kamera(activity, 39.9208, 32.8541, 15.5f);
        // Mesafe ve süre yol tarifi servisinden (cihazın konumundan yine kendisine)
        bekle("mesafe", () -> yazi(activity, R.id.textViewMesafe).equals("0 m") && yazi(activity, R.id.textViewSure).equals("0 dk"));
    }

    @Test
    public void onbellektekiListeGosterilirSunucudaOlmayanOtoparkinMesajiGelir() throws IOException {
        // A current timestamp keeps the cache fresh, so only the cached car park shows and no
        // reload prompt appears.
        onbellegeYaz(ESKI_LISTE, System.currentTimeMillis());
        MainActivity activity = baslat();

        assertEquals(Collections.singletonList("ESKİ OTOPARK"), markerYazilari(activity));
        tikla(marker(activity, "ESKİ OTOPARK"));
        // Tapping a cached car park asks the service for its detail; its Id of 99 is not there, so
        // the not-found message follows.
        mesajBekle("İşletme bulunamadı.");
    }

    @Test
    public void konumYokkenTurkiyeGosterilirKumeyeDokununcaYakinlasir() {
        // A null last-known GPS position makes the screen use its fallback camera.
        shadowOf(konumYoneticisi()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MainActivity activity = baslat();

        kamera(activity, 39.587499, 33.381958, 5f);
        // At zoom 5 the six car parks merge into two clusters of three.
        markerlarOlsun(activity, "3", "3");
        tikla(markerlar(activity).get(0));
        // A tap on a cluster zooms in one step, from 5 to 6.
        assertEquals(6f, harita(activity).getCameraPosition().zoom, 1e-6);
    }

    @Test
    public void aramaVeFiltrelerYalnizcaUyanOtoparklariGosterir() {
        final MainActivity activity = baslat();

        ((SearchView) activity.findViewById(R.id.searchViewOtopark)).setQuery("kızılay", true);
        // Submitting "kızılay" leaves only the matching car park as a marker.
        markerlarOlsun(activity, KIZILAY);

        tikla(activity.findViewById(R.id.btnOtoparkTemizle));
        // Clear restores all six, which then show as two markers titled "3".
        markerlarOlsun(activity, "3", "3");

        tikla(activity.findViewById(R.id.ln_Filtre_Otopark_Tip));
        ((SearchView) listeDialogu().findViewById(R.id.scARa)).setQuery("öz", false);
        // The type list has its own search box. "öz" narrows it before "ÖZEL" is picked, and the
        // filter label reads "Özel".
        listedenSec("ÖZEL");
        assertEquals("Özel", yazi(activity, R.id.txt_Filtre_Tip));
        tikla(activity.findViewById(R.id.ln_Filtre_Oto_Yikama));
        assertTrue(((Switch) activity.findViewById(R.id.oto_yikama_switch)).isChecked());
        tikla(activity.findViewById(R.id.btnOtoparkAra));
        // Type Özel plus car wash leaves two car parks, in this order.
        markerlarOlsun(activity, "SAKARYA CADDESİ KAPALI OTOPARKI", "KEMERALTI AÇIK OTOPARKI");

        tikla(activity.findViewById(R.id.ln_Filtre_Otopark_Tur));
        listedenSec("KAPALI OTOPARK");
        assertEquals("Kapalı Otopark", yazi(activity, R.id.txt_Filtre_Tur));
        tikla(activity.findViewById(R.id.btnOtoparkAra));
        // Adding type Kapalı Otopark leaves one.
        markerlarOlsun(activity, "SAKARYA CADDESİ KAPALI OTOPARKI");

        // Kapalı otoparkların hiçbirine büyük araç giremez
        tikla(activity.findViewById(R.id.ln_Filtre_Buyuk_Arac));
        tikla(activity.findViewById(R.id.btnOtoparkAra));
        // An empty title list means no markers at all.
        markerlarOlsun(activity);

        // Temizle filtreleri sıfırlar; Ara yine bütün otoparkları getirir
        tikla(activity.findViewById(R.id.btnOtoparkTemizle));
        // Clear puts both labels back to "Tümü" and turns both switches off.
        assertEquals("Tümü", yazi(activity, R.id.txt_Filtre_Tur));
        assertEquals("Tümü", yazi(activity, R.id.txt_Filtre_Tip));
        assertFalse(((Switch) activity.findViewById(R.id.buyuk_arac_switch)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.oto_yikama_switch)).isChecked());
        tikla(activity.findViewById(R.id.btnOtoparkAra));
        markerlarOlsun(activity, "3", "3");
    }

    @Test
    public void markereDokununcaDetayGelirAracSekmeleriFiyatVeKapasiteyiDegistirir() {
        MainActivity activity = baslat();
        detayAc(activity, KIZILAY);

        // The detail panel takes the place of the search panel.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_otopark_detay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ln_otopark_ara).getVisibility());
        assertEquals("Katlı Otopark", yazi(activity, R.id.textViewOtoparkDurum));
        assertEquals("VAR", yazi(activity, R.id.textViewOtoYikama));
        assertEquals("00:00 - 23:59", yazi(activity, R.id.txt_calisma_pazartesi));
        assertEquals("40 TL", yazi(activity, R.id.textViewFiyat));
        // The summary's free count (139) and the tab's free count (108) are separate fields;
        // Toplam follows the selected tab, 420 here and 40 for motorcycles.
        assertEquals("Boş Park :139", yazi(activity, R.id.textViewBos));
        assertEquals("Toplam:420", yazi(activity, R.id.textViewToplam));
        assertEquals("Boş:108", yazi(activity, R.id.textViewDetayBos));

        tikla(activity.findViewById(R.id.ln_Motosiklet));
        assertEquals("20 TL", yazi(activity, R.id.textViewDetayFiyat));
        assertEquals("Toplam:40", yazi(activity, R.id.textViewToplam));
        assertEquals("Boş:31", yazi(activity, R.id.textViewDetayBos));

        tikla(activity.findViewById(R.id.ln_Kamyon));
        // The truck tab shows zeros: 0 TL and Toplam:0.
        assertEquals("0 TL", yazi(activity, R.id.textViewDetayFiyat));
        assertEquals("Toplam:0", yazi(activity, R.id.textViewToplam));
    }

    @Test
    public void yolTarifiHaritaUygulamasiniAcar() {
        MainActivity activity = baslat();
        detayAc(activity, KIZILAY);

        tikla(activity.findViewById(R.id.lnButtonYolTarif));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The geo URI with coordinates in its query opens a map at the car park; the package pins
        // the intent to Google Maps.
        assertEquals("geo:0,0?q=39.9195,32.8532", intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
    }

    @Test
    public void arabamKaydedilirPaylasilirVeSilinir() {
        MainActivity activity = baslat();
        // Mode 0 is MODE_PRIVATE; the car's position is kept in the ARABAM preferences.
        SharedPreferences arabam = activity.getSharedPreferences("ARABAM", 0);

        shadowOf(activity).clickMenuItem(R.id.action_arac_kaydet);
        uyariyiOnayla("Konumunuzu kaydetmek istedinize emin misiniz?");
        // The saved latitude is the device's own, stored as the string "39.9208".
        assertEquals("39.9208", arabam.getString("arabaLat", ""));
        assertTrue(markerYazilari(activity).contains("Arabam"));
        // The share and delete menu items appear once a position is saved.
        assertTrue(MainActivity.menuItemAracKonumPaylas.isVisible());
        assertTrue(MainActivity.menuItemAracKonumSil.isVisible());
        // Aramanın cevabı haritayı temizler; arabanın markeri yine gelir
        ((SearchView) activity.findViewById(R.id.searchViewOtopark)).setQuery("kızılay", true);
        // The car's marker comes back and is listed before the search result.
        markerlarOlsun(activity, "Arabam", KIZILAY);

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, MainActivity.menuItemAracKonumPaylas);
        Intent secici = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
        Intent paylas = secici.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text gives latitude and longitude on separate lines under a heading.
        assertEquals("Arabanın Konumu\nEnlem: 39.9208\nBoylam: 32.8541", paylas.getStringExtra(Intent.EXTRA_TEXT));

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, MainActivity.menuItemAracKonumSil);
        uyariyiOnayla("Araba konumunuzu silmek istedinize emin misiniz?");
        // Deleting removes the key, so getString falls back to its null default.
        assertNull(arabam.getString("arabaLat", null));
        assertFalse(markerYazilari(activity).contains("Arabam"));
        // The delete item hides again once nothing is saved.
        assertFalse(MainActivity.menuItemAracKonumSil.isVisible());

        // Markere dokunarak silme
        shadowOf(activity).clickMenuItem(R.id.action_arac_kaydet);
        uyariyiOnayla("Konumunuzu kaydetmek istedinize emin misiniz?");
        // Tapping the car's marker offers the same delete prompt as the menu.
        tikla(marker(activity, "Arabam"));
        uyariyiOnayla("Araba konumunuzu silmek istedinize emin misiniz?");
        assertNull(arabam.getString("arabaLat", null));
        assertFalse(markerYazilari(activity).contains("Arabam"));
    }

    @Test
    public void konumIzniYokkenArabaKaydedilmezUyarirAramaCokmez() {
        // Permissions are denied before the activity is built, so all of start-up runs without
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The activity is built directly and waited on only until the map screen shows.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bekle("harita ekranı", () -> ekrandakiFragment(activity) instanceof OtoparklarFragment);

        shadowOf(activity).clickMenuItem(R.id.action_arac_kaydet);
        uyariyiOnayla("Konumunuzu kaydetmek istedinize emin misiniz?");
        // Without permission the save finds no location, and the preferences stay empty.
        tamam(mesajBekle("Konumunuz alınamadı."));
        assertTrue(activity.getSharedPreferences("ARABAM", 0).getAll().isEmpty());

        ((SearchView) activity.findViewById(R.id.searchViewOtopark)).setQuery("kızılay", true);
        // The end of the search is detected by no ProgressDialog showing, since an empty result
        // adds no marker to wait for.
        bekle("aramanın cevabı", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        // The search still completes without location permission, and no markers are shown.
        assertTrue(markerlar(activity).isEmpty());
    }

    /** Robolectric draws no frames: the panel's slide goes on in computeScroll, as a frame would call it. */
    private static void paneliBekle(final SlidingUpPanelLayout panel, final SlidingUpPanelLayout.PanelState durum) {
        bekle("panel " + durum, () -> {
            panel.computeScroll();
            return panel.getPanelState() == durum;
        });
    }

    @Test
    public void menudenPanelGizlenirVeGosterilir() {
        MainActivity activity = baslat();
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);

        // The same menu item toggles: the first pick hides the panel and retitles the item "Detayı
        // göster"; the second collapses the panel and restores the title.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, OtoparklarFragment.menuDetayGizle);
        paneliBekle(panel, SlidingUpPanelLayout.PanelState.HIDDEN);
        assertEquals("Detayı göster", OtoparklarFragment.menuDetayGizle.getTitle().toString());

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, OtoparklarFragment.menuDetayGizle);
        paneliBekle(panel, SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertEquals("Detayı gizle", OtoparklarFragment.menuDetayGizle.getTitle().toString());
    }

    @Test
    public void konumKapaliykenUyarirAcilincaHaritayiKonumaGetirir() {
        // The last-known location is kept so it can be put back when location is switched on
        // again.
        android.location.Location konum = konumYoneticisi().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        shadowOf(konumYoneticisi()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // With location off before start, the screen warns and keeps the fallback camera.
        konumAc(false);
        MainActivity activity = baslat();

        // The warning is found by its title.
        AlertDialog uyari = uyari("Konumu aktifleştiriniz");
        kamera(activity, 39.587499, 33.381958, 5f);

        shadowOf(konumYoneticisi()).setLastKnownLocation(LocationManager.GPS_PROVIDER, konum);
        konumAc(true);
        // Turning location on moves the camera to the device at zoom 15.5 and closes the warning.
        bekle("konuma dönüş", () -> harita(activity).getCameraPosition().zoom == 15.5f);
        assertFalse(uyari.isShowing());
        kamera(activity, 39.9208, 32.8541, 15.5f);
    }

    @Test
    public void yeniOtoparklarSorulurYukleyinceListeVeOnbellekYenilenir() throws IOException {
        onbellegeYaz(ESKI_LISTE, 1577836800000L); // 2020: sunucudaki otoparklar daha yeni
        MainActivity activity = baslat();
        // The cached list shows first, before the reload prompt is answered.
        assertEquals(Collections.singletonList("ESKİ OTOPARK"), markerYazilari(activity));

        // Accepting the prompt loads the service's list, which replaces the markers and is written
        // back to the cache.
        tamam(mesajBekle("Yeni otoparklar eklenmiştir. Yüklemek ister misiniz?"));
        bekle("yeni liste", () -> markerYazilari(activity).contains(KIZILAY));
        assertEquals(6, markerlar(activity).size());
        assertTrue(new String(Files.readAllBytes(onbellek().toPath()), StandardCharsets.UTF_8).contains(KIZILAY));
    }
}
