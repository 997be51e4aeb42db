/*
 * Holds the body for changing a password (member id, old password and new password) and the
 * reply's result code and message. Gson maps both to JSON through the SerializedName keys.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Request and response shapes for changing a signed-in member's password.
 */
public class SifreDegistir {

    /**
     * Only Gson sets these fields, when it reads the reply; there is no constructor or setter for
     * them.
     */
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
        @SerializedName("EskiSifre")
        private String EskiSifre;
        @SerializedName("YeniSifre")
        private String YeniSifre;

        public InitParameter(String KullaniciId, String EskiSifre, String YeniSifre) {
            this.KullaniciId = KullaniciId;
            this.EskiSifre = EskiSifre;
            this.YeniSifre = YeniSifre;
        }
    }
}
