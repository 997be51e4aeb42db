/*
 * Describes, for the Gson library, a filtered business search. InitParameter takes eight filter
 * strings in its constructor and Gson writes them out under the annotated keys. The reply is read
 * into Response, whose list holds one Wrapper per business next to the SonucKod and SonucMesaj
 * result pair. The classes share no state, and nothing here sends the request or checks the result
 * code.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FiltreGoreIsletme has no members of its own and only groups the nested types, so callers write
 * FiltreGoreIsletme.Response or FiltreGoreIsletme.InitParameter.
 */
public class FiltreGoreIsletme {

    /**
     * A missing IsletmeBilgileriList key leaves the list null rather than empty. A reply carrying
     * only the result code and message still parses, so check for null before iterating.
     */
    public static class Response {
        /**
         * Gson reads the element type from the generic field declaration, so each array item
         * becomes a Wrapper.
         */
        @SerializedName("IsletmeBilgileriList")
        private List<Wrapper> IsletmeBilgileriList;
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        /**
         * Returns the held list without copying it, so edits through it change this Response.
         */
        public List<FiltreGoreIsletme.Wrapper> getIsletmeBilgileriList() {return IsletmeBilgileriList;}

        public void setIsletmeBilgileriList(List<FiltreGoreIsletme.Wrapper> isletmeBilgileriList) {IsletmeBilgileriList = isletmeBilgileriList;}

        public String getSonucKod() {return SonucKod;}

        public void setSonucKod(String sonucKod) {SonucKod = sonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}

        public void setSonucMesaj(String sonucMesaj) {SonucMesaj = sonucMesaj;}
    }

    /**
     * Has the same keys as Favoriler.ListeGetirWrapper except AcikAdres. By Gson's default
     * handling of unknown keys, an AcikAdres key in a search reply is skipped, and neither record
     * type can stand in for the other.
     */
    public static class Wrapper {
        /**
         * Every value is kept as text. A JSON number such as 12 is stored as "12" and a boolean
         * true as "true", so flag checks must compare strings.
         */
        @SerializedName("Aciklama")
        private String Aciklama;
        @SerializedName("Adi")
        private String Adi;
        @SerializedName("Aktif")
        private String Aktif;
        @SerializedName("Bariyer")
        private String Bariyer;
        @SerializedName("BuyukAracGirebilirMi")
        private String BuyukAracGirebilirMi;
        @SerializedName("CepTelefonu")
        private String CepTelefonu;
        @SerializedName("Durum")
        private String Durum;
        @SerializedName("FacebookLinki")
        private String FacebookLinki;
        /**
         * Id is a String, so comparing the ids of two records needs equals, since == compares
         * references.
         */
        @SerializedName("Id")
        private String Id;
        @SerializedName("IlId")
        private String IlId;
        @SerializedName("IlceId")
        private String IlceId;
        @SerializedName("InstagramLinki")
        private String InstagramLinki;
        @SerializedName("IsletmeTuruId")
        private String IsletmeTuruId;
        @SerializedName("IsletmeciTipAdi")
        private String IsletmeciTipAdi;
        @SerializedName("IsletmeciTipId")
        private String IsletmeciTipId;
        @SerializedName("KameraSistemi")
        private String KameraSistemi;
        @SerializedName("LastikciVarMi")
        private String LastikciVarMi;
        /**
         * Coordinates stay as text. Double.parseDouble throws NumberFormatException on non-numeric
         * text and NullPointerException on null, so a record without these keys needs a guard.
         */
        @SerializedName("LatitudeBaslangic")
        private String LatitudeBaslangic;
        @SerializedName("LatitudeBitis")
        private String LatitudeBitis;
        @SerializedName("LongitudeBaslangic")
        private String LongitudeBaslangic;
        @SerializedName("LongitudeBitis")
        private String LongitudeBitis;
        @SerializedName("MahalleId")
        private String MahalleId;
        /**
         * Parse these limits before comparing them, since string order puts "10" before "9".
         */
        @SerializedName("MaxGenislik")
        private String MaxGenislik;
        @SerializedName("MaxUzunluk")
        private String MaxUzunluk;
        @SerializedName("MaxYukseklik")
        private String MaxYukseklik;
        @SerializedName("Nonstop")
        private String Nonstop;
        @SerializedName("OtoYikamaUcreti")
        private String OtoYikamaUcreti;
        @SerializedName("OtoYikamaVarMi")
        private String OtoYikamaVarMi;
        @SerializedName("SemtId")
        private String SemtId;
        @SerializedName("Telefon")
        private String Telefon;
        @SerializedName("TwitterLinki")
        private String TwitterLinki;
        @SerializedName("UcretliMi")
        private String UcretliMi;
        @SerializedName("Ufid")
        private String Ufid;
        @SerializedName("YolId")
        private String YolId;
        @SerializedName("YoutubeLinki")
        private String YoutubeLinki;

        /**
         * Accessors are plain field reads and writes. Gson fills the private fields directly and
         * does not call them.
         */
        public String getId() {return Id;}

        public void setId(String id) {Id = id;}

        public String getAdi() {return Adi;}

        public void setAdi(String adi) {Adi = adi;}

        public String getIlId() {return IlId;}

        public void setIlId(String ilId) {IlId = ilId;}

        public String getIlceId() {return IlceId;}

        public void setIlceId(String ilceId) {IlceId = ilceId;}

        public String getMahalleId() {return MahalleId;}

        public void setMahalleId(String mahalleId) {MahalleId = mahalleId;}

        public String getSemtId() {return SemtId;}

        public void setSemtId(String semtId) {SemtId = semtId;}

        public String getYolId() {return YolId;}

        public void setYolId(String yolId) {YolId = yolId;}

        public String getLatitudeBaslangic() {return LatitudeBaslangic;}

        public void setLatitudeBaslangic(String latitudeBaslangic) {LatitudeBaslangic = latitudeBaslangic;}

        public String getLatitudeBitis() {return LatitudeBitis;}

        public void setLatitudeBitis(String latitudeBitis) {LatitudeBitis = latitudeBitis;}

        public String getLongitudeBaslangic() {return LongitudeBaslangic;}

        public void setLongitudeBaslangic(String longitudeBaslangic) {LongitudeBaslangic = longitudeBaslangic;}

        public String getLongitudeBitis() {return LongitudeBitis;}

        public void setLongitudeBitis(String longitudeBitis) {LongitudeBitis = longitudeBitis;}

        public String getIsletmeciTipId() {return IsletmeciTipId;}

        public void setIsletmeciTipId(String isletmeciTipId) {IsletmeciTipId = isletmeciTipId;}

        public String getIsletmeciTipAdi() {return IsletmeciTipAdi;}

        public void setIsletmeciTipAdi(String isletmeciTipAdi) {IsletmeciTipAdi = isletmeciTipAdi;}

        public String getTelefon() {return Telefon;}

        public void setTelefon(String telefon) {Telefon = telefon;}

        public String getCepTelefonu() {return CepTelefonu;}

        public void setCepTelefonu(String cepTelefonu) {CepTelefonu = cepTelefonu;}

        public String getAciklama() {return Aciklama;}

        public void setAciklama(String aciklama) {Aciklama = aciklama;}

        public String getAktif() {return Aktif;}

        public void setAktif(String aktif) {Aktif = aktif;}

        public String getFacebookLinki() {return FacebookLinki;}

        public void setFacebookLinki(String facebookLinki) {FacebookLinki = facebookLinki;}

        public String getYoutubeLinki() {return YoutubeLinki;}

        public void setYoutubeLinki(String youtubeLinki) {YoutubeLinki = youtubeLinki;}

        public String getTwitterLinki() {return TwitterLinki;}

        public void setTwitterLinki(String twitterLinki) {TwitterLinki = twitterLinki;}

        public String getInstagramLinki() {return InstagramLinki;}

        public void setInstagramLinki(String instagramLinki) {InstagramLinki = instagramLinki;}

        public String getIsletmeTuruId() {return IsletmeTuruId;}

        public void setIsletmeTuruId(String isletmeTuruId) {IsletmeTuruId = isletmeTuruId;}

        public String getDurum() {return Durum;}

        public void setDurum(String durum) {Durum = durum;}

        public String getUcretliMi() {return UcretliMi;}

        public void setUcretliMi(String ucretliMi) {UcretliMi = ucretliMi;}

        public String getNonstop() {return Nonstop;}

        public void setNonstop(String nonstop) {Nonstop = nonstop;}

        public String getBariyer() {return Bariyer;}

        public void setBariyer(String bariyer) {Bariyer = bariyer;}

        public String getKameraSistemi() {return KameraSistemi;}

        public void setKameraSistemi(String kameraSistemi) {KameraSistemi = kameraSistemi;}

        public String getMaxUzunluk() {return MaxUzunluk;}

        public void setMaxUzunluk(String maxUzunluk) {MaxUzunluk = maxUzunluk;}

        public String getMaxGenislik() {return MaxGenislik;}

        public void setMaxGenislik(String maxGenislik) {MaxGenislik = maxGenislik;}

        public String getMaxYukseklik() {return MaxYukseklik;}

        public void setMaxYukseklik(String maxYukseklik) {MaxYukseklik = maxYukseklik;}

        public String getUfid() {return Ufid;}

        public void setUfid(String ufid) {Ufid = ufid;}

        public String getBuyukAracGirebilirMi() {return BuyukAracGirebilirMi;}

        public void setBuyukAracGirebilirMi(String buyukAracGirebilirMi) {BuyukAracGirebilirMi = buyukAracGirebilirMi;}

        public String getLastikciVarMi() {return LastikciVarMi;}

        public void setLastikciVarMi(String lastikciVarMi) {LastikciVarMi = lastikciVarMi;}

        public String getOtoYikamaVarMi() {return OtoYikamaVarMi;}

        public void setOtoYikamaVarMi(String otoYikamaVarMi) {OtoYikamaVarMi = otoYikamaVarMi;}

        public String getOtoYikamaUcreti() {return OtoYikamaUcreti;}

        public void setOtoYikamaUcreti(String otoYikamaUcreti) {OtoYikamaUcreti = otoYikamaUcreti;}
    }
    /**
     * The search request body can be set only through the constructor and has no getters. Its
     * values are read only when Gson serializes the object.
     */
    public static class InitParameter {
        @SerializedName("IlKeyword")
        private String IlKeyword;
        @SerializedName("IlceKeyword")
        private String IlceKeyword;
        /**
         * The request key is IsletmeTurId, while Wrapper reads IsletmeTuruId. Each annotation is
         * used exactly as written, so the two keys are not interchangeable.
         */
        @SerializedName("IsletmeTurId")
        private String IsletmeTurId;
        /**
         * BuyukAracGirebilirMi, Nonstop and OtoYikamaVarMi go out as strings, so the caller
         * chooses the exact text sent, for example "1" versus "true".
         */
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
         * Takes eight String parameters by position, so the compiler cannot catch two swapped
         * arguments, such as IlceKeyword passed before IlKeyword. Match the declared order
         * exactly.
         */
        public InitParameter(String IlKeyword,String IlceKeyword,String IsletmeTurId,String BuyukAracGirebilirMi,String Nonstop,
                             String OtoyikamaVarMi,String IsletmeciTipId,String IsletmeAdiKeyword) {
            // Null arguments are stored as null. Under Gson's default settings those keys are then
            // left out of the request instead of being sent as null.
            this.IlKeyword = IlKeyword;
            this.IlceKeyword=IlceKeyword;
            this.IsletmeTurId=IsletmeTurId;
            this.BuyukAracGirebilirMi=BuyukAracGirebilirMi;
            this.Nonstop=Nonstop;
            // The sixth argument is stored in OtoYikamaVarMi and sent under that annotated key.
            this.OtoYikamaVarMi=OtoyikamaVarMi;
            this.IsletmeciTipId=IsletmeciTipId;
            this.IsletmeAdiKeyword=IsletmeAdiKeyword;
        }
    }
}
