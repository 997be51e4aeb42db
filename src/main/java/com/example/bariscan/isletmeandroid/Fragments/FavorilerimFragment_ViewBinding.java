/*
 * Binds FavorilerimFragment's list and search views from its inflated layout and clears them again
 * on unbind. The constructor throws if either id is missing or has the wrong type, and unbind
 * throws when called a second time.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bariscan.isletmeandroid.R;

public class FavorilerimFragment_ViewBinding implements Unbinder {
    private FavorilerimFragment target;

    @UiThread
    public FavorilerimFragment_ViewBinding(FavorilerimFragment target, View source) {
        this.target = target;

        target.favoriListvw = Utils.findRequiredViewAsType(source, R.id.favorilerlistView, "field 'favoriListvw'", ListView.class);
        target.searchFavori = Utils.findRequiredViewAsType(source, R.id.scAra, "field 'searchFavori'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavorilerimFragment target = this.target;
        // A null target means unbind already ran, since the field is cleared right after this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favoriListvw = null;
        target.searchFavori = null;
    }
}
