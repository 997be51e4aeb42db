/*
 * Holds the Gson-mapped shapes for a two-string request and its reply. InitParameter is built once
 * through its constructor and, having no accessors, is read only by reflection when Gson
 * serializes it. Response is filled by Gson and exposes a single Wrapper record, not a list, next
 * to the SonucKod and SonucMesaj strings. Wrapper is a flat set of string fields with plain
 * getters and setters. Three of its fields map to JSON keys that differ from their Java names.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

public class Kullanici {

    public static class InitParameter {

        /**
         * Each key is emitted exactly as written, including the lowercase first letter of
         * kullaniciAdi next to the capitalised KullaniciSifresi. Gson keys are case-sensitive, so
         * changing the case changes the key that is sent.
         */
        @SerializedName("kullaniciAdi")
        private String kullaniciAdi;

        @SerializedName("KullaniciSifresi")
        private String KullaniciSifresi;

        /**
         * The order is kullaniciAdi first, then KullaniciSifresi. Both are String, so swapping
         * them still compiles and goes unnoticed.
         */
        public InitParameter(String kullaniciAdi, String KullaniciSifresi) {
            this.kullaniciAdi = kullaniciAdi;
            this.KullaniciSifresi = KullaniciSifresi;
        }
    }

    public static class Response {
        /**
         * This is a single object, not a list. If the reply lacks the key or sends null,
         * getKullaniciBilgi() returns null, so check it before reading any field.
         */
        @SerializedName("KullaniciBilgi")
        private Wrapper KullaniciBilgi;

        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public Wrapper getKullaniciBilgi() {
            return KullaniciBilgi;
        }

        public void setKullaniciBilgi(Wrapper kullaniciBilgi) {
            this.KullaniciBilgi = kullaniciBilgi;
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

    /**
     * Every field is a String, including KayitTarihi and GuncellemeTarihi, so any date or number
     * handling is left to the caller. The text is kept exactly as received.
     */
    public static class Wrapper {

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

        @SerializedName("AdiSoyadi")
        private String AdiSoyadi;

        @SerializedName("Aktif")
        private String Aktif;

        @SerializedName("TcKimlikNo")
        private String TcKimlikNo;

        @SerializedName("EPosta")
        private String EPosta;

        @SerializedName("Telefon")
        private String Telefon;

        @SerializedName("CepTelefonu")
        private String CepTelefonu;

        @SerializedName("KayitTarihi")
        private String KayitTarihi;

        @SerializedName("KayitKullaniciId")
        private String KayitKullaniciId;

        @SerializedName("GuncellemeTarihi")
        private String GuncellemeTarihi;

        @SerializedName("GuncellemeKullaniciId")
        private String GuncellemeKullaniciId;

        @SerializedName("AracMarka")
        private String AracMarka;

        @SerializedName("Adres")
        private String Adres;

        /**
         * These two fields start lowercase, unlike the rest. Their setters therefore need this. to
         * reach them past the same-named parameters.
         */
        @SerializedName("IlId")
        private String ilId;

        @SerializedName("IlceId")
        private String ilceId;

        /**
         * The field Il maps to the key IlAdi, and Ilce below maps to IlceAdi. getIl() returns
         * whatever arrived under IlAdi, and a payload key named Il would not be read into this
         * field.
         */
        @SerializedName("IlAdi")
        private String Il;

        @SerializedName("IlceAdi")
        private String Ilce;


        public String getAdres() {
            return Adres;
        }

        public void setAdres(String adres) {
            Adres = adres;
        }

        public String getAracMarka() {
            return AracMarka;
        }

        public void setAracMarka(String aracMarka) {
            AracMarka = aracMarka;
        }

        public String getIl() {
            return Il;
        }

        public void setIl(String il) {
            Il = il;
        }

        public String getIlce() {
            return Ilce;
        }

        public void setIlce(String ilce) {
            Ilce = ilce;
        }

        public String getIlId() {
            return ilId;
        }

        public void setIlId(String ilId) {
            this.ilId = ilId;
        }

        public String getIlceId() {
            return ilceId;
        }

        public void setIlceId(String ilceId) {
            this.ilceId = ilceId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getKodu() {
            return Kodu;
        }

        public void setKodu(String kodu) {
            this.Kodu = kodu;
        }

        public String getSifresi() {
            return Sifresi;
        }

        public void setSifresi(String sifresi) {
            this.Sifresi = sifresi;
        }

        public String getAdi() {
            return Adi;
        }

        public void setAdi(String adi) {
            this.Adi = adi;
        }

        public String getSoyadi() {
            return Soyadi;
        }

        public void setSoyadi(String soyadi) {
            this.Soyadi = soyadi;
        }

        public String getAdiSoyadi() {
            return AdiSoyadi;
        }

        public void setAdiSoyadi(String adiSoyadi) {
            this.AdiSoyadi = adiSoyadi;
        }

        public String getAktif() {
            return Aktif;
        }

        public void setAktif(String aktif) {
            this.Aktif = aktif;
        }

        public String getTcKimlikNo() {
            return TcKimlikNo;
        }

        public void setTcKimlikNo(String tcKimlikNo) {
            this.TcKimlikNo = tcKimlikNo;
        }

        public String getEPosta() {
            return EPosta;
        }

        /**
         * The parameter shares the field's name, so this. is what targets the field. Dropping it
         * would assign the parameter to itself and leave EPosta unchanged.
         */
        public void setEPosta(String EPosta) {
            this.EPosta = EPosta;
        }

        public String getTelefon() {
            return Telefon;
        }

        public void setTelefon(String telefon) {
            this.Telefon = telefon;
        }

        public String getCepTelefonu() {
            return CepTelefonu;
        }

        public void setCepTelefonu(String cepTelefonu) {
            this.CepTelefonu = cepTelefonu;
        }

        public String getKayitTarihi() {
            return KayitTarihi;
        }

        public void setKayitTarihi(String kayitTarihi) {
            this.KayitTarihi = kayitTarihi;
        }

        public String getKayitKullaniciId() {
            return KayitKullaniciId;
        }

        public void setKayitKullaniciId(String kayitKullaniciId) {
            this.KayitKullaniciId = kayitKullaniciId;
        }

        public String getGuncellemeTarihi() {
            return GuncellemeTarihi;
        }

        public void setGuncellemeTarihi(String guncellemeTarihi) {
            this.GuncellemeTarihi = guncellemeTarihi;
        }

        public String getGuncellemeKullaniciId() {
            return GuncellemeKullaniciId;
        }

        public void setGuncellemeKullaniciId(String guncellemeKullaniciId) {
            this.GuncellemeKullaniciId = guncellemeKullaniciId;
        }
    }
}
