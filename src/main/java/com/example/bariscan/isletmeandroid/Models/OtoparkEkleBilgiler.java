/*
 * Pairs an outgoing record with the reply to it. InitParameter gathers thirty constructor values
 * into Gson-annotated private fields and has no accessors, so only reflection-based serialization
 * reads it. Response receives just the SonucKod and SonucMesaj strings. The two classes share no
 * state: the caller builds InitParameter, and Gson fills Response.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

public class OtoparkEkleBilgiler {

    public static class Response {
        /**
         * Only SonucKod and SonucMesaj are mapped, so Gson skips any other keys in the reply. A
         * missing key leaves its field null.
         */
        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public String getSonucKod() {
            return SonucKod;
        }

        public void setSonucKod(String sonucKod) {
            this.SonucKod = sonucKod;
        }

        public String getSonucMesaj() {
            return SonucMesaj;
        }

        public void setSonucMesaj(String sonucMesaj) {
            this.SonucMesaj = sonucMesaj;
        }
    }

    public static class InitParameter {

        @SerializedName("Id")
        private String Id;
        @SerializedName("Adi")
        private String Adi;
        @SerializedName("IlId")
        private String IlId;
        @SerializedName("IlceId")
        private String IlceId;
        @SerializedName("MahalleId")
        private String MahalleId;
        @SerializedName("SemtId")
        private String SemtId;
        @SerializedName("YolId")
        private String YolId;
        /**
         * The coordinates are stored as text exactly as passed; nothing here parses them or checks
         * their range.
         */
        @SerializedName("LatitudeBaslangic")
        private String LatitudeBaslangic;
        @SerializedName("LatitudeBitis")
        private String LatitudeBitis;
        @SerializedName("LongitudeBaslangic")
        private String LongitudeBaslangic;
        @SerializedName("LongitudeBitis")
        private String LongitudeBitis;
        @SerializedName("IsletmeciTipId")
        private String IsletmeciTipId;
        @SerializedName("Telefon")
        private String Telefon;
        @SerializedName("CepTelefonu")
        private String CepTelefonu;
        /**
         * Aciklama and the four Linki fields below have no constructor parameter and no setter, so
         * they stay null on every instance. By default Gson leaves null fields out of the JSON it
         * writes.
         */
        @SerializedName("Aciklama")
        private String Aciklama;
        @SerializedName("Aktif")
        private String Aktif;
        @SerializedName("FacebookLinki")
        private String FacebookLinki;
        @SerializedName("YoutubeLinki")
        private String YoutubeLinki;
        @SerializedName("TwitterLinki")
        private String TwitterLinki;
        @SerializedName("InstagramLinki")
        private String InstagramLinki;
        @SerializedName("IsletmeTuruId")
        private String IsletmeTuruId;
        @SerializedName("Durum")
        private String Durum;
        @SerializedName("UcretliMi")
        private String UcretliMi;
        @SerializedName("Nonstop")
        private String Nonstop;
        @SerializedName("Bariyer")
        private String Bariyer;
        @SerializedName("KameraSistemi")
        private String KameraSistemi;
        @SerializedName("MaxUzunluk")
        private String MaxUzunluk;
        @SerializedName("MaxGenislik")
        private String MaxGenislik;
        @SerializedName("MaxYukseklik")
        private String MaxYukseklik;
        @SerializedName("Ufid")
        private String Ufid;
        @SerializedName("BuyukAracGirebilirMi")
        private String BuyukAracGirebilirMi;
        @SerializedName("LastikciVarMi")
        private String LastikciVarMi;
        @SerializedName("OtoYikamaVarMi")
        private String OtoYikamaVarMi;
        @SerializedName("OtoYikamaUcreti")
        private String OtoYikamaUcreti;
        @SerializedName("AcikAdres")
        private String AcikAdres;


        /**
         * All thirty parameters are positional Strings, so a swap compiles silently. Their order
         * follows the field order except that Aciklama and the four Linki fields are skipped. The
         * fourteenth argument is cepTelefonu, the fifteenth goes to Aktif, and the sixteenth goes
         * to IsletmeTuruId.
         */
        public InitParameter(String id, String adi, String ilId, String ilceId, String mahalleId, String semtId, String yolId, String latitudeBaslangic, String latitudeBitis, String longitudeBaslangic, String longitudeBitis, String isletmeciTipId, String telefon, String cepTelefonu, String aktif, String isletmeTuruId, String durum, String ucretliMi, String nonstop, String bariyer, String kameraSistemi, String maxUzunluk, String maxGenislik, String maxYukseklik, String ufid, String buyukAracGirebilirMi, String lastikciVarMi, String otoYikamaVarMi, String otoYikamaUcreti, String acikAdres) {
            this.Id = id;
            this.Adi = adi;
            this.IlId = ilId;
            this.IlceId = ilceId;
            this.MahalleId = mahalleId;
            this.SemtId = semtId;
            this.YolId = yolId;
            this.LatitudeBaslangic = latitudeBaslangic;
            this.LatitudeBitis = latitudeBitis;
            this.LongitudeBaslangic = longitudeBaslangic;
            this.LongitudeBitis = longitudeBitis;
            this.IsletmeciTipId = isletmeciTipId;
            this.Telefon = telefon;
            this.CepTelefonu = cepTelefonu;
            this.Aktif = aktif;
            this.IsletmeTuruId = isletmeTuruId;
            this.Durum = durum;
            this.UcretliMi = ucretliMi;
            this.Nonstop = nonstop;
            this.Bariyer = bariyer;
            this.KameraSistemi = kameraSistemi;
            this.MaxUzunluk = maxUzunluk;
            this.MaxGenislik = maxGenislik;
            this.MaxYukseklik = maxYukseklik;
            this.Ufid = ufid;
            this.BuyukAracGirebilirMi = buyukAracGirebilirMi;
            this.LastikciVarMi = lastikciVarMi;
            this.OtoYikamaVarMi = otoYikamaVarMi;
            this.OtoYikamaUcreti = otoYikamaUcreti;
            // No this. is needed here because the parameter acikAdres differs in case from the
            // field AcikAdres. Renaming the parameter to match would make this a self-assignment
            // and leave the field null.
            AcikAdres = acikAdres;
        }
    }
}
