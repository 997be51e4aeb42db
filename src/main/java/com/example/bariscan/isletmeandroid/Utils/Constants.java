/*
 * Holds static fields that the screens and the request helpers share for as long as the process
 * lives. These cover the service token, the sign-in state and member details, the province,
 * district, type and favourite last chosen in dialogs, and the price and capacity lists of the car
 * park detail. Nothing here resets them: each writer overwrites the previous value, and the tests
 * set token to null directly.
 */
package com.example.bariscan.isletmeandroid.Utils;

import com.example.bariscan.isletmeandroid.Models.Favoriler;
import com.example.bariscan.isletmeandroid.Models.IlBilgileri;
import com.example.bariscan.isletmeandroid.Models.IlceBilgileri;
import com.example.bariscan.isletmeandroid.Models.IsletmeDetayBilgileri;
import com.example.bariscan.isletmeandroid.Models.IsletmeTurTipBilgileri;
import com.example.bariscan.isletmeandroid.Models.Kullanici;
import com.example.bariscan.isletmeandroid.Models.Token;

import java.util.List;

/**
 * Values the screens share while the app runs: the token, the signed-in member and the choices
 * handed back by the dialogs.
 */
public class Constants {

    /**
     * ServiceVolley reads this each time a token-carrying request builds its headers, as token
     * type, a space, then access token; while it is null no Authorization header is sent.
     */
    public static Token token;

    public static boolean girisYapildi = false;
    public static Kullanici.Response kullaniciResponse;
    public static String kullaniciAdi;
    public static String kullaniciAdiSoyadi = "";
    public static String adi;
    public static boolean profilimLeftMenu;

    public static IlBilgileri.Wrapper secilenIl;
    public static IlceBilgileri.Wrapper secilenIlce;
    public static IsletmeTurTipBilgileri.Wrapper secilenTur;
    public static IsletmeTurTipBilgileri.Wrapper secilenTip;
    public static Favoriler.ListeGetirWrapper secilenFavori;

    public static List<IsletmeDetayBilgileri.WrapperFiyatBilgileri> otoparkDetayFiyatBilgileri;
    public static List<IsletmeDetayBilgileri.WrapperKapasiteBilgileri> otoparkDetayKapasiteBilgileri;

    public static boolean yeniIsletmeVarMi;
}
