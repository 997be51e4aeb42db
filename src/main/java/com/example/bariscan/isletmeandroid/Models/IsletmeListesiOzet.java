/*
 * Carries six filter strings that Gson serializes under the keys shown; with no getters, the
 * constructor is the only way values get in and serialization the only way they come out.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

public class IsletmeListesiOzet {

    /**
     * Under Gson's defaults, a null argument omits its key from the output JSON. Note that
     * isletmeTuruId is written under the key IsletmeTurId.
     */
    public IsletmeListesiOzet(String isletmeTuruId, String buyukAracGirebilirMi, String nonStop, String otoYikamaVarMi, String isletmeciTipId, String isletmeAdiKeyword) {
        IsletmeTurId = isletmeTuruId;
        BuyukAracGirebilirMi = buyukAracGirebilirMi;
        Nonstop = nonStop;
        OtoYikamaVarMi = otoYikamaVarMi;
        IsletmeciTipId = isletmeciTipId;
        IsletmeAdiKeyword = isletmeAdiKeyword;
    }

    @SerializedName("IsletmeTurId")
    private String IsletmeTurId;

    @SerializedName("BuyukAracGirebilirMi")
    private String BuyukAracGirebilirMi;

    @SerializedName("Nonstop")
    private String Nonstop;

    @SerializedName("OtoYikamaVarMi")
    private String OtoYikamaVarMi;

    @SerializedName("IsletmeciTipId")
    private String IsletmeciTipId;

    @SerializedName("IsletmeAdiKeyword")
    private String IsletmeAdiKeyword;
}
