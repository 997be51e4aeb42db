/*
 * Carries the registration body, twelve String fields sent as JSON under their SerializedName
 * keys, and the reply's result code and message, which Gson reads back.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Registers a new member; the keys are those of Kullanici.Wrapper.
 */
public class UyelikBilgileri {

    /**
     * Gson fills these from the reply; the class offers only getters.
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
         * There is no Id key here, unlike the member-update body.
         */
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
        @SerializedName("IlId")
        private String IlId;
        @SerializedName("IlceId")
        private String IlceId;
        @SerializedName("Adres")
        private String Adres;
        @SerializedName("AracMarka")
        private String AracMarka;

        /**
         * All twelve parameters are Strings, so callers must follow this order exactly. Here Adres
         * follows IlId and IlceId, the reverse of UyeGuncelle's constructor.
         */
        public InitParameter(String Kodu, String Sifresi, String Adi, String Soyadi, String TcKimlikNo, String EPosta,
                             String Telefon, String CepTelefonu, String IlId, String IlceId, String Adres, String AracMarka) {
            this.Kodu = Kodu;
            this.Sifresi = Sifresi;
            this.Adi = Adi;
            this.Soyadi = Soyadi;
            this.TcKimlikNo = TcKimlikNo;
            this.EPosta = EPosta;
            this.Telefon = Telefon;
            this.CepTelefonu = CepTelefonu;
            this.IlId = IlId;
            this.IlceId = IlceId;
            this.Adres = Adres;
            this.AracMarka = AracMarka;
        }
    }
}
