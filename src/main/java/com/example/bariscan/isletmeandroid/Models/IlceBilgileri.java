/*
 * Describes the JSON shapes Gson maps for one lookup: InitParameter carries IlId and Keyword
 * outward, and Response receives a list of Wrapper entries plus a SonucKod and SonucMesaj pair.
 * Every scalar, Enlem and Boylam included, is held as a String, so callers parse numbers
 * themselves, and a key absent from the JSON leaves its field null.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IlceBilgileri {
    public static class Response {

        /**
         * Gson writes this field by reflection, not through the setter; a missing key leaves it
         * null rather than an empty list, so check for null before iterating.
         */
        @SerializedName("IlceBilgileriList")
        private List<Wrapper> IlceBilgileriList;

        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public List<Wrapper> getIlceBilgileriList() {
            return IlceBilgileriList;
        }

        public void setIlceBilgileriList(List<Wrapper> IlceBilgileriList) {
            this.IlceBilgileriList = IlceBilgileriList;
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

    public static class Wrapper {

        @SerializedName("Id")
        private String Id;

        @SerializedName("Adi")
        private String Adi;

        /**
         * Held as text: a JSON number such as 12.5 arrives as the string "12.5", so
         * Double.parseDouble is needed before any arithmetic, and it throws on an empty or null
         * value.
         */
        @SerializedName("Enlem")
        private String Enlem;

        @SerializedName("Boylam")
        private String Boylam;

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


        public String getEnlem() {
            return Enlem;
        }

        public void setEnlem(String Enlem) {
            this.Enlem = Enlem;
        }


        public String getBoylam() {
            return Boylam;
        }

        public void setBoylam(String Boylam) {
            this.Boylam = Boylam;
        }
    }

    public static class InitParameter {

        @SerializedName("IlId")
        private String IlId;

        @SerializedName("Keyword")
        private String Keyword;

        /**
         * With no getters, these values are read back only through serialization; under Gson's
         * defaults a null Keyword is left out of the JSON instead of being sent as null.
         */
        public InitParameter(String IlId, String Keyword){

            this.IlId=IlId;
            this.Keyword=Keyword;
        }
    }
}
