package com.example.bariscan.isletmeandroid.Fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.example.bariscan.isletmeandroid.R;

/**
 * Base for the app's fragments; holds an optional title and lets the host ask each fragment
 * whether a back press may proceed.
 */
public class BaseFragment extends Fragment {

    private String mTitle;

    public BaseFragment() {
        this(null);
    }

    public BaseFragment(String title) {
        mTitle = title;
    }

    protected void setTitle(String title)  {
        mTitle=title;
    }

    public String getTitle()    {
        return mTitle;
    }

    /**
     * Shows the favourite detail screen in R.id.container, using the class name as both tag and
     * back-stack entry so back returns to the previous screen. The transaction is committed here,
     * so callers pass a fresh one.
     */
    static void OpenFavoriDetayFragment(FragmentTransaction transaction) {
        final FavorilerimDetayFragment fragmentDetay = new FavorilerimDetayFragment();
        final String nameFragment = FavorilerimDetayFragment.class.getName();

        transaction.replace(R.id.container, fragmentDetay, nameFragment);
        transaction.addToBackStack(nameFragment);
        transaction.commit();
    }

    /**
     * Geri basıldığında yapılacak işlem
     */
    public boolean onBackPressed() {
        // True tells the activity that the fragment has handled the back press itself; false lets
        // the activity handle it.
        return true;
    }
}
