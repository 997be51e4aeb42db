/*
 * Describes one outgoing query and its reply as Gson-mapped classes. InitParameter is filled once
 * through its fourteen-argument constructor and has no accessors, so its values reach JSON only
 * through Gson reading the private fields by reflection. Response is filled by Gson from the reply
 * and holds a list of Wrapper records next to SonucKod and SonucMesaj. Wrapper is a flat record of
 * string fields with plain getters and setters. No method here parses, validates or converts any
 * value.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KoordinataGoreIsletme {

    /**
     * Has no getters or setters: the values are fixed at construction, and only reflection-based
     * serialization can read them.
     */
    public static class InitParameter {
        @SerializedName("UstSoltBoylam")
        private String UstSoltBoylam;
        @SerializedName("UstSolEnlem")
        private String UstSolEnlem;
        @SerializedName("UstSagBoylam")
        private String UstSagBoylam;
        @SerializedName("UstSagEnlem")
        private String UstSagEnlem;
        @SerializedName("AltSolBoylam")
        private String AltSolBoylam;
        @SerializedName("AltSolEnlem")
        private String AltSolEnlem;
        @SerializedName("AltSagBoylam")
        private String AltSagBoylam;
        @SerializedName("AltSagEnlem")
        private String AltSagEnlem;
        /**
         * The six values from here down are stored as given. Nothing checks that they are numeric
         * or non-null, and by default Gson leaves null fields out of the JSON it writes.
         */
        @SerializedName("IsletmeTurId")
        private String IsletmeTurId;
        @SerializedName("BuyukAracGirebilirMi")
        private String BuyukAracGirebilirMi;
        @SerializedName("Nonstop")
        private String Nonstop;
        @SerializedName("OtoYikamaVarMi")
        private String OtoYikamaVarMi;
        @SerializedName("IsletmeciTipId")
        private String IsletmeciTipId;
        @SerializedName("IsletmeAdiKeyword")
        private String IsletmeAdiKeyword;

        /**
         * Arguments are positional and all String, so the compiler cannot catch two swapped
         * values. The order is four corner pairs (UstSol, UstSag, AltSol, AltSag), each with the
         * Boylam value before the Enlem value. These are followed by IsletmeTurId,
         * BuyukAracGirebilirMi, Nonstop, OtoYikamaVarMi, IsletmeciTipId and IsletmeAdiKeyword. For
         * example, the third argument lands in UstSagBoylam and the eighth in AltSagEnlem.
         */
        public InitParameter(String UstSoltBoylam, String UstSolEnlem,
                             String UstSagBoylam, String UstSagEnlem,
                             String AltSolBoylam, String AltSolEnlem,
                             String AltSagBoylam, String AltSagEnlem,
                             String IsletmeTurId, String BuyukAracGirebilirMi,
                             String Nonstop, String OtoYikamaVarMi,
                             String IsletmeciTipId, String IsletmeAdiKeyword) {
            // Values are kept as text without parsing, so a coordinate built with
            // String.valueOf(41.0) is written as the string "41.0", quotes included, not as a JSON
            // number.
            this.UstSoltBoylam = UstSoltBoylam;
            this.UstSolEnlem = UstSolEnlem;
            this.UstSagBoylam = UstSagBoylam;
            this.UstSagEnlem = UstSagEnlem;
            this.AltSolBoylam = AltSolBoylam;
            this.AltSolEnlem = AltSolEnlem;
            this.AltSagBoylam = AltSagBoylam;
            this.AltSagEnlem = AltSagEnlem;
            this.IsletmeTurId = IsletmeTurId;
            this.BuyukAracGirebilirMi = BuyukAracGirebilirMi;
            this.Nonstop = Nonstop;
            this.OtoYikamaVarMi = OtoYikamaVarMi;
            this.IsletmeciTipId = IsletmeciTipId;
            this.IsletmeAdiKeyword = IsletmeAdiKeyword;
        }
    }

    /**
     * Deserialization target for the reply: one list of Wrapper records plus the SonucKod and
     * SonucMesaj strings, each filled by Gson from its annotated key.
     */
    public static class Response {

        /**
         * The Java field name differs from its JSON key, and Gson maps only by the annotation. The
         * key must stay exactly as written, while the field and its accessors can be renamed
         * freely. A reply without this key, or with null under it, leaves the list null rather
         * than empty.
         */
        @SerializedName("KoordinataGoreIsletmeBilgileriListesi")
        private List<KoordinataGoreIsletme.Wrapper> otoparkListe;

        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned
         * reference are seen by every later caller of this getter.
         */
        public List<KoordinataGoreIsletme.Wrapper> getOtoparkListe() {
            return otoparkListe;
        }

        public void setOtoparkListe(List<KoordinataGoreIsletme.Wrapper> otoparkListe) {
            this.otoparkListe = otoparkListe;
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
     * One element of the reply list. Every field is a String, including the Latitude/Longitude and
     * Max ones, so numeric use needs parsing by the caller. For example,
     * Double.parseDouble("40.5") yields 40.5, a non-numeric text throws NumberFormatException, and
     * a null field throws NullPointerException.
     */
    public static class Wrapper {

        @SerializedName("Id")
        private String Id;

        @SerializedName("Adi")
        private String Adi;

        @SerializedName("IlId")
        private String IlId;

        @SerializedName("Il")
        private String Il;

        @SerializedName("IlceId")
        private String IlceId;

        @SerializedName("Ilce")
        private String Ilce;

        @SerializedName("MahalleId")
        private String MahalleId;

        @SerializedName("SemtId")
        private String SemtId;

        @SerializedName("YolId")
        private String YolId;

        /**
         * The coordinates come as separate Baslangic and Bitis values per axis, so each record
         * carries four coordinate strings rather than a single point.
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

        @SerializedName("IsletmeciTipAdi")
        private String IsletmeciTipAdi;

        @SerializedName("Telefon")
        private String Telefon;

        @SerializedName("CepTelefonu")
        private String CepTelefonu;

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

        @SerializedName("IsletmeTuruAdi")
        private String IsletmeTuruAdi;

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

        @SerializedName("LpgGirebilirMi")
        private String LpgGirebilirMi;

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

        /**
         * Any key absent from a given record leaves its field null; Gson does not substitute empty
         * strings.
         */
        @SerializedName("AcikAdres")
        private String AcikAdres;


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

        public String getIlId() {
            return IlId;
        }

        /**
         * This assignment has no this. because the lowercase parameter does not shadow the
         * capitalised field. Renaming the parameter to IlId would turn it into a self-assignment
         * that leaves the field unchanged. The same holds for every setter from here to the end of
         * this class.
         */
        public void setIlId(String ilId) {
            IlId = ilId;
        }

        public String getIl() {
            return Il;
        }

        public void setIl(String il) {
            Il = il;
        }

        public String getIlceId() {
            return IlceId;
        }

        public void setIlceId(String ilceId) {
            IlceId = ilceId;
        }

        public String getIlce() {
            return Ilce;
        }

        public void setIlce(String ilce) {
            Ilce = ilce;
        }

        public String getMahalleId() {
            return MahalleId;
        }

        public void setMahalleId(String mahalleId) {
            MahalleId = mahalleId;
        }

        public String getSemtId() {
            return SemtId;
        }

        public void setSemtId(String semtId) {
            SemtId = semtId;
        }

        public String getYolId() {
            return YolId;
        }

        public void setYolId(String yolId) {
            YolId = yolId;
        }

        public String getLatitudeBaslangic() {
            return LatitudeBaslangic;
        }

        public void setLatitudeBaslangic(String latitudeBaslangic) {
            LatitudeBaslangic = latitudeBaslangic;
        }

        public String getLatitudeBitis() {
            return LatitudeBitis;
        }

        public void setLatitudeBitis(String latitudeBitis) {
            LatitudeBitis = latitudeBitis;
        }

        public String getLongitudeBaslangic() {
            return LongitudeBaslangic;
        }

        public void setLongitudeBaslangic(String longitudeBaslangic) {
            LongitudeBaslangic = longitudeBaslangic;
        }

        public String getLongitudeBitis() {
            return LongitudeBitis;
        }

        public void setLongitudeBitis(String longitudeBitis) {
            LongitudeBitis = longitudeBitis;
        }

        public String getIsletmeciTipId() {
            return IsletmeciTipId;
        }

        public void setIsletmeciTipId(String isletmeciTipId) {
            IsletmeciTipId = isletmeciTipId;
        }

        public String getIsletmeciTipAdi() {
            return IsletmeciTipAdi;
        }

        public void setIsletmeciTipAdi(String isletmeciTipAdi) {
            IsletmeciTipAdi = isletmeciTipAdi;
        }

        public String getTelefon() {
            return Telefon;
        }

        public void setTelefon(String telefon) {
            Telefon = telefon;
        }

        public String getCepTelefonu() {
            return CepTelefonu;
        }

        public void setCepTelefonu(String cepTelefonu) {
            CepTelefonu = cepTelefonu;
        }

        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String aciklama) {
            Aciklama = aciklama;
        }

        public String getAktif() {
            return Aktif;
        }

        public void setAktif(String aktif) {
            Aktif = aktif;
        }

        public String getFacebookLinki() {
            return FacebookLinki;
        }

        public void setFacebookLinki(String facebookLinki) {
            FacebookLinki = facebookLinki;
        }

        public String getYoutubeLinki() {
            return YoutubeLinki;
        }

        public void setYoutubeLinki(String youtubeLinki) {
            YoutubeLinki = youtubeLinki;
        }

        public String getTwitterLinki() {
            return TwitterLinki;
        }

        public void setTwitterLinki(String twitterLinki) {
            TwitterLinki = twitterLinki;
        }

        public String getInstagramLinki() {
            return InstagramLinki;
        }

        public void setInstagramLinki(String instagramLinki) {
            InstagramLinki = instagramLinki;
        }

        public String getIsletmeTuruId() {
            return IsletmeTuruId;
        }

        public void setIsletmeTuruId(String isletmeTuruId) {
            IsletmeTuruId = isletmeTuruId;
        }

        public String getIsletmeTuruAdi() {
            return IsletmeTuruAdi;
        }

        public void setIsletmeTuruAdi(String isletmeTuruAdi) {
            IsletmeTuruAdi = isletmeTuruAdi;
        }

        public String getDurum() {
            return Durum;
        }

        public void setDurum(String durum) {
            Durum = durum;
        }

        public String getUcretliMi() {
            return UcretliMi;
        }

        public void setUcretliMi(String ucretliMi) {
            UcretliMi = ucretliMi;
        }

        public String getNonstop() {
            return Nonstop;
        }

        public void setNonstop(String nonstop) {
            Nonstop = nonstop;
        }

        public String getBariyer() {
            return Bariyer;
        }

        public void setBariyer(String bariyer) {
            Bariyer = bariyer;
        }

        public String getKameraSistemi() {
            return KameraSistemi;
        }

        public void setKameraSistemi(String kameraSistemi) {
            KameraSistemi = kameraSistemi;
        }

        public String getLpgGirebilirMi() {
            return LpgGirebilirMi;
        }

        public void setLpgGirebilirMi(String lpgGirebilirMi) {
            LpgGirebilirMi = lpgGirebilirMi;
        }

        public String getMaxUzunluk() {
            return MaxUzunluk;
        }

        public void setMaxUzunluk(String maxUzunluk) {
            MaxUzunluk = maxUzunluk;
        }

        public String getMaxGenislik() {
            return MaxGenislik;
        }

        public void setMaxGenislik(String maxGenislik) {
            MaxGenislik = maxGenislik;
        }

        public String getMaxYukseklik() {
            return MaxYukseklik;
        }

        public void setMaxYukseklik(String maxYukseklik) {
            MaxYukseklik = maxYukseklik;
        }

        public String getUfid() {
            return Ufid;
        }

        public void setUfid(String ufid) {
            Ufid = ufid;
        }

        public String getBuyukAracGirebilirMi() {
            return BuyukAracGirebilirMi;
        }

        public void setBuyukAracGirebilirMi(String buyukAracGirebilirMi) {
            BuyukAracGirebilirMi = buyukAracGirebilirMi;
        }

        public String getLastikciVarMi() {
            return LastikciVarMi;
        }

        public void setLastikciVarMi(String lastikciVarMi) {
            LastikciVarMi = lastikciVarMi;
        }

        public String getOtoYikamaVarMi() {
            return OtoYikamaVarMi;
        }

        public void setOtoYikamaVarMi(String otoYikamaVarMi) {
            OtoYikamaVarMi = otoYikamaVarMi;
        }

        public String getOtoYikamaUcreti() {
            return OtoYikamaUcreti;
        }

        public void setOtoYikamaUcreti(String otoYikamaUcreti) {
            OtoYikamaUcreti = otoYikamaUcreti;
        }

        public String getAcikAdres() {
            return AcikAdres;
        }

        public void setAcikAdres(String acikAdres) {
            AcikAdres = acikAdres;
        }
    }
}
