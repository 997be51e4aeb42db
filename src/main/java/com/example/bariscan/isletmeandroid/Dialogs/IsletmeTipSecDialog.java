/*
 * Shows a full-size list of types fetched from the service and stores the tapped one in a static
 * field of Constants, which the opener reads after the dialog closes. The turSecimi flag is fixed
 * at construction and picks both the service method and the field that gets the choice (secilenTur
 * or secilenTip), so one class serves both lists. onCreate clears that field, then InitView binds
 * the views and starts the request. The reply builds the adapter, and the search filters a copy
 * list against which tap positions are resolved.
 */
package com.example.bariscan.isletmeandroid.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.android.volley.Request;
import com.example.bariscan.isletmeandroid.Adapters.IsletmeTurTipSabitAdapter;
import com.example.bariscan.isletmeandroid.Models.IsletmeTurTipBilgileri;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the operator types (IsletmeciTipleriGetir), with a search; a tap puts the choice in
 * Constants.secilenTip and closes the dialog. IsletmeTurSecDialog does the same for the car-park
 * types.
 */
public class IsletmeTipSecDialog extends BaseDialog {

    TextView mHeader;
    ListView mListe;
    Button mCloseDialog;
    SearchView mScAra;

    /**
     * Full list from the last successful reply; it is null before the reply arrives and after a
     * failure code, and the search listener checks for that.
     */
    private List<IsletmeTurTipBilgileri.Wrapper> liste;
    /**
     * Rows currently shown: it is filled with the whole list on success and refilled by each
     * search, so an adapter position indexes into it.
     */
    private List<IsletmeTurTipBilgileri.Wrapper> listeTemp = new ArrayList<>();

    private String mHeaderText;
    private Context mCntx;
    private boolean turSecimi;
    private IsletmeTurTipSabitAdapter<IsletmeTurTipBilgileri.Wrapper> mAdapter;

    public IsletmeTipSecDialog(Context context, String header) {
        this(context, header, false);
    }

    /**
     * Package-private, so outside this package the only way to pass true is through
     * IsletmeTurSecDialog; the public constructor always asks for the tip list.
     */
    IsletmeTipSecDialog(Context context, String header, boolean turSecimi) {
        super(context);
        this.mCntx = context;
        this.mHeaderText = header;
        this.turSecimi = turSecimi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_il_ilce_sec);
        // Clearing the target field first means that closing without a tap leaves it null, and the
        // fragment's dismiss listener then empties its text box.
        secimYap(null);
        InitView();
    }

    private void InitView() {
        mHeader = findViewById(R.id.ilEkleHeader);
        mListe = findViewById(R.id.ilEklelistView);
        mCloseDialog = findViewById(R.id.kapatButton);
        mScAra = findViewById(R.id.scARa);

        mHeader.setText(mHeaderText);
        ListeyiGetir();

        mScAra.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Before the reply arrives, or after a failure code, there is no list or adapter
                // to filter, so typing does nothing.
                if (liste != null) {
                    searchList(newText);
                }
                return false;
            }
        });

        mCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void secimYap(IsletmeTurTipBilgileri.Wrapper secilen) {
        if (turSecimi) {
            Constants.secilenTur = secilen;
        } else {
            Constants.secilenTip = secilen;
        }
    }

    /**
     * Case-insensitive substring match, rebuilt from the full list on each keystroke; an empty
     * query matches every row, so clearing the search box restores all types.
     */
    private void searchList(String s) {
        listeTemp.clear();
        for (IsletmeTurTipBilgileri.Wrapper wrapper : liste) {
            if (wrapper.getAdi().toLowerCase().contains(s.toLowerCase()))
                listeTemp.add(wrapper);
        }
        mAdapter.set(listeTemp);
    }

    private void ListeyiGetir() {
        GenelUtils.startLoadingNoTitle(mCntx);

        ServiceVolley.ServiseGit(mCntx, "http://parking-service.example/api/", Request.Method.POST,
                turSecimi ? "IsletmeTurleriGetir" : "IsletmeciTipleriGetir", null,
                new ServiceVolley.ResponseListener() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        GenelUtils.stopLoading();

                        String sonucKod;
                        String sonucMesaj;
                        if (turSecimi) {
                            IsletmeTurTipBilgileri.TurResponse turResponse = new Gson().fromJson(response, IsletmeTurTipBilgileri.TurResponse.class);
                            sonucKod = turResponse.getSonucKod();
                            sonucMesaj = turResponse.getSonucMesaj();
                            liste = turResponse.getIsletmeTurleriList();
                        } else {
                            IsletmeTurTipBilgileri.TipResponse tipResponse = new Gson().fromJson(response, IsletmeTurTipBilgileri.TipResponse.class);
                            sonucKod = tipResponse.getSonucKod();
                            sonucMesaj = tipResponse.getSonucMesaj();
                            liste = tipResponse.getIsletmeciTipleriList();
                        }

                        // A code of "-1" marks a failed request: the list is dropped, the message
                        // is shown and no adapter is created.
                        if (sonucKod.equals("-1")) {
                            liste = null;
                            GenelUtils.uyariMesajGetir(getContext(), sonucMesaj);
                        } else {
                            // Seeds the shown-rows copy in the same order the adapter gets below,
                            // so a tap before any search maps to the right item.
                            listeTemp.addAll(liste);
                            mAdapter = new IsletmeTurTipSabitAdapter<IsletmeTurTipBilgileri.Wrapper>(mCntx, new IsletmeTurTipSabitAdapter.ListeOnClickListener() {
                                @Override
                                public void onListeOnClickListener(@NonNull Integer Position) {
                                    // Position comes from the adapter's current rows, which after
                                    // a search are listeTemp's; for example, a query that leaves
                                    // two rows makes Position 1 the second match.
                                    secimYap(listeTemp.get(Position));
                                    dismiss();
                                }
                            });
                            mListe.setAdapter(mAdapter);
                            mAdapter.set(liste);
                        }
                    }
                }, new ServiceVolley.ErrorResponseListener() {
                    @Override
                    public void onErrorResponse(@NonNull String error) {
                        // The loader must be stopped on a transport error too; no adapter is set
                        // in this case.
                        GenelUtils.stopLoading();
                        GenelUtils.uyariMesajGetir(getContext(), error);
                    }
                });
    }

    @Override
    protected double getWidthPercentage() {
        return 1.0;
    }

    @Override
    protected double getHeightPercentage() {
        return 1.0;
    }
}
