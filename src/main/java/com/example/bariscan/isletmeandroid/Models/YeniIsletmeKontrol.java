/*
 * Posts a date under the Tarih key and reads back whether newer car parks exist, along with a
 * result code and message.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether car parks were added after the given date ("MM/dd/yyyy HH:mm:ss").
 */
public class YeniIsletmeKontrol {

    public static class Response {
        /**
         * This is a primitive, so a reply without this key leaves it false.
         */
        @SerializedName("YeniIsletmeVar")
        private boolean YeniIsletmeVar;
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public boolean getYeniIsletmeVar() {return YeniIsletmeVar;}

        public String getSonucKod() {return SonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}
    }

    public static class InitParameter {
        @SerializedName("Tarih")
        private String Tarih;

        /**
         * The date goes out as given, so callers must format it as the class comment states.
         */
        public InitParameter(String Tarih) {
            this.Tarih = Tarih;
        }
    }
}
