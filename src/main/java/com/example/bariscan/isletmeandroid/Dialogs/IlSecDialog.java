/*
 * A full-screen dialog that fetches a list of IlBilgileri.Wrapper entries from the service and
 * lets the user filter it by name with a search box. The tapped entry goes into
 * Constants.secilenIl before the dialog closes. onCreate clears Constants.secilenIl, so after
 * dismissal it is null unless a row was tapped. The whole response stays in ılbilgileriResponse.
 * ılbilgileriResponseTemp holds the entries currently shown, so the click position indexes into
 * it.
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
import com.example.bariscan.isletmeandroid.Adapters.UyelikEkleSabitAdapter;
import com.example.bariscan.isletmeandroid.Models.IlBilgileri;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IlSecDialog extends BaseDialog {

    TextView mHeaderIlEkle;
    ListView mListIlEkle;
    Button mCloseDialog;
    SearchView mScIlSec;

    /**
     * Set from each parsed reply and never trimmed; searchList filters from it.
     */
    private IlBilgileri.Response ılbilgileriResponse;
    /**
     * Holds the shown subset, in the adapter's order, so a row position is also an index here.
     */
    private List<IlBilgileri.Wrapper> ılbilgileriResponseTemp = new ArrayList<>();

    private String mHeader;
    private Context mCntx;
    private UyelikEkleSabitAdapter<IlBilgileri.Wrapper> mAdapterIl;

    public IlSecDialog(Context context, String header) {
        super(context);
        mCntx = context;
        mHeader = header;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through BaseDialog's setContentView, which applies the 1.0 fractions below and
        // makes the window fill the screen.
        super.setContentView(R.layout.dialog_il_ilce_sec);
        // Cleared before loading so a dialog closed without a choice leaves no earlier pick
        // behind.
        Constants.secilenIl = null;
        InitView();
    }

    private void InitView() {

        mHeaderIlEkle = findViewById(R.id.ilEkleHeader);
        mListIlEkle = findViewById(R.id.ilEklelistView);
        mCloseDialog = findViewById(R.id.kapatButton);
        mScIlSec = findViewById(R.id.scARa);

        mHeaderIlEkle.setText(mHeader);
        // The request starts before the search listener is attached; its reply sets up the adapter
        // later.
        IlListesiniGetir();

        // mAdapterIl is set only once the list has come, so typing before that, or after the
        // server's error, filters nothing.
        mScIlSec.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, since filtering already runs on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mAdapterIl == null) {
                    return false;
                }
                searchList(newText);
                // An empty query shows the full list; searchList has already put every item back
                // in ılbilgileriResponseTemp, which clicks read from.
                if (newText.isEmpty()) {
                    mAdapterIl.set(ılbilgileriResponse.getIlBilgileriList());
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

    /**
     * Case-insensitive substring match in the default locale, so the query "an" keeps "Ankara" and
     * "Adana". Callers reach this only after mAdapterIl is set, so ılbilgileriResponse is present.
     */
    private void searchList(String s) {
        ılbilgileriResponseTemp.clear();

        for (int i = 0; i < ılbilgileriResponse.getIlBilgileriList().size(); i++) {

            if (ılbilgileriResponse.getIlBilgileriList().get(i).getAdi().toLowerCase()
                    .contains(s.toLowerCase()))
                ılbilgileriResponseTemp.add(ılbilgileriResponse.getIlBilgileriList().get(i));
        }

        mAdapterIl.set(ılbilgileriResponseTemp);
    }

    /**
     * <p>Il bilgilerini çekiyoruz ..
     * listemizi ekrana basiyoruz</p>
     */
    private void IlListesiniGetir() {

        IlBilgileri.InitParameter sendObject = new IlBilgileri.InitParameter("");

        // The loading indicator is stopped in both the success and the error callback.
        GenelUtils.startLoadingNoTitle(mCntx);

        // Sends a POST naming the "IlBilgileriGetir" operation, with the parameter object
        // converted by GenelUtils.objeCevir.
        ServiceVolley.ServiseGit(mCntx, "http://service.example/wa.isl/", Request.Method.POST, "IlBilgileriGetir", GenelUtils.objeCevir(sendObject),
                new ServiceVolley.ResponseListener() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        GenelUtils.stopLoading();

                        Gson gson = new Gson();

                        // A result code of "-1" shows the server's message and leaves mAdapterIl
                        // null, so the list stays empty and search does nothing.
                        ılbilgileriResponse = gson.fromJson(response, IlBilgileri.Response.class);

                        if (ılbilgileriResponse.getSonucKod().equals("-1")) {
                            GenelUtils.uyariMesajGetir(getContext(), ılbilgileriResponse.getSonucMesaj());
                        } else {

                            // The shown subset starts as the full list, so positions match before
                            // any search.
                            ılbilgileriResponseTemp.addAll(ılbilgileriResponse.getIlBilgileriList());

                            mAdapterIl = new UyelikEkleSabitAdapter<IlBilgileri.Wrapper>(mCntx, new UyelikEkleSabitAdapter.ListeOnClickListener() {
                                @Override
                                public void onListeOnClickListener(@NonNull Integer Position) {
                                    // Position indexes the current filtered subset, not the full
                                    // response list.
                                    Constants.secilenIl = ılbilgileriResponseTemp.get(Position);
                                    dismiss();
                                }
                            });
                            mListIlEkle.setAdapter(mAdapterIl);
                            // set without the flag leaves the adapter's mOriginalValues empty.
                            mAdapterIl.set(ılbilgileriResponse.getIlBilgileriList());
                        }

                    }
                }, new ServiceVolley.ErrorResponseListener() {
                    @Override
                    public void onErrorResponse(@NonNull String error) {
                        // On failure the dialog stays open with an empty list and an error
                        // message.
                        GenelUtils.stopLoading();
                        GenelUtils.uyariMesajGetir(getContext(), error);
                    }
                });
    }

    @Override
    protected double getWidthPercentage() {
        // Both fractions are 1.0, so the dialog covers the full screen.
        return 1.0;
    }

    @Override
    protected double getHeightPercentage() {
        return 1.0;
    }


}
