package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Forgotten password: the e-mail asks for an activation code; the reply names the member it was
 * made for.
 */
public class SifreGuncelle {

    /**
     * The KullaniciId in this reply is the one SifreSifirla.InitParameter needs, together with the
     * mailed code.
     */
    public static class Response {
        @SerializedName("KullaniciId")
        private String KullaniciId;
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public String getKullaniciId() {return KullaniciId;}

        public String getSonucKod() {return SonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}
    }

    public static class InitParameter {
        /**
         * Only the e-mail is sent, and the member is found from it.
         */
        @SerializedName("EPosta")
        private String EPosta;

        public InitParameter(String EPosta) {
            this.EPosta = EPosta;
        }
    }
}
