/*
 * Hosts every screen as a fragment in R.id.container and switches between them from a navigation
 * drawer. onCreate wires the drawer toggle and the menu, then waits for TokenAl; the map screen is
 * placed only when the token call reports success. Drawer items replace the container's fragment
 * and push the change on the back stack. The back key goes first to an open drawer, then to the
 * current BaseFragment, then to the default handling.
 */
package com.example.bariscan.isletmeandroid;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;

import com.example.bariscan.isletmeandroid.Fragments.BaseFragment;
import com.example.bariscan.isletmeandroid.Fragments.FavorilerimFragment;
import com.example.bariscan.isletmeandroid.Fragments.OtoparkEkleFragment;
import com.example.bariscan.isletmeandroid.Fragments.OtoparklarFragment;
import com.example.bariscan.isletmeandroid.Fragments.UyelikIslemleriFragment;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.TokenAl;

/**
 * The app's only activity: gets the token, then shows the map screen in R.id.container; the
 * drawer opens the other screens.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static handles to menu items, readable from any class. menuProfilim is set in onCreate; the
     * other two are set only once onCreateOptionsMenu has run and are null until then.
     */
    public static MenuItem menuProfilim;
    public static MenuItem menuItemAracKonumPaylas;
    public static MenuItem menuItemAracKonumSil;

    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.menu_ac, R.string.menu_kapat);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        menuProfilim = navigationView.getMenu().findItem(R.id.nav_profilim);
        // The visibility reflects the sign-in flag only as it was when the activity was created.
        menuProfilim.setVisible(Constants.girisYapildi);

        TokenAl.TokenAl(this, new TokenAl.TokenResponseListener() {
            @Override
            public void onTokenResponse(@NonNull boolean response) {
                // When the token call fails nothing is placed, and the container stays empty.
                if (response) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new OtoparklarFragment())
                            .commit();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menuItemAracKonumPaylas = menu.findItem(R.id.action_arac_konum_paylas);
        menuItemAracKonumSil = menu.findItem(R.id.action_arac_sil);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home icon tap to open or close the drawer; other items go to the
        // default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.nav_favorilerim:
                fragment = new FavorilerimFragment();
                break;
            case R.id.nav_otopark_ekle:
                fragment = new OtoparkEkleFragment();
                break;
            case R.id.nav_uyelik:
            // The membership item and the profile item both open the same membership screen; any
            // other id falls to the map screen.
            case R.id.nav_profilim:
                fragment = new UyelikIslemleriFragment();
                break;
            default:
                fragment = new OtoparklarFragment();
                break;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // Geri tuşunu önce ekrandaki fragment karşılar; true dönerse işi o yapmıştır
    @Override
    public void onBackPressed() {
        // An open drawer is closed before the fragment gets the key.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
