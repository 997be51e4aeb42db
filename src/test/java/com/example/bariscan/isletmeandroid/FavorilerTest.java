/*
 * Drives the favourites flow from end to end: adding a car park from its map detail, refusing a
 * duplicate, sending guests to the membership screen, listing and filtering favourites by name,
 * and the favourite detail screen with prices, capacity, route and removal. favorilereEkle chains
 * a marker tap, a wait for the detail, the add button and the confirming message. satirlar reads
 * list rows by rendering each adapter view.
 */
package com.example.bariscan.isletmeandroid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.example.bariscan.isletmeandroid.Fragments.FavorilerimDetayFragment;
import com.example.bariscan.isletmeandroid.Fragments.FavorilerimFragment;
import com.example.bariscan.isletmeandroid.Fragments.UyelikIslemleriFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavorilerTest extends UygulamaOrtami {

    private static final String KIZILAY = "KIZILAY KATLI OTOPARKI";
    private static final String GUVENPARK = "GÜVENPARK AÇIK OTOPARKI";

    /**
     * Waiting until the detail shows this name makes sure the add button acts on the tapped car
     * park and not on the one shown before.
     */
    private static void favorilereEkle(final MainActivity activity, final String otopark, String mesaj) {
        tikla(marker(activity, otopark));
        bekle("detay", () -> yazi(activity, R.id.textViewOtoparkAdi).equals(otopark));
        tikla(activity.findViewById(R.id.btnFavorilereEkle));
        tamam(mesajBekle(mesaj));
    }

    private static List<String> satirlar(MainActivity activity) {
        ListView liste = activity.findViewById(R.id.favorilerlistView);
        List<String> satirlar = new ArrayList<>();
        // Rows are built from the adapter rather than from the ListView's children, so rows that
        // are off screen count too; a missing adapter gives an empty list.
        for (int i = 0; liste.getAdapter() != null && i < liste.getAdapter().getCount(); i++) {
            View satir = liste.getAdapter().getView(i, null, liste);
            // Each row reads as name, " | ", address, for example "KIZILAY KATLI OTOPARKI |
            // Kızılay Mah. ...", and the assertions match its start.
            satirlar.add(((TextView) satir.findViewById(R.id.txtSpinnerItem)).getText() + " | "
                    + ((TextView) satir.findViewById(R.id.txtAcikAdres)).getText());
        }
        return satirlar;
    }

    private static void favorilerimiAc(final MainActivity activity, final int satirSayisi) {
        ekranAc(activity, R.id.nav_favorilerim);
        // The exact row count is awaited because the list fills only after the service answers.
        bekle("favoriler", () -> satirlar(activity).size() == satirSayisi);
    }

    @Test
    public void uyeHaritadanFavoriEklerAyniOtoparkIkinciKezEklenmez() {
        // The same member adds the same car park twice: the first add is accepted and the second
        // gets the already-in-favourites message.
        MainActivity activity = uyeOlupGirisYap();

        favorilereEkle(activity, KIZILAY, "Otopark favorilerinize eklenmiştir.");
        favorilereEkle(activity, KIZILAY, "Bu otopark zaten favorilerinizde bulunmaktadır.");
    }

    @Test
    public void girisYapilmadanFavoriEklenmezListelenmezUyelikEkraniAcilir() {
        // Without sign-in, adding shows the sign-in message and then opens the membership screen;
        // opening favourites does the same with its own message.
        MainActivity activity = baslat();

        favorilereEkle(activity, KIZILAY, "Favori otoparklarınızı eklemek için üye girişi yapmalısınız.");
        assertTrue(ekrandakiFragment(activity) instanceof UyelikIslemleriFragment);

        ekranAc(activity, R.id.nav_favorilerim);
        tamam(mesajBekle("Favori otoparklarınızı görmek için üye girişi yapmalısınız."));
        assertTrue(ekrandakiFragment(activity) instanceof UyelikIslemleriFragment);
    }

    @Test
    public void favorilerListelenirAdaGoreAranir() {
        final MainActivity activity = uyeOlupGirisYap();
        ekranAc(activity, R.id.nav_favorilerim);
        // A new member has no favourites, so the empty-list message appears first.
        tamam(mesajBekle("Favori otoparkınız bulunmamaktadır."));

        ekranAc(activity, R.id.nav_otoparklar);
        // Markers must be on the map again before one can be tapped.
        bekle("harita", () -> !markerlar(activity).isEmpty());
        favorilereEkle(activity, KIZILAY, "Otopark favorilerinize eklenmiştir.");
        favorilereEkle(activity, GUVENPARK, "Otopark favorilerinize eklenmiştir.");

        favorilerimiAc(activity, 2);
        // KIZILAY was added first and is expected in row 0, with its address after the separator.
        assertTrue(satirlar(activity).get(0).startsWith(KIZILAY + " | Kızılay Mah."));
        SearchView arama = activity.findViewById(R.id.scAra);
        // The filter applies without submitting and ignores case: "güven" keeps only GÜVENPARK,
        // and an empty query brings both rows back.
        arama.setQuery("güven", false);
        assertEquals(1, satirlar(activity).size());
        assertTrue(satirlar(activity).get(0).startsWith(GUVENPARK));
        arama.setQuery("", false);
        assertEquals(2, satirlar(activity).size());
    }

    @Test
    public void favoriDetayiGosterilirYolTarifiVerilirFavorilerdenCikarilir() {
        final MainActivity activity = uyeOlupGirisYap();
        favorilereEkle(activity, KIZILAY, "Otopark favorilerinize eklenmiştir.");
        favorilereEkle(activity, GUVENPARK, "Otopark favorilerinize eklenmiştir.");
        favorilerimiAc(activity, 2);

        // Konum izni detayda istenir; harita hazırken verilmemişti, verilince harita dolar
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ListView liste = activity.findViewById(R.id.favorilerlistView);
        tikla(liste.getAdapter().getView(0, null, liste));
        assertTrue(ekrandakiFragment(activity) instanceof FavorilerimDetayFragment);
        // Granting first means a permission check inside the result handler finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Sorulan izin ekranına "izin ver" cevabı
        int istekKodu = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity.onRequestPermissionsResult(istekKodu, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Price and travel time come from separate answers, the detail service and the directions
        // service, so both are awaited before the rest is checked.
        bekle("detay ve yol", () -> yazi(activity, R.id.textViewFiyat).equals("40 TL")
                && yazi(activity, R.id.textViewSure).equals("1 dk"));
        assertEquals(KIZILAY, yazi(activity, R.id.textViewOtoparkAdi));
        assertEquals("Katlı Otopark", yazi(activity, R.id.textViewOtoparkDurum));
        assertEquals("VAR", yazi(activity, R.id.textViewOtoYikama));
        ImageView otoYikama = activity.findViewById(R.id.imgOtoYikama);
        // getCreatedFromResId tells which drawable resource was set; here it is the active
        // car-wash icon, because car wash reads VAR.
        assertEquals(R.drawable.ic_oto_yikama_aktif, shadowOf(otoYikama.getDrawable()).getCreatedFromResId());
        assertEquals("Boş:139", yazi(activity, R.id.textViewBos));
        // The detail map shows only this favourite's marker.
        assertEquals(Arrays.asList(KIZILAY), markerYazilari(activity));
        // Distance depends on the device position, so only the shape "digits m" is checked, for
        // example "85 m".
        assertTrue(yazi(activity, R.id.textViewMesafe).matches("\\d+ m"));
        tikla(activity.findViewById(R.id.ln_Motosiklet));
        // After the motorcycle tab, the detail price and free count read 20 TL and Boş:31.
        assertEquals("20 TL", yazi(activity, R.id.textViewDetayFiyat));
        assertEquals("Boş:31", yazi(activity, R.id.textViewDetayBos));

        tikla(activity.findViewById(R.id.lnButtonDetayYolTarifi));
        Intent yol = shadowOf(activity).getNextStartedActivity();
        // The route URI carries the car park's coordinates with a 0,0 anchor, the same URI as the
        // map screen's route button.
        assertEquals("geo:0,0?q=39.9195,32.8532", yol.getDataString());

        tikla(activity.findViewById(R.id.btnFavorilerdenCikar));
        tamam(mesajBekle("Otopark favorilerinizden çıkarılmıştır."));
        // Removing returns to the favourites list, which reloads with one row left.
        assertTrue(ekrandakiFragment(activity) instanceof FavorilerimFragment);
        bekle("kalan favori", () -> satirlar(activity).size() == 1);
        assertTrue(satirlar(activity).get(0).startsWith(GUVENPARK));
    }
}
