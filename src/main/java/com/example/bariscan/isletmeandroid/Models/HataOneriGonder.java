/*
 * Describes, for the Gson library, a message submission. InitParameter stores KullaniciId and
 * Mesaj once in its constructor, and Response reads back only the SonucKod and SonucMesaj pair,
 * leaving their meaning to the caller.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

public class HataOneriGonder {

    public static class Response {
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public String getSonucKod() {return SonucKod;}

        public void setSonucKod(String sonucKod) {SonucKod = sonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}

        public void setSonucMesaj(String sonucMesaj) {SonucMesaj = sonucMesaj;}
    }
    public static class InitParameter {
        @SerializedName("KullaniciId")
        private String KullaniciId;
        @SerializedName("Mesaj")
        private String Mesaj;

        public InitParameter(String KullaniciId,String Mesaj) {
            this.KullaniciId = KullaniciId;
            this.Mesaj=Mesaj;
        }
    }
}
