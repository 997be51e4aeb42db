/*
 * Shows a list of Favoriler.ListeGetirWrapper entries, one row each with the entry's getAdi and
 * getAcikAdres text, and passes row taps to a caller-supplied listener as the row position. The
 * adapter keeps its own list in mListe, and every count, item and row lookup reads it. updateData
 * swaps that list's contents and redraws. Rows are recycled through an AdapterSatir holder kept in
 * each view's tag, so the view lookups run only when a row is first inflated.
 */
package com.example.bariscan.isletmeandroid.Adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.bariscan.isletmeandroid.Models.Favoriler;
import com.example.bariscan.isletmeandroid.R;

import java.util.ArrayList;
import java.util.List;

public class FavorilerAdapter extends ArrayAdapter<Favoriler.ListeGetirWrapper> {

    private LayoutInflater mLayoutInflater;
    private AdapterSatir mSatir;
    private Activity mContext;
    private List<Favoriler.ListeGetirWrapper> mListe;
    private ListeOnClickListener mListenerOnClick;

    public FavorilerAdapter(Activity context, List<Favoriler.ListeGetirWrapper> liste, ListeOnClickListener Listener) {
        // Only the layout id goes to ArrayAdapter, so its own storage stays empty; that is why
        // getCount, getItem and getView are overridden to read mListe.
        super(context, R.layout.list_item_favoriler);
        this.mContext = context;
        this.mListenerOnClick = Listener;

        // The caller's entries are added to a new list, so later changes to the caller's list show
        // only after updateData; a null list gives an empty adapter.
        this.mListe = new ArrayList<>();

        if (liste != null) {
            this.mListe.addAll(liste);
        }
    }

    public interface ListeOnClickListener {
        void onListeOnClickListener(@NonNull Integer Position);
    }

    @Override
    public int getCount() {
        return mListe.size();
    }

    @Override
    public Favoriler.ListeGetirWrapper getItem(int position) {
        return mListe.get(position);
    }

    @Override
    public long getItemId(int positiion) {
        // The row position doubles as the item ID, so IDs shift when updateData reorders the list.
        return positiion;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            mSatir = new AdapterSatir();

            mLayoutInflater = mContext.getLayoutInflater();
            // With a null root the attach flag has no effect, and the inflated layout root itself
            // is returned as the row.
            view = mLayoutInflater.inflate(R.layout.list_item_favoriler, null, true);

            mSatir.txtVwIsletmeAdi = view.findViewById(R.id.txtSpinnerItem);
            mSatir.txtVwAcikAdres = view.findViewById(R.id.txtAcikAdres);


            mSatir.txtVwFavorilerMesafe = view.findViewById(R.id.favorilerMesafe);

            view.setTag(mSatir);
        } else {
            mSatir = (AdapterSatir) view.getTag();
        }

        mSatir.txtVwIsletmeAdi.setText(mListe.get(position).getAdi());

        mSatir.txtVwAcikAdres.setText(mListe.get(position).getAcikAdres());

        // An empty address is replaced with " -- " so the row does not show a blank field.
        if (mSatir.txtVwAcikAdres.getText().equals("")) {
            mSatir.txtVwAcikAdres.setText(" -- ");

        }
        // The listener is set again on every bind because a recycled view may have served another
        // position; each listener captures the current final position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListenerOnClick.onListeOnClickListener(position);

            }

        });

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use the same layout and binding as normal rows.
        return getView(position, convertView, parent);
    }

    /**
     * The list must not be null, since addAll on a null list throws; the adapter then redraws from
     * the new contents.
     */
    public void updateData(List<Favoriler.ListeGetirWrapper> list) {
        mListe.clear();
        mListe.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * View holder stored in each row's tag so findViewById runs once per inflated row.
     */
    private class AdapterSatir {
        public TextView txtVwIsletmeAdi;
        public TextView txtVwAcikAdres;
        public TextView txtVwFavorilerMesafe;
    }

}
