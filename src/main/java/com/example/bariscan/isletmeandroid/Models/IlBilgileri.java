/*
 * Describes, for the Gson library, a keyword lookup. InitParameter sends a single Keyword, and
 * Response receives SonucKod, SonucMesaj and a list of Wrapper records, each holding Id, Adi,
 * Enlem and Boylam as strings.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IlBilgileri {

    /**
     * A missing IlBilgileriList key leaves the list null, not empty, so check for null before
     * iterating.
     */
    public static class Response {
        @SerializedName("IlBilgileriList")
        private List<Wrapper> IlBilgileriList;
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public List<IlBilgileri.Wrapper> getIlBilgileriList() {return IlBilgileriList;}

        public void setIlBilgileriList(List<IlBilgileri.Wrapper> ilBilgileriList) {IlBilgileriList = ilBilgileriList;}

        public String getSonucKod() {return SonucKod;}

        public void setSonucKod(String sonucKod) {SonucKod = sonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}

        public void setSonucMesaj(String sonucMesaj) {SonucMesaj = sonucMesaj;}
    }

    /**
     * Enlem and Boylam are text. Double.parseDouble throws on null or non-numeric values, so guard
     * before any numeric use.
     */
    public static class Wrapper {
        @SerializedName("Adi")
        private String Adi;
        @SerializedName("Boylam")
        private String Boylam;
        @SerializedName("Enlem")
        private String Enlem;
        @SerializedName("Id")
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getAdi() {
            return Adi;
        }

        public void setAdi(String adi) {
            Adi = adi;
        }

        public String getEnlem() {
            return Enlem;
        }

        public void setEnlem(String enlem) {
            Enlem = enlem;
        }

        public String getBoylam() {
            return Boylam;
        }

        public void setBoylam(String boylam) {
            Boylam = boylam;
        }
    }
    public static class InitParameter {
        @SerializedName("Keyword")
        private String Keyword;

        /**
         * Under Gson's default settings a null Keyword is left out of the request rather than sent
         * as null.
         */
        public InitParameter(String Keyword) {
            this.Keyword = Keyword;
        }
    }
}
