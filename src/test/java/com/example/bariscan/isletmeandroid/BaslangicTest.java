/*
 * Robolectric tests of start-up built on UygulamaOrtami's helpers. They check that a token arrives
 * and the map shows car parks, that the drawer switches screens and back returns to the previous
 * one, and that a request without a token ends in the server's error dialog.
 */
package com.example.bariscan.isletmeandroid;

import android.content.Intent;

import com.example.bariscan.isletmeandroid.Fragments.FavorilerimFragment;
import com.example.bariscan.isletmeandroid.Fragments.OtoparkEkleFragment;
import com.example.bariscan.isletmeandroid.Fragments.OtoparklarFragment;
import com.example.bariscan.isletmeandroid.Fragments.UyelikIslemleriFragment;
import com.example.bariscan.isletmeandroid.Utils.Constants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaslangicTest extends UygulamaOrtami {

    @Test
    public void tokenAlinirHaritaGosterilirGeriAnaEkranaDoner() {
        MainActivity activity = baslat();

        // The token is set during start-up, before the map's car parks are asked for.
        assertNotNull(Constants.token);
        assertTrue(markerYazilari(activity).contains("KIZILAY KATLI OTOPARKI"));
        // The profile item stays hidden while no member is signed in.
        assertFalse(MainActivity.menuProfilim.isVisible());

        // Haritada geri tuşunu fragment karşılar: ana ekrana gidilir, uygulama kapanmaz
        activity.onBackPressed();
        Intent anaEkran = shadowOf(activity).getNextStartedActivity();
        assertTrue(anaEkran.hasCategory(Intent.CATEGORY_HOME));
        // The activity stays alive; back only launched the HOME intent.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cekmeceHerEkraniAcarGeriOncekineDoner() {
        MainActivity activity = baslat();

        ekranAc(activity, R.id.nav_favorilerim);
        assertTrue(ekrandakiFragment(activity) instanceof FavorilerimFragment);
        ekranAc(activity, R.id.nav_uyelik);
        assertTrue(ekrandakiFragment(activity) instanceof UyelikIslemleriFragment);
        ekranAc(activity, R.id.nav_otopark_ekle);
        assertTrue(ekrandakiFragment(activity) instanceof OtoparkEkleFragment);

        activity.onBackPressed();
        // Pending transactions are run before reading the shown fragment. The stack of
        // Favorilerim, Uyelik and OtoparkEkle pops one step back to Uyelik.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(ekrandakiFragment(activity) instanceof UyelikIslemleriFragment);

        ekranAc(activity, R.id.nav_otoparklar);
        assertTrue(ekrandakiFragment(activity) instanceof OtoparklarFragment);
    }

    @Test
    public void tokensizIstegiSunucuReddederHataGosterilir() {
        MainActivity activity = baslat();

        // With the token cleared, ServiceVolley omits the Authorization header. The service
        // answers 401, which hataMesaji turns into the text asserted below.
        Constants.token = null;
        tikla(activity.findViewById(R.id.btnOtoparkAra));
        assertEquals("Sunucu hatası (401)", dialogMesaji(mesajBekle("Sunucu hatası (401)")));
    }
}
