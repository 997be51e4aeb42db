/*
 * Models the JSON for one record's detail: InitParameter carries a single IsletmeId outward, and
 * Response gathers one WrapperIsletmeBilgisi object plus four lists (CalismaSaatleri,
 * FiyatBilgileri, OdemeBilgileri, KapasiteBilgileri). Each list has its own SonucKod and
 * SonucMesaj pair next to a top-level pair. Every scalar is a String, so flags, coordinates,
 * times, prices and counts all need parsing by the caller. Gson fills the fields directly by
 * reflection, and any key missing from the JSON leaves its field null.
 */
package com.example.bariscan.isletmeandroid.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsletmeDetayBilgileri {

    /**
     * A plain holder that Gson fills in one pass; no field depends on another, so any subset may
     * be null when the JSON omits keys, and nothing here checks them against each other.
     */
    public static class Response {

        /**
         * A single object rather than a list; if the JSON lacks this key or gives null,
         * getIsletmeBilgisi returns null, so callers dereferencing it must check first.
         */
        @SerializedName("IsletmeBilgisi")
        private WrapperIsletmeBilgisi IsletmeBilgisi;

        /**
         * Each of the four lists comes with its own result code and message. That lets the JSON
         * report on one section apart from the others, so reading only the top-level SonucKod
         * tells nothing about whether this list was filled.
         */
        @SerializedName("CalismaSaatleriList")
        private List<WrapperCalismaSaatleri> CalismaSaatleriList;

        @SerializedName("CalismaSaatleriSonucKod")
        private String CalismaSaatleriSonucKod;

        @SerializedName("CalismaSaatleriSonucMesaj")
        private String CalismaSaatleriSonucMesaj;

        /**
         * Same pattern as the other lists: null when the key is absent, empty when the JSON array
         * is empty, and paired with FiyatBilgileriSonucKod and FiyatBilgileriSonucMesaj.
         */
        @SerializedName("FiyatBilgileriList")
        private List<WrapperFiyatBilgileri> FiyatBilgileriList;

        @SerializedName("FiyatBilgileriSonucKod")
        private String FiyatBilgileriSonucKod;

        @SerializedName("FiyatBilgileriSonucMesaj")
        private String FiyatBilgileriSonucMesaj;

        /**
         * Paired with OdemeBilgileriSonucKod and OdemeBilgileriSonucMesaj; a null list and an
         * empty list are distinct states that callers should handle separately.
         */
        @SerializedName("OdemeBilgileriList")
        private List<WrapperOdemeBilgileri> OdemeBilgileriList;

        @SerializedName("OdemeBilgileriSonucKod")
        private String OdemeBilgileriSonucKod;

        @SerializedName("OdemeBilgileriSonucMesaj")
        private String OdemeBilgileriSonucMesaj;

        /**
         * Paired with KapasiteBilgileriSonucKod and KapasiteBilgileriSonucMesaj; the entries are
         * WrapperKapasiteBilgileri rows whose counts are still strings.
         */
        @SerializedName("KapasiteBilgileriList")
        private List<WrapperKapasiteBilgileri> KapasiteBilgileriList;

        @SerializedName("KapasiteBilgileriSonucKod")
        private String KapasiteBilgileriSonucKod;

        @SerializedName("KapasiteBilgileriSonucMesaj")
        private String KapasiteBilgileriSonucMesaj;

        /**
         * The top-level result pair, kept apart from the four per-list pairs above. It is a
         * String, so a JSON number such as 0 arrives as "0" and must be compared as text, or
         * parsed first.
         */
        @SerializedName("SonucKod")
        private String SonucKod;

        @SerializedName("SonucMesaj")
        private String SonucMesaj;



        /**
         * Returns the stored reference with no copy, so changes made through it reach the same
         * object that any other holder of this Response sees.
         */
        public WrapperIsletmeBilgisi getIsletmeBilgisi() {
            return IsletmeBilgisi;
        }

        public void setIsletmeBilgisi(WrapperIsletmeBilgisi IsletmeBilgisi) {
            this.IsletmeBilgisi = IsletmeBilgisi;
        }


        public List<WrapperCalismaSaatleri> getCalismaSaatleriList() {
            return CalismaSaatleriList;
        }

        public void setCalismaSaatleriList(List<WrapperCalismaSaatleri> CalismaSaatleriList) {
            this.CalismaSaatleriList = CalismaSaatleriList;
        }


        public String getCalismaSaatleriSonucKod() {
            return CalismaSaatleriSonucKod;
        }

        public void setCalismaSaatleriSonucKod(String CalismaSaatleriSonucKod) {
            this.CalismaSaatleriSonucKod = CalismaSaatleriSonucKod;
        }


        public String getCalismaSaatleriSonucMesaj() {
            return CalismaSaatleriSonucMesaj;
        }

        public void setCalismaSaatleriSonucMesaj(String CalismaSaatleriSonucMesaj) {
            this.CalismaSaatleriSonucMesaj = CalismaSaatleriSonucMesaj;
        }


        public List<WrapperFiyatBilgileri> getFiyatBilgileriList() {
            return FiyatBilgileriList;
        }

        public void setFiyatBilgileriList(List<WrapperFiyatBilgileri> FiyatBilgileriList) {
            this.FiyatBilgileriList = FiyatBilgileriList;
        }


        public String getFiyatBilgileriSonucKod() {
            return FiyatBilgileriSonucKod;
        }

        public void setFiyatBilgileriSonucKod(String FiyatBilgileriSonucKod) {
            this.FiyatBilgileriSonucKod = FiyatBilgileriSonucKod;
        }


        public String getFiyatBilgileriSonucMesaj() {
            return FiyatBilgileriSonucMesaj;
        }

        public void setFiyatBilgileriSonucMesaj(String FiyatBilgileriSonucMesaj) {
            this.FiyatBilgileriSonucMesaj = FiyatBilgileriSonucMesaj;
        }


        public List<WrapperOdemeBilgileri> getOdemeBilgileriList() {
            return OdemeBilgileriList;
        }

        public void setOdemeBilgileriList(List<WrapperOdemeBilgileri> OdemeBilgileriList) {
            this.OdemeBilgileriList = OdemeBilgileriList;
        }


        public String getOdemeBilgileriSonucKod() {
            return OdemeBilgileriSonucKod;
        }

        public void setOdemeBilgileriSonucKod(String OdemeBilgileriSonucKod) {
            this.OdemeBilgileriSonucKod = OdemeBilgileriSonucKod;
        }


        public String getOdemeBilgileriSonucMesaj() {
            return OdemeBilgileriSonucMesaj;
        }

        public void setOdemeBilgileriSonucMesaj(String OdemeBilgileriSonucMesaj) {
            this.OdemeBilgileriSonucMesaj = OdemeBilgileriSonucMesaj;
        }


        public List<WrapperKapasiteBilgileri> getKapasiteBilgileriList() {
            return KapasiteBilgileriList;
        }

        public void setKapasiteBilgileriList(List<WrapperKapasiteBilgileri> KapasiteBilgileriList) {
            this.KapasiteBilgileriList = KapasiteBilgileriList;
        }


        public String getKapasiteBilgileriSonucKod() {
            return KapasiteBilgileriSonucKod;
        }

        public void setKapasiteBilgileriSonucKod(String KapasiteBilgileriSonucKod) {
            this.KapasiteBilgileriSonucKod = KapasiteBilgileriSonucKod;
        }


        public String getKapasiteBilgileriSonucMesaj() {
            return KapasiteBilgileriSonucMesaj;
        }

        public void setKapasiteBilgileriSonucMesaj(String KapasiteBilgileriSonucMesaj) {
            this.KapasiteBilgileriSonucMesaj = KapasiteBilgileriSonucMesaj;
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
     * Flattened record of one entry: ids next to their display names, coordinate bounds, contact
     * and link text, and many flag or measure values. Everything is a String, so types such as
     * booleans or numbers from the JSON lose their type here and come back as text.
     */
    public static class WrapperIsletmeBilgisi {

        @SerializedName("Id")
        private String Id;

        @SerializedName("Adi")
        private String Adi;

        /**
         * Ids and names arrive as separate pairs (IlId with Il, IlceId with Ilce), and nothing
         * ties them together, so one may be set while the other is null.
         */
        @SerializedName("IlId")
        private String IlId;

        @SerializedName("Il")
        private String Il;

        @SerializedName("IlceId")
        private String IlceId;

        @SerializedName("Ilce")
        private String Ilce;

        /**
         * Only the ids are kept for MahalleId, SemtId and YolId; no matching name fields exist in
         * this class.
         */
        @SerializedName("MahalleId")
        private String MahalleId;

        @SerializedName("SemtId")
        private String SemtId;

        @SerializedName("YolId")
        private String YolId;

        /**
         * The four coordinate bounds are strings with no ordering or presence check; parse each
         * with Double.parseDouble and handle a null or non-numeric value before using them
         * together.
         */
        @SerializedName("LatitudeBaslangic")
        private String LatitudeBaslangic;

        @SerializedName("LatitudeBitis")
        private String LatitudeBitis;

        @SerializedName("LongitudeBaslangic")
        private String LongitudeBaslangic;

        @SerializedName("LongitudeBitis")
        private String LongitudeBitis;

        /**
         * An id and name pair, filled independently like the location pairs above.
         */
        @SerializedName("IsletmeciTipId")
        private String IsletmeciTipId;

        @SerializedName("IsletmeciTipAdi")
        private String IsletmeciTipAdi;

        /**
         * Kept as text, so leading zeros or a leading plus sign in the JSON string survive as
         * given; parsing them into a number would drop them.
         */
        @SerializedName("Telefon")
        private String Telefon;

        @SerializedName("CepTelefonu")
        private String CepTelefonu;

        @SerializedName("Aciklama")
        private String Aciklama;

        /**
         * The JSON may send a boolean or a number here, and Gson turns it into text, so true
         * becomes "true" and 1 becomes "1". A check written for one form will not match the other.
         */
        @SerializedName("Aktif")
        private String Aktif;

        /**
         * The four link values are stored exactly as received; no format check is applied before
         * they reach callers.
         */
        @SerializedName("FacebookLinki")
        private String FacebookLinki;

        @SerializedName("YoutubeLinki")
        private String YoutubeLinki;

        @SerializedName("TwitterLinki")
        private String TwitterLinki;

        @SerializedName("InstagramLinki")
        private String InstagramLinki;

        /**
         * Another id and name pair, with the same independence as IlId and Il.
         */
        @SerializedName("IsletmeTuruId")
        private String IsletmeTuruId;

        @SerializedName("IsletmeTuruAdi")
        private String IsletmeTuruAdi;

        @SerializedName("Durum")
        private String Durum;

        /**
         * These flag-like values share the text conversion described for Aktif, so compare them
         * against the exact form the JSON uses.
         */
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

        /**
         * The three size limits are strings; parse them before comparing, because as text "9"
         * sorts after "10".
         */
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

        /**
         * A price held as text, so any decimal separator or currency mark in the JSON string stays
         * as sent and must be handled when parsing.
         */
        @SerializedName("OtoYikamaUcreti")
        private String OtoYikamaUcreti;

        /**
         * Free text kept as received; it can be null when the key is missing.
         */
        @SerializedName("AcikAdres")
        private String AcikAdres;




        /**
         * Every accessor pair below only reads or assigns its field with no checks. Gson does not
         * call these setters, so adding logic to them will not affect values that come from parsed
         * JSON.
         */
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


        public String getIlId() {
            return IlId;
        }

        public void setIlId(String IlId) {
            this.IlId = IlId;
        }


        public String getIl() {
            return Il;
        }

        public void setIl(String Il) {
            this.Il = Il;
        }


        public String getIlceId() {
            return IlceId;
        }

        public void setIlceId(String IlceId) {
            this.IlceId = IlceId;
        }


        public String getIlce() {
            return Ilce;
        }

        public void setIlce(String Ilce) {
            this.Ilce = Ilce;
        }


        public String getMahalleId() {
            return MahalleId;
        }

        public void setMahalleId(String MahalleId) {
            this.MahalleId = MahalleId;
        }


        public String getSemtId() {
            return SemtId;
        }

        public void setSemtId(String SemtId) {
            this.SemtId = SemtId;
        }


        public String getYolId() {
            return YolId;
        }

        public void setYolId(String YolId) {
            this.YolId = YolId;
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


        public String getIsletmeciTipId() {
            return IsletmeciTipId;
        }

        public void setIsletmeciTipId(String IsletmeciTipId) {
            this.IsletmeciTipId = IsletmeciTipId;
        }


        public String getIsletmeciTipAdi() {
            return IsletmeciTipAdi;
        }

        public void setIsletmeciTipAdi(String IsletmeciTipAdi) {
            this.IsletmeciTipAdi = IsletmeciTipAdi;
        }


        public String getTelefon() {
            return Telefon;
        }

        public void setTelefon(String Telefon) {
            this.Telefon = Telefon;
        }


        public String getCepTelefonu() {
            return CepTelefonu;
        }

        public void setCepTelefonu(String CepTelefonu) {
            this.CepTelefonu = CepTelefonu;
        }


        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String Aciklama) {
            this.Aciklama = Aciklama;
        }


        public String getAktif() {
            return Aktif;
        }

        public void setAktif(String Aktif) {
            this.Aktif = Aktif;
        }


        public String getFacebookLinki() {
            return FacebookLinki;
        }

        public void setFacebookLinki(String FacebookLinki) {
            this.FacebookLinki = FacebookLinki;
        }


        public String getYoutubeLinki() {
            return YoutubeLinki;
        }

        public void setYoutubeLinki(String YoutubeLinki) {
            this.YoutubeLinki = YoutubeLinki;
        }


        public String getTwitterLinki() {
            return TwitterLinki;
        }

        public void setTwitterLinki(String TwitterLinki) {
            this.TwitterLinki = TwitterLinki;
        }


        public String getInstagramLinki() {
            return InstagramLinki;
        }

        public void setInstagramLinki(String InstagramLinki) {
            this.InstagramLinki = InstagramLinki;
        }


        public String getIsletmeTuruId() {
            return IsletmeTuruId;
        }

        public void setIsletmeTuruId(String IsletmeTuruId) {
            this.IsletmeTuruId = IsletmeTuruId;
        }


        public String getIsletmeTuruAdi() {
            return IsletmeTuruAdi;
        }

        public void setIsletmeTuruAdi(String IsletmeTuruAdi) {
            this.IsletmeTuruAdi = IsletmeTuruAdi;
        }


        public String getDurum() {
            return Durum;
        }

        public void setDurum(String Durum) {
            this.Durum = Durum;
        }


        public String getUcretliMi() {
            return UcretliMi;
        }

        public void setUcretliMi(String UcretliMi) {
            this.UcretliMi = UcretliMi;
        }


        public String getNonstop() {
            return Nonstop;
        }

        public void setNonstop(String Nonstop) {
            this.Nonstop = Nonstop;
        }


        public String getBariyer() {
            return Bariyer;
        }

        public void setBariyer(String Bariyer) {
            this.Bariyer = Bariyer;
        }


        public String getKameraSistemi() {
            return KameraSistemi;
        }

        public void setKameraSistemi(String KameraSistemi) {
            this.KameraSistemi = KameraSistemi;
        }


        public String getLpgGirebilirMi() {
            return LpgGirebilirMi;
        }

        public void setLpgGirebilirMi(String LpgGirebilirMi) {
            this.LpgGirebilirMi = LpgGirebilirMi;
        }


        public String getMaxUzunluk() {
            return MaxUzunluk;
        }

        public void setMaxUzunluk(String MaxUzunluk) {
            this.MaxUzunluk = MaxUzunluk;
        }


        public String getMaxGenislik() {
            return MaxGenislik;
        }

        public void setMaxGenislik(String MaxGenislik) {
            this.MaxGenislik = MaxGenislik;
        }


        public String getMaxYukseklik() {
            return MaxYukseklik;
        }

        public void setMaxYukseklik(String MaxYukseklik) {
            this.MaxYukseklik = MaxYukseklik;
        }


        public String getUfid() {
            return Ufid;
        }

        public void setUfid(String Ufid) {
            this.Ufid = Ufid;
        }


        public String getBuyukAracGirebilirMi() {
            return BuyukAracGirebilirMi;
        }

        public void setBuyukAracGirebilirMi(String BuyukAracGirebilirMi) {
            this.BuyukAracGirebilirMi = BuyukAracGirebilirMi;
        }


        public String getLastikciVarMi() {
            return LastikciVarMi;
        }

        public void setLastikciVarMi(String LastikciVarMi) {
            this.LastikciVarMi = LastikciVarMi;
        }


        public String getOtoYikamaVarMi() {
            return OtoYikamaVarMi;
        }

        public void setOtoYikamaVarMi(String OtoYikamaVarMi) {
            this.OtoYikamaVarMi = OtoYikamaVarMi;
        }


        public String getOtoYikamaUcreti() {
            return OtoYikamaUcreti;
        }

        public void setOtoYikamaUcreti(String OtoYikamaUcreti) {
            this.OtoYikamaUcreti = OtoYikamaUcreti;
        }


        public String getAcikAdres() {
            return AcikAdres;
        }

        public void setAcikAdres(String AcikAdres) {
            this.AcikAdres = AcikAdres;
        }
    }

    /**
     * One entry of CalismaSaatleriList, holding a GunId and Gun pair, two time strings and a note,
     * with every field left null when its key is absent.
     */
    public static class WrapperCalismaSaatleri {

        @SerializedName("GunId")
        private String GunId;

        @SerializedName("Gun")
        private String Gun;

        /**
         * The times are strings, so comparing them as text works only when every value has the
         * same fixed width: "09:00" sorts before "18:00", but "9:00" sorts after it. Parse them
         * into time values before doing range checks.
         */
        @SerializedName("AcilisSaati")
        private String AcilisSaati;

        @SerializedName("KapanisSaati")
        private String KapanisSaati;

        @SerializedName("Aciklama")
        private String Aciklama;


        public String getGunId() {
            return GunId;
        }

        public void setGunId(String GunId) {
            this.GunId = GunId;
        }


        public String getGun() {
            return Gun;
        }

        public void setGun(String Gun) {
            this.Gun = Gun;
        }


        public String getAcilisSaati() {
            return AcilisSaati;
        }

        public void setAcilisSaati(String AcilisSaati) {
            this.AcilisSaati = AcilisSaati;
        }


        public String getKapanisSaati() {
            return KapanisSaati;
        }

        public void setKapanisSaati(String KapanisSaati) {
            this.KapanisSaati = KapanisSaati;
        }


        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String Aciklama) {
            this.Aciklama = Aciklama;
        }
    }

    /**
     * One entry of FiyatBilgileriList, keyed by an AracTipiId and AracTipi pair, with its own
     * Aktif text flag and a note.
     */
    public static class WrapperFiyatBilgileri {

        @SerializedName("AracTipiId")
        private String AracTipiId;

        @SerializedName("AracTipi")
        private String AracTipi;

        /**
         * A price held as text; a value such as "12,50" fails Double.parseDouble because of the
         * comma, so normalize the separator before parsing.
         */
        @SerializedName("Fiyat")
        private String Fiyat;

        /**
         * This Aktif is a separate field from the one on WrapperIsletmeBilgisi and follows the
         * same text conversion rule.
         */
        @SerializedName("Aktif")
        private String Aktif;

        @SerializedName("Aciklama")
        private String Aciklama;


        public String getAracTipiId() {
            return AracTipiId;
        }

        public void setAracTipiId(String AracTipiId) {
            this.AracTipiId = AracTipiId;
        }


        public String getAracTipi() {
            return AracTipi;
        }

        public void setAracTipi(String AracTipi) {
            this.AracTipi = AracTipi;
        }


        public String getFiyat() {
            return Fiyat;
        }

        public void setFiyat(String Fiyat) {
            this.Fiyat = Fiyat;
        }


        public String getAktif() {
            return Aktif;
        }

        public void setAktif(String Aktif) {
            this.Aktif = Aktif;
        }


        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String Aciklama) {
            this.Aciklama = Aciklama;
        }
    }

    /**
     * One entry of OdemeBilgileriList: an OdemeTipiId and OdemeTipi pair, an Aktif text flag and a
     * note.
     */
    public static class WrapperOdemeBilgileri {

        @SerializedName("OdemeTipiId")
        private String OdemeTipiId;

        @SerializedName("OdemeTipi")
        private String OdemeTipi;

        @SerializedName("Aktif")
        private String Aktif;

        @SerializedName("Aciklama")
        private String Aciklama;


        public String getOdemeTipiId() {
            return OdemeTipiId;
        }

        public void setOdemeTipiId(String OdemeTipiId) {
            this.OdemeTipiId = OdemeTipiId;
        }


        public String getOdemeTipi() {
            return OdemeTipi;
        }

        public void setOdemeTipi(String OdemeTipi) {
            this.OdemeTipi = OdemeTipi;
        }


        public String getAktif() {
            return Aktif;
        }

        public void setAktif(String Aktif) {
            this.Aktif = Aktif;
        }


        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String Aciklama) {
            this.Aciklama = Aciklama;
        }
    }

    /**
     * One entry of KapasiteBilgileriList, keyed by an AracTipiId and AracTipi pair like the price
     * entries, though nothing links rows across the two lists.
     */
    public static class WrapperKapasiteBilgileri {

        @SerializedName("AracTipiId")
        private String AracTipiId;

        @SerializedName("AracTipi")
        private String AracTipi;

        /**
         * All counts are strings, so arithmetic needs parsing first; for example, Kapasite "120"
         * and Dolu "45" give 75 after Integer.parseInt and subtraction. Nothing here checks that
         * Dolu stays at or below Kapasite, and a null or empty value throws NumberFormatException
         * when parsed.
         */
        @SerializedName("Kapasite")
        private String Kapasite;

        @SerializedName("Dolu")
        private String Dolu;

        @SerializedName("EngelliKapasite")
        private String EngelliKapasite;

        @SerializedName("Aciklama")
        private String Aciklama;


        public String getAracTipiId() {
            return AracTipiId;
        }

        public void setAracTipiId(String AracTipiId) {
            this.AracTipiId = AracTipiId;
        }


        public String getAracTipi() {
            return AracTipi;
        }

        public void setAracTipi(String AracTipi) {
            this.AracTipi = AracTipi;
        }


        public String getKapasite() {
            return Kapasite;
        }

        public void setKapasite(String Kapasite) {
            this.Kapasite = Kapasite;
        }


        public String getDolu() {
            return Dolu;
        }

        public void setDolu(String Dolu) {
            this.Dolu = Dolu;
        }


        public String getEngelliKapasite() {
            return EngelliKapasite;
        }

        public void setEngelliKapasite(String EngelliKapasite) {
            this.EngelliKapasite = EngelliKapasite;
        }


        public String getAciklama() {
            return Aciklama;
        }

        public void setAciklama(String Aciklama) {
            this.Aciklama = Aciklama;
        }
    }

    /**
     * The outgoing side of the detail lookup; it has no getters, so its single value is read back
     * only by serialization.
     */
    public static class InitParameter {

        @SerializedName("IsletmeId")
        private String IsletmeId;

        /**
         * With Gson's defaults a null IsletmeId drops the key from the JSON, so a caller must
         * supply a value to get the key sent at all.
         */
        public InitParameter(String IsletmeId){

            this.IsletmeId=IsletmeId;
        }
    }
}
