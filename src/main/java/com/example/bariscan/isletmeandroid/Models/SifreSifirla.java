/*
 * Holds the body for resetting a password (member id, mailed activation code and new password) and
 * the reply's result code and message. Gson maps both through the SerializedName keys.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Sets a new password with the activation code that was mailed to the member.
 */
public class SifreSifirla {

    public static class Response {
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public String getSonucKod() {return SonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}
    }

    public static class InitParameter {
        @SerializedName("KullaniciId")
        private String KullaniciId;
        @SerializedName("AktivasyonKodu")
        private String AktivasyonKodu;
        @SerializedName("YeniSifre")
        private String YeniSifre;

        /**
         * All three values are Strings, so callers must keep this order: id, activation code, new
         * password.
         */
        public InitParameter(String KullaniciId, String AktivasyonKodu, String YeniSifre) {
            this.KullaniciId = KullaniciId;
            this.AktivasyonKodu = AktivasyonKodu;
            this.YeniSifre = YeniSifre;
        }
    }
}
