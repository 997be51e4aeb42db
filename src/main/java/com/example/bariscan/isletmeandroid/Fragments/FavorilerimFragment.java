/*
 * Shows the list returned by the FavorileriListeleGetir service call in a ListView with a
 * SearchView filter, and opens the detail fragment for a tapped entry. After the view is inflated
 * and bound, initView either requests the list or, when Constants.girisYapildi is false, shows a
 * dialog that swaps in UyelikIslemleriFragment. The response is kept in favoriListeResponse. The
 * adapter built from it is shared with the search listener, which refilters into favoriListeTemp
 * from that response on each text change. Searching does nothing until both the response and the
 * adapter exist.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.example.bariscan.isletmeandroid.Adapters.FavorilerAdapter;
import com.example.bariscan.isletmeandroid.Models.Favoriler;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FavorilerimFragment extends BaseFragment {

    @BindView(R.id.favorilerlistView)
    ListView favoriListvw;
    @BindView(R.id.scAra)
    SearchView searchFavori;
    /**
     * Null until a response arrives; it is assigned before the result code is checked, so it is
     * also set when the service reports -1.
     */
    private Favoriler.ListeGetirResponse favoriListeResponse;
    /**
     * Built only when the response has at least one entry; otherwise it stays null, and the search
     * code checks for that before updating.
     */
    private FavorilerAdapter mAdapterFavoriler;
    /**
     * Reused buffer for search results; it is cleared at the start of each search, so the adapter
     * receives the same list object every time.
     */
    private List<Favoriler.ListeGetirWrapper> favoriListeTemp = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorilerim, container, false);
        // Binding here fills favoriListvw and searchFavori; initView relies on them, which is why
        // it runs from onViewCreated.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Drops any adapter from an earlier view, so searches change nothing until the new
        // response builds one.
        mAdapterFavoriler = null;
        if (Constants.girisYapildi)
            favoriListesiniGetir();
        else {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setMessage("Favori otoparklarınızı görmek için üye girişi yapmalısınız.");
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "TAMAM",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Fragment fragment = new UyelikIslemleriFragment();
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, fragment, "findThisFragment")
                                    .addToBackStack(null)
                                    .commit();
                        }
                    });
            alertDialog.show();
        }
        // The listener is set in both branches. Without login the adapter stays null, so typing
        // changes nothing on screen.
        searchFavori.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matching is a case-insensitive substring test on getAdi; for "ot", an entry
                // named "Otopark" matches. An empty string matches every entry, and the branch
                // below then hands the full response list to the adapter.
                searchList(newText);
                if (newText.isEmpty()) {
                    if (mAdapterFavoriler != null)
                        mAdapterFavoriler.updateData(favoriListeResponse.getFavoriIsletmelerList());
                }
                return false;
            }
        });

    }

    private void searchList(String text) {
        favoriListeTemp.clear();
        // Liste henüz yüklenmediyse aranacak bir şey yok
        if (favoriListeResponse == null)
            return;
        for (int i = 0; i < favoriListeResponse.getFavoriIsletmelerList().size(); i++) {
            if (favoriListeResponse.getFavoriIsletmelerList().get(i).getAdi().toLowerCase().contains(text.toLowerCase()))
                favoriListeTemp.add(favoriListeResponse.getFavoriIsletmelerList().get(i));
        }
        if (mAdapterFavoriler != null)
            mAdapterFavoriler.updateData(favoriListeTemp);
    }

    /**
     * Fragment geri basılma işlemini override eder
     */
    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the activity.
        return false;

    }


    private void favoriListesiniGetir() {

        final Favoriler.ListeGetirInitParameter favoriListeParam = new Favoriler.ListeGetirInitParameter(Constants.kullaniciResponse.getKullaniciBilgi().getId());
        GenelUtils.startLoadingNoTitle(getContext());
        // Posts the converted favoriListeParam to the FavorileriListeleGetir method. The loading
        // indicator started above is stopped in both the success listener and the error listener.
        ServiceVolley.ServiseGit(getContext(), "https://api.otopark.example/service/", Request.Method.POST, "FavorileriListeleGetir", GenelUtils.objeCevir(favoriListeParam), new ServiceVolley.ResponseListener() {
            @Override
            public void onResponse(@NonNull String strResult) {
                GenelUtils.stopLoading();
                Gson objectGson = new Gson();
                favoriListeResponse = objectGson.fromJson(strResult, Favoriler.ListeGetirResponse.class);

                // A result code of "-1" shows the service's own message and leaves the adapter
                // unset.
                if (favoriListeResponse.getSonucKod().equals("-1")) {
                    GenelUtils.uyariMesajGetir(getContext(), favoriListeResponse.getSonucMesaj());
                } else {
                    // An empty list only shows a message; returning here leaves mAdapterFavoriler
                    // null, so searches on this screen update nothing.
                    if (favoriListeResponse.getFavoriIsletmelerList().size() == 0) {
                        GenelUtils.uyariMesajGetir(getContext(), "Favori otoparkınız bulunmamaktadır.");
                        return;
                    }
                    mAdapterFavoriler = new FavorilerAdapter(getActivity(), favoriListeResponse.getFavoriIsletmelerList(), new FavorilerAdapter.ListeOnClickListener() {
                        @Override
                        public void onListeOnClickListener(@NonNull Integer idx) {
                            // The tapped entry is stored in Constants.secilenFavori first.
                            // OpenFavoriDetayFragment then replaces the container with a
                            // FavorilerimDetayFragment and pushes it on the back stack under its
                            // class name.
                            Constants.secilenFavori = mAdapterFavoriler.getItem(idx);
                            OpenFavoriDetayFragment(getActivity().getSupportFragmentManager().beginTransaction());
                        }
                    });
                    favoriListvw.setAdapter(mAdapterFavoriler);
                }
            }
        }, new ServiceVolley.ErrorResponseListener() {
            @Override
            public void onErrorResponse(@NonNull String strError) {
                GenelUtils.stopLoading();
                GenelUtils.uyariMesajGetir(getContext(), strError);
            }
        });
    }

    /**
     * Replaces the container's fragment and records the transaction on the back stack under the
     * same tag, so that tag names the entry when popping back.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }
}
