/*
 * Launches the app on a fixed screen size, prints every visible non-empty text of the window and
 * saves PNG pictures of the start screen and of the open drawer. baslat waits for the map and its
 * markers first, so the first picture shows them loaded; the drawer then opens without animation
 * before the second picture.
 */
package com.example.bariscan.isletmeandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start here (README): Robolectric is its host. Starts the stand-in server on a free
 * loopback port, launches MainActivity at a device location in Ankara, prints the texts on
 * screen and saves screenshots of the map screen and of the open drawer under target/.
 * Run with: mvn -q test -Dtest=UygulamaBaslat
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-hdpi")
public class UygulamaBaslat extends UygulamaOrtami {

    @Test
    public void baslat_ve_ekrani_goster() throws IOException {
        MainActivity activity = baslat();
        // The decor view is the whole window, so texts and pictures include the drawer and
        // toolbar, not only the fragment.
        View ekran = activity.getWindow().getDecorView();

        System.out.println("Sunucu: " + sunucu.adres());
        System.out.println("Ekrandaki yazılar:");
        yazilariYaz(ekran);
        System.out.println("Ekran görüntüsü: " + kaydet(ekran, "ekran.png"));

        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // A condition true at once makes bekle step the looper one 10 ms slice.
        bekle("çekmece", () -> true);
        System.out.println("Çekmece: " + kaydet(ekran, "cekmece.png"));
    }

    private static void yazilariYaz(View view) {
        // Skips the whole subtree of an INVISIBLE or GONE view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                yazilariYaz(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String kaydet(View ekran, String ad) throws IOException {
        DisplayMetrics olcu = ekran.getResources().getDisplayMetrics();
        // Measured and laid out at display size before drawing; 400dp by 720dp at hdpi (1.5x)
        // gives 600 by 1080 pixels.
        ekran.measure(View.MeasureSpec.makeMeasureSpec(olcu.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(olcu.heightPixels, View.MeasureSpec.EXACTLY));
        ekran.layout(0, 0, olcu.widthPixels, olcu.heightPixels);
        Bitmap resim = Bitmap.createBitmap(olcu.widthPixels, olcu.heightPixels, Bitmap.Config.ARGB_8888);
        ekran.draw(new Canvas(resim));
        // The target directory must exist or opening the stream throws; quality 100 has no effect
        // on lossless PNG.
        File dosya = new File("target", ad);
        try (FileOutputStream cikis = new FileOutputStream(dosya)) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, cikis);
        }
        return dosya.getAbsolutePath();
    }
}
