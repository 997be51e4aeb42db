/*
 * Describes, for the Gson library, the JSON request and reply bodies of three favorites
 * operations: listing a member's favorite businesses, adding one and removing one. Each operation
 * pairs a request class with a Response class. The request class's constructor stores a member id,
 * plus a business id for add and remove, and Gson writes these out under the annotated keys. Gson
 * fills the Response class from the reply. All three replies carry the same SonucKod and
 * SonucMesaj pair, and only the list reply adds ListeGetirWrapper records. The classes share no
 * state.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Favoriler has no fields of its own and only groups the static nested classes, which can be
 * created without an outer instance.
 */
public class Favoriler {

    /**
     * A key missing from the JSON leaves its field null, so getFavoriIsletmelerList can return
     * null as well as an empty list. Check for null before iterating.
     */
    public static class ListeGetirResponse {
        /**
         * Gson takes the element type from the field's generic declaration, so each item in this
         * JSON array is read into a ListeGetirWrapper.
         */
        @SerializedName("FavoriIsletmelerList")
        private List<ListeGetirWrapper> FavoriIsletmelerList;
        /**
         * The result code and message are kept as raw text. Nothing here interprets them, so
         * deciding success or failure is left to the reader of the object.
         */
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * response object.
         */
        public List<Favoriler.ListeGetirWrapper> getFavoriIsletmelerList() {return FavoriIsletmelerList;}

        public void setFavoriIsletmelerList(List<Favoriler.ListeGetirWrapper> favoriIsletmelerList) {FavoriIsletmelerList = favoriIsletmelerList;}

        public String getSonucKod() {return SonucKod;}

        public void setSonucKod(String sonucKod) {SonucKod = sonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}

        public void setSonucMesaj(String sonucMesaj) {SonucMesaj = sonucMesaj;}
    }

    /**
     * Holds one favorite business record. Every field is a String, including ids, coordinates,
     * size limits, fees and yes/no flags. Gson's String handling stores a JSON number or boolean
     * as its text, so 3 becomes "3" and true becomes "true", and consumers must compare or parse
     * text.
     */
    public static class ListeGetirWrapper {
        @SerializedName("AcikAdres")
        private String AcikAdres;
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
         * The four coordinate fields are text. Double.parseDouble throws on null or on non-numeric
         * text, so a record that lacks these keys needs a guard before any numeric use.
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
         * Compare the Max size limits only after parsing them, because string comparison puts "10"
         * before "9".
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
         * Accessors read and write the fields directly, with no checks or conversion. Gson does
         * not call them, because it sets the private fields itself.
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

        public String getAcikAdres() {
            return AcikAdres;
        }

        public void setAcikAdres(String acikAdres) {
            AcikAdres = acikAdres;
        }
    }
    /**
     * The request body for the list call can only be set through the constructor and has no
     * getter. Its value is read only when Gson serializes it into an object with a UyeId key.
     */
    public static class ListeGetirInitParameter {
        @SerializedName("UyeId")
        private String UyeId;

        /**
         * A null UyeId is stored as is. Under Gson's default settings null fields are left out, so
         * the request would then be an empty object {}.
         */
        public ListeGetirInitParameter(String UyeId) {
            this.UyeId = UyeId;
        }
    }


    /**
     * The add reply carries only the result code and message, not the business that was added.
     */
    public static class EkleResponse {
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public String getSonucKod() {return SonucKod;}

        public void setSonucKod(String sonucKod) {SonucKod = sonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}

        public void setSonucMesaj(String sonucMesaj) {SonucMesaj = sonucMesaj;}
    }

    /**
     * Both ids are plain Strings passed by position. Swapping UyeId and IsletmeId still compiles
     * and sends the wrong ids, so keep the declared order.
     */
    public static class EkleInitParameter {
        @SerializedName("UyeId")
        private String UyeId;
        @SerializedName("IsletmeId")
        private String IsletmeId;

        public EkleInitParameter(String UyeId,String IsletmeId){
            this.UyeId=UyeId;
            this.IsletmeId=IsletmeId;
        }
    }

    /**
     * Has the same shape as EkleResponse, but the two are distinct types, so one cannot be passed
     * where the other is expected.
     */
    public static class CikarResponse {
        @SerializedName("SonucKod")
        private String SonucKod;
        @SerializedName("SonucMesaj")
        private String SonucMesaj;

        public String getSonucKod() {return SonucKod;}

        public void setSonucKod(String sonucKod) {SonucKod = sonucKod;}

        public String getSonucMesaj() {return SonucMesaj;}

        public void setSonucMesaj(String sonucMesaj) {SonucMesaj = sonucMesaj;}
    }

    /**
     * Takes the same keys in the same constructor order as EkleInitParameter. For a given pair of
     * ids the JSON body is identical to the add request's, so the body alone does not show whether
     * it is an add or a remove.
     */
    public static class CikarInitParemeter {
        @SerializedName("UyeId")
        private String UyeId;
        @SerializedName("IsletmeId")
        private String IsletmeId;

        public CikarInitParemeter(String UyeId,String IsletmeId){
            this.UyeId=UyeId;
            this.IsletmeId=IsletmeId;
        }
    }
}
