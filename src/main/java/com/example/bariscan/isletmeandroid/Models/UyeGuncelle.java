/*
 * Carries the member-update request, thirteen String fields sent as JSON under the SerializedName
 * keys, and the reply's result code and message, which Gson fills when it reads the response.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Updates a member's details; the keys are those of Kullanici.Wrapper. An empty password or TC
 * number leaves it as it was.
 */
public class UyeGuncelle {

    /**
     * Read-only once Gson fills it, since there are no setters.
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
        /**
         * Id picks the member to update; UyelikBilgileri's registration body has no Id and
         * otherwise uses the same keys.
         */
        @SerializedName("Id")
        private String Id;
        @SerializedName("Kodu")
        private String Kodu;
        @SerializedName("Sifresi")
        private String Sifresi;
        @SerializedName("Adi")
        private String Adi;
        @SerializedName("Soyadi")
        private String Soyadi;
        @SerializedName("TcKimlikNo")
        private String TcKimlikNo;
        @SerializedName("EPosta")
        private String EPosta;
        @SerializedName("Telefon")
        private String Telefon;
        @SerializedName("CepTelefonu")
        private String CepTelefonu;
        @SerializedName("Adres")
        private String Adres;
        @SerializedName("IlId")
        private String IlId;
        @SerializedName("IlceId")
        private String IlceId;
        @SerializedName("AracMarka")
        private String AracMarka;

        /**
         * Every parameter is a String, so a swapped argument still compiles. Here Adres comes
         * before IlId and IlceId, while UyelikBilgileri takes it after them.
         */
        public InitParameter(String Id, String Kodu, String Sifresi, String Adi, String Soyadi, String TcKimlikNo, String EPosta,
                             String Telefon, String CepTelefonu, String Adres, String IlId, String IlceId, String AracMarka) {
            this.Id = Id;
            this.Kodu = Kodu;
            this.Sifresi = Sifresi;
            this.Adi = Adi;
            this.Soyadi = Soyadi;
            this.TcKimlikNo = TcKimlikNo;
            this.EPosta = EPosta;
            this.Telefon = Telefon;
            this.CepTelefonu = CepTelefonu;
            this.Adres = Adres;
            this.IlId = IlId;
            this.IlceId = IlceId;
            this.AracMarka = AracMarka;
        }
    }
}
