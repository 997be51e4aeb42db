/*
 * A full-screen dialog that fetches the IlceBilgileri.Wrapper entries for the ilID given at
 * construction and lets the user narrow them by name. A tap stores the chosen entry in
 * Constants.secilenIlce and dismisses. onCreate nulls that field first, so closing without a tap
 * leaves it null. ilcebilgileriResponse keeps the whole reply. ilcebilgileriResponseTemp mirrors
 * the rows on screen, which lets a tapped position be looked up there.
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
import com.example.bariscan.isletmeandroid.Models.IlceBilgileri;
import com.example.bariscan.isletmeandroid.R;
import com.example.bariscan.isletmeandroid.Utils.Constants;
import com.example.bariscan.isletmeandroid.Utils.GenelUtils;
import com.example.bariscan.isletmeandroid.Utils.ServiceVolley;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IlceSecDialog extends BaseDialog {

    TextView mHeaderIlceEkle;
    ListView mListIlceEkle;
    Button mCloseDialog;
    SearchView mScIlceSec;

    /**
     * Parsed reply from the service; searchList always filters from its full list.
     */
    private IlceBilgileri.Response ilcebilgileriResponse;
    /**
     * Holds the visible rows in adapter order; the click handler indexes into it.
     */
    private List<IlceBilgileri.Wrapper> ilcebilgileriResponseTemp = new ArrayList<>();

    private String mHeader, ilID;
    private Context mCntx;
    private UyelikEkleSabitAdapter<IlceBilgileri.Wrapper> mAdapterIlce;

    public IlceSecDialog(Context context, String header, String ilid) {
        super(context);
        this.mCntx = context;
        this.mHeader = header;
        // ilID is passed on as the first argument of IlceBilgileri.InitParameter in the request.
        this.ilID = ilid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.setContentView is BaseDialog's override, which sizes the window to the 1.0
        // fractions returned below.
        super.setContentView(R.layout.dialog_il_ilce_sec);
        // Any earlier selection is discarded before the list loads.
        Constants.secilenIlce = null;
        InitView();
    }

    private void InitView() {
        mHeaderIlceEkle = findViewById(R.id.ilEkleHeader);
        mListIlceEkle = findViewById(R.id.ilEklelistView);
        mCloseDialog = findViewById(R.id.kapatButton);
        mScIlceSec = findViewById(R.id.scARa);
        mHeaderIlceEkle.setText(mHeader);
        // Fetching starts before the search listener is set; the adapter exists only after a
        // successful reply.
        IlceListesiniGetir();

        // mAdapterIlce is set only once the list has come, so typing before that, or after the
        // server's error, filters nothing.
        mScIlceSec.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Nothing happens on submit; each keystroke already refilters.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mAdapterIlce == null) {
                    return false;
                }
                searchList(newText);
                // An empty query shows the full list; searchList has already put every item back
                // in ilcebilgileriResponseTemp, which clicks index into.
                if (newText.isEmpty()) {
                    mAdapterIlce.set(ilcebilgileriResponse.getIlceBilgileriList());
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

    private void IlceListesiniGetir() {

        IlceBilgileri.InitParameter sendObject = new IlceBilgileri.InitParameter(ilID, "");

        // The loading indicator is shown here and stopped in whichever callback runs.
        GenelUtils.startLoadingNoTitle(mCntx);

        // Sends a POST naming the "IlceBilgileriGetir" operation, with the GenelUtils.objeCevir
        // form of the parameter object.
        ServiceVolley.ServiseGit(mCntx, "http://service.example/wa.isl/", Request.Method.POST, "IlceBilgileriGetir", GenelUtils.objeCevir(sendObject),
                new ServiceVolley.ResponseListener() {
                    @Override
                    public void onResponse(@NonNull String response) {
                        GenelUtils.stopLoading();

                        Gson gson = new Gson();

                        // When the result code is "-1", only the server message is shown;
                        // mAdapterIlce stays null and search input is ignored.
                        ilcebilgileriResponse = gson.fromJson(response, IlceBilgileri.Response.class);

                        if (ilcebilgileriResponse.getSonucKod().equals("-1")) {
                            GenelUtils.uyariMesajGetir(getContext(), ilcebilgileriResponse.getSonucMesaj());
                        } else {

                            // The visible subset starts out as the entire list, so tap positions
                            // line up before the first search.
                            ilcebilgileriResponseTemp.addAll(ilcebilgileriResponse.getIlceBilgileriList());

                            mAdapterIlce = new UyelikEkleSabitAdapter<IlceBilgileri.Wrapper>(mCntx, new UyelikEkleSabitAdapter.ListeOnClickListener() {
                                @Override
                                public void onListeOnClickListener(@NonNull Integer Position) {
                                    // Position refers to the filtered subset on screen, so after a
                                    // search it differs from the index in the full reply.
                                    Constants.secilenIlce = ilcebilgileriResponseTemp.get(Position);
                                    dismiss();
                                }
                            });
                            mListIlceEkle.setAdapter(mAdapterIlce);
                            // The flag is false here, so the adapter's mOriginalValues stays
                            // empty.
                            mAdapterIlce.set(ilcebilgileriResponse.getIlceBilgileriList());
                        }

                    }
                }, new ServiceVolley.ErrorResponseListener() {
                    @Override
                    public void onErrorResponse(@NonNull String error) {
                        // The dialog stays open with no rows and shows the error text.
                        GenelUtils.stopLoading();
                        GenelUtils.uyariMesajGetir(getContext(), error);
                    }
                });
    }

    /**
     * Keeps entries whose lower-cased getAdi contains the lower-cased query in the default locale,
     * so "ba" keeps any name with "Ba" or "ba" in it. The shown list is then replaced with the
     * result.
     */
    private void searchList(String s) {
        ilcebilgileriResponseTemp.clear();

        for (int i = 0; i < ilcebilgileriResponse.getIlceBilgileriList().size(); i++) {

            if (ilcebilgileriResponse.getIlceBilgileriList().get(i).getAdi().toLowerCase()
                    .contains(s.toLowerCase()))
                ilcebilgileriResponseTemp.add(ilcebilgileriResponse.getIlceBilgileriList().get(i));
        }

        mAdapterIlce.set(ilcebilgileriResponseTemp);
    }


    @Override
    protected double getWidthPercentage() {
        // Both fractions are 1.0, so the window spans the whole screen.
        return 1.0;
    }

    @Override
    protected double getHeightPercentage() {
        return 1.0;
    }
}
