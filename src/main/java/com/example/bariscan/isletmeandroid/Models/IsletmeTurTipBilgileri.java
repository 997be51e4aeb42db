/*
 * Holds the Gson-mapped reply shapes for two lookups. TipResponse and TurResponse each carry
 * SonucKod, SonucMesaj and a list of the same Wrapper element, and differ only in the JSON key
 * their list is read from. Gson fills the private fields by reflection through the @SerializedName
 * keys; the getters and setters only read or replace the stored values and hold no logic.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsletmeTurTipBilgileri {

    public static class TipResponse {
        /**
         * Gson matches this key exactly and case-sensitively. If the payload lacks it, the field
         * stays null rather than empty, so check getIsletmeciTipleriList() for null before
         * iterating.
         */
        @SerializedName("IsletmeciTipleriList")
        private List<Wrapper> IsletmeciTipleriList;

        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public List<Wrapper> getIsletmeciTipleriList() {
            return IsletmeciTipleriList;
        }

        public void setIsletmeciTipleriList(List<Wrapper> isletmeciTipleriList) {
            this.IsletmeciTipleriList = isletmeciTipleriList;
        }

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

    public static class TurResponse {
        @SerializedName("IsletmeTurleriList")
        private List<Wrapper> IsletmeTurleriList;

        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public List<Wrapper> getIsletmeTurleriList() {
            return IsletmeTurleriList;
        }

        /**
         * The parameter has the same name as the field, so this. is what makes the assignment
         * reach the field; without it the parameter would be assigned to itself and the field
         * would keep its old value.
         */
        public void setIsletmeTurleriList(List<Wrapper> IsletmeTurleriList) {
            this.IsletmeTurleriList = IsletmeTurleriList;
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


    /**
     * Id and Aktif arrive as strings, not numbers or booleans, so any parsing or comparison is
     * left to the caller.
     */
    public static class Wrapper {

        @SerializedName("Id")
        private String Id;

        @SerializedName("Adi")
        private String Adi;

        @SerializedName("Aktif")
        private String Aktif;

        @SerializedName("Aciklama")
        private String Aciklama;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getAdi() {
            return Adi;
        }

        public void setAdi(String adi) {
            this.Adi = adi;
        }

        public String getAktif() {
            return Aktif;
        }

        public void setAktif(String aktif) {
            this.Aktif = aktif;
        }

        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String aciklama) {
            this.Aciklama = aciklama;
        }
    }
}
