package com.example.bariscan.isletmeandroid;

import android.content.Intent;

import com.example.bariscan.isletmeandroid.Utils.Constants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaslangicTest extends UygulamaOrtami {

    @Test
    public void tokenAlinirVeHaritaEkraniGosterilir() {
        MainActivity activity = baslat();

        assertNotNull(Constants.token);
        assertTrue(markerYazilari(activity).contains("KIZILAY KATLI OTOPARKI"));
        assertFalse(MainActivity.menuProfilim.isVisible());
    }
}
