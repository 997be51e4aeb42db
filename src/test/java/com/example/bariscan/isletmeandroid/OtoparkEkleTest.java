/*
 * Tests the add-car-park form. A filled form saves, and the new car park can then be found by
 * search on the map with its type and car-wash status. An empty name or location is refused, and
 * the clear button resets the form.
 */
package com.example.bariscan.isletmeandroid;

import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Switch;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OtoparkEkleTest extends UygulamaOrtami {

    @Test
    public void eklenenOtoparkAramadaBulunurDetayiAcilir() {
        final MainActivity activity = baslat();
        ekranAc(activity, R.id.nav_otopark_ekle);

        yaz(activity, R.id.otoparkAdiText, "YENİ ŞEHİR OTOPARKI");
        tikla(activity.findViewById(R.id.konumSecBtn));
        // The location button writes the device position as "lat,lon", here 39.9208,32.8541, the
        // same point the map camera centres on in OtoparklarTest.
        bekle("konum", () -> yazi(activity, R.id.konumText).equals("39.9208,32.8541"));
        tikla(activity.findViewById(R.id.isletmeTurSecBtn));
        listedenSec("AÇIK OTOPARK");
        // Picking "AÇIK OTOPARK" from the list shows "Açık Otopark" on the form.
        assertEquals("Açık Otopark", yazi(activity, R.id.isletmeTurText));
        tikla(activity.findViewById(R.id.otoYikamaSwitch));
        // Switching car wash on reveals the fee row, which the saved form then carries as 45.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnOtoYikamaUcret).getVisibility());
        yaz(activity, R.id.otoYikamaUcretText, "45");
        tikla(activity.findViewById(R.id.otoparkKaydetButton));
        tamam(mesajBekle("Otopark başarıyla eklenmiştir."));

        ekranAc(activity, R.id.nav_otoparklar);
        bekle("harita", () -> !markerlar(activity).isEmpty());
        ((SearchView) activity.findViewById(R.id.searchViewOtopark)).setQuery("yeni şehir", true);
        // The submitted search must leave the new car park as the only marker, which shows it
        // reached the service.
        bekle("yeni otopark", () -> markerYazilari(activity).equals(java.util.Collections.singletonList("YENİ ŞEHİR OTOPARKI")));
        tikla(marker(activity, "YENİ ŞEHİR OTOPARKI"));
        bekle("detay", () -> yazi(activity, R.id.textViewOtoparkAdi).equals("YENİ ŞEHİR OTOPARKI"));
        assertEquals("Açık Otopark", yazi(activity, R.id.textViewOtoparkDurum));
        assertEquals("VAR", yazi(activity, R.id.textViewOtoYikama));
    }

    @Test
    public void adVeKonumBosBirakilamazTemizleFormuBosaltir() {
        MainActivity activity = baslat();
        ekranAc(activity, R.id.nav_otopark_ekle);

        tikla(activity.findViewById(R.id.otoparkKaydetButton));
        // Name is checked before location, so an empty form reports the name first.
        tamam(mesajBekle("Otopark adı kısmı boş bırakılamaz."));
        yaz(activity, R.id.otoparkAdiText, "ADSIZ KONUMSUZ");
        tikla(activity.findViewById(R.id.otoparkKaydetButton));
        tamam(mesajBekle("Konum kısmı boş bırakılamaz."));

        tikla(activity.findViewById(R.id.otoYikamaSwitch));
        tikla(activity.findViewById(R.id.temizleButton));
        // Clear empties the name, switches car wash off and hides the fee row (GONE), not just
        // makes it invisible.
        assertEquals("", ((EditText) activity.findViewById(R.id.otoparkAdiText)).getText().toString());
        assertFalse(((Switch) activity.findViewById(R.id.otoYikamaSwitch)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.lnOtoYikamaUcret).getVisibility());
    }
}
