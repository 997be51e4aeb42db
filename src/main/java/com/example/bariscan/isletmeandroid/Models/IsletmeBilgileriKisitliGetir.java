/*
 * Models a response that Gson fills from JSON: a list of IsletmeBilgileriKisitli entries, each
 * holding an Id, an Adi and four coordinate bound strings, alongside a SonucKod and SonucMesaj
 * pair. The classes only store fields and expose getters and setters. Any key missing from the
 * JSON leaves its field null, and each @SerializedName pins the key, so renaming a Java field does
 * not change the mapping.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsletmeBilgileriKisitliGetir {
    public static class Response {

        /**
         * Null, not empty, when the key is absent; an empty JSON array gives an empty list. The
         * getter returns the stored list itself, so changes a caller makes to it are seen by every
         * later reader of this object.
         */
        @SerializedName("IsletmeBilgileriList")
        private List<IsletmeBilgileriKisitli> IsletmeBilgileriList;

        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public List<IsletmeBilgileriKisitli> getIsletmeBilgileriList() {
            return IsletmeBilgileriList;
        }

        public void setIsletmeBilgileriList(List<IsletmeBilgileriKisitli> IsletmeBilgileriList) {
            this.IsletmeBilgileriList = IsletmeBilgileriList;
        }


        public String getSonucKod() {
            return SonucKod;
        }

        public void setSonucKod(String SonucKod) {
            this.SonucKod = SonucKod;
        }


        public String getSonucMesaj() {
            return SonucMesaj;
        }

        public void setSonucMesaj(String SonucMesaj) {
            this.SonucMesaj = SonucMesaj;
        }
    }

    public static class IsletmeBilgileriKisitli {
        @SerializedName("Id")
        private String Id;

        @SerializedName("Adi")
        private String Adi;

        /**
         * The four bounds arrive as separate strings. Nothing here checks that the Baslangic and
         * Bitis values are ordered or that all four are present, so parse and check each one
         * before building a range from them.
         */
        @SerializedName("LatitudeBaslangic")
        private String LatitudeBaslangic;

        @SerializedName("LatitudeBitis")
        private String LatitudeBitis;

        @SerializedName("LongitudeBaslangic")
        private String LongitudeBaslangic;

        @SerializedName("LongitudeBitis")
        private String LongitudeBitis;


        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }


        public String getAdi() {
            return Adi;
        }

        public void setAdi(String Adi) {
            this.Adi = Adi;
        }


        public String getLatitudeBaslangic() {
            return LatitudeBaslangic;
        }

        public void setLatitudeBaslangic(String LatitudeBaslangic) {
            this.LatitudeBaslangic = LatitudeBaslangic;
        }


        public String getLatitudeBitis() {
            return LatitudeBitis;
        }

        public void setLatitudeBitis(String LatitudeBitis) {
            this.LatitudeBitis = LatitudeBitis;
        }


        public String getLongitudeBaslangic() {
            return LongitudeBaslangic;
        }

        public void setLongitudeBaslangic(String LongitudeBaslangic) {
            this.LongitudeBaslangic = LongitudeBaslangic;
        }


        public String getLongitudeBitis() {
            return LongitudeBitis;
        }

        public void setLongitudeBitis(String LongitudeBitis) {
            this.LongitudeBitis = LongitudeBitis;
        }
    }
}
