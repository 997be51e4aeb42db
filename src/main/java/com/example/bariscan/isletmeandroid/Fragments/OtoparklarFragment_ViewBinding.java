/*
 * Binds every view of the parking list/map screen into fields of its fragment, and clears them all
 * again on unbind. The screen's controls fall into groups: a sliding bottom panel, two alternating
 * search and detail containers with their scroll views, five vehicle-category rows of image plus
 * text, a detail block with weekday opening times, and a filter area of rows, switches and a
 * SearchView. The constructor fills all 57 fields from the layout root. unbind() nulls the same 57
 * fields and may run only once per instance.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bariscan.isletmeandroid.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OtoparklarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and nulled by unbind(), and that null
   * is the guard against unbinding twice.
   */
  private OtoparklarFragment target;

  /**
   * Must run on the UI thread with the root of the fragment's inflated layout as source. Each call
   * finds the view by id and casts it to the stated class. A missing id or a mismatched type
   * throws IllegalStateException naming the quoted field, and the fields after that point stay
   * unassigned.
   */
  @UiThread
  public OtoparklarFragment_ViewBinding(OtoparklarFragment target, View source) {
    this.target = target;

    // The cast requires the view at sliding_layout to be the SlidingUpPanelLayout class from the
    // slidinguppanel library. A plain layout at that id fails binding.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    // Search and detail content each get a container and a scroll view. The fragment can then
    // switch which one the panel shows without searching the tree again.
    target.motopark_search = Utils.findRequiredViewAsType(source, R.id.ln_otopark_ara, "field 'motopark_search'", LinearLayout.class);
    target.motopark_detay = Utils.findRequiredViewAsType(source, R.id.ln_otopark_detay, "field 'motopark_detay'", LinearLayout.class);
    target.sc_oto_search = Utils.findRequiredViewAsType(source, R.id.sc_oto_search, "field 'sc_oto_search'", ScrollView.class);
    target.sc_oto_detay = Utils.findRequiredViewAsType(source, R.id.sc_oto_detay, "field 'sc_oto_detay'", ScrollView.class);
    // Five vehicle categories follow, in the order Otomobil, Motosiklet, Kamyon, Bisiklet,
    // Engelli. Each has a row, an image and a text view sharing that suffix, so adding a category
    // means adding all three ids to the layout and three lines here and in unbind().
    target.lnOtomobil = Utils.findRequiredViewAsType(source, R.id.ln_Otomobil, "field 'lnOtomobil'", LinearLayout.class);
    target.lnMotosiklet = Utils.findRequiredViewAsType(source, R.id.ln_Motosiklet, "field 'lnMotosiklet'", LinearLayout.class);
    target.lnKamyon = Utils.findRequiredViewAsType(source, R.id.ln_Kamyon, "field 'lnKamyon'", LinearLayout.class);
    target.lnBisiklet = Utils.findRequiredViewAsType(source, R.id.ln_Bisiklet, "field 'lnBisiklet'", LinearLayout.class);
    target.lnEngelli = Utils.findRequiredViewAsType(source, R.id.ln_Engelli, "field 'lnEngelli'", LinearLayout.class);
    target.imgFiyatKapasiteOtomobil = Utils.findRequiredViewAsType(source, R.id.img_Fiyat_Kapasite_Otomobil, "field 'imgFiyatKapasiteOtomobil'", ImageView.class);
    target.imgFiyatKapasiteMotosiklet = Utils.findRequiredViewAsType(source, R.id.img_Fiyat_Kapasite_Motosiklet, "field 'imgFiyatKapasiteMotosiklet'", ImageView.class);
    target.imgFiyatKapasiteKamyon = Utils.findRequiredViewAsType(source, R.id.img_Fiyat_Kapasite_Kamyon, "field 'imgFiyatKapasiteKamyon'", ImageView.class);
    target.imgFiyatKapasiteBisiklet = Utils.findRequiredViewAsType(source, R.id.img_Fiyat_Kapasite_Bisiklet, "field 'imgFiyatKapasiteBisiklet'", ImageView.class);
    target.imgFiyatKapasiteEngelli = Utils.findRequiredViewAsType(source, R.id.img_Fiyat_Kapasite_Engelli, "field 'imgFiyatKapasiteEngelli'", ImageView.class);
    target.txtFiyatKapasiteOtomobil = Utils.findRequiredViewAsType(source, R.id.txt_Fiyat_Kapasite_Otomobil, "field 'txtFiyatKapasiteOtomobil'", TextView.class);
    target.txtFiyatKapasiteMotosiklet = Utils.findRequiredViewAsType(source, R.id.txt_Fiyat_Kapasite_Motosiklet, "field 'txtFiyatKapasiteMotosiklet'", TextView.class);
    target.txtFiyatKapasiteKamyon = Utils.findRequiredViewAsType(source, R.id.txt_Fiyat_Kapasite_Kamyon, "field 'txtFiyatKapasiteKamyon'", TextView.class);
    target.txtFiyatKapasiteBisiklet = Utils.findRequiredViewAsType(source, R.id.txt_Fiyat_Kapasite_Bisiklet, "field 'txtFiyatKapasiteBisiklet'", TextView.class);
    target.txtFiyatKapasiteEngelli = Utils.findRequiredViewAsType(source, R.id.txt_Fiyat_Kapasite_Engelli, "field 'txtFiyatKapasiteEngelli'", TextView.class);
    // Detail-panel text views for name, duration, distance, price, status, free space and totals.
    // The field names differ from their ids (for example durumDetayText is textViewOtoparkDurum),
    // so search the layout by id.
    target.detayOtoparkAdiText = Utils.findRequiredViewAsType(source, R.id.textViewOtoparkAdi, "field 'detayOtoparkAdiText'", TextView.class);
    target.detaySureText = Utils.findRequiredViewAsType(source, R.id.textViewSure, "field 'detaySureText'", TextView.class);
    target.detayMesafeText = Utils.findRequiredViewAsType(source, R.id.textViewMesafe, "field 'detayMesafeText'", TextView.class);
    target.detayFiyatText = Utils.findRequiredViewAsType(source, R.id.textViewFiyat, "field 'detayFiyatText'", TextView.class);
    target.durumDetayText = Utils.findRequiredViewAsType(source, R.id.textViewOtoparkDurum, "field 'durumDetayText'", TextView.class);
    target.detayBoslukText = Utils.findRequiredViewAsType(source, R.id.textViewBos, "field 'detayBoslukText'", TextView.class);
    // Bound as LinearLayout, not Button. Click handling for this control therefore attaches to the
    // layout container.
    target.detayYoltarifButton = Utils.findRequiredViewAsType(source, R.id.lnButtonYolTarif, "field 'detayYoltarifButton'", LinearLayout.class);
    target.detayToplamText = Utils.findRequiredViewAsType(source, R.id.textViewToplam, "field 'detayToplamText'", TextView.class);
    target.detayBoslukKapasiteText = Utils.findRequiredViewAsType(source, R.id.textViewDetayBos, "field 'detayBoslukKapasiteText'", TextView.class);
    target.detayFiyatKapasiteText = Utils.findRequiredViewAsType(source, R.id.textViewDetayFiyat, "field 'detayFiyatKapasiteText'", TextView.class);
    target.detayOtoYikamaImage = Utils.findRequiredViewAsType(source, R.id.imgOtoYikama, "field 'detayOtoYikamaImage'", ImageView.class);
    target.detayOtoyikamaText = Utils.findRequiredViewAsType(source, R.id.textViewOtoYikama, "field 'detayOtoyikamaText'", TextView.class);
    // Typed Button, so the widget at btnFavorilereEkle must be a Button or a subclass of it.
    target.buttonFavorilereEkle = Utils.findRequiredViewAsType(source, R.id.btnFavorilereEkle, "field 'buttonFavorilereEkle'", Button.class);
    // Seven opening-time text views in weekday order, Monday (Pazartesi) through Sunday (Pazar),
    // one per day.
    target.txtCalismaPazartesi = Utils.findRequiredViewAsType(source, R.id.txt_calisma_pazartesi, "field 'txtCalismaPazartesi'", TextView.class);
    target.txtCalismaSali = Utils.findRequiredViewAsType(source, R.id.txt_calisma_sali, "field 'txtCalismaSali'", TextView.class);
    target.txtCalismaCarsamba = Utils.findRequiredViewAsType(source, R.id.txt_calisma_carsamba, "field 'txtCalismaCarsamba'", TextView.class);
    target.txtCalismaPersembe = Utils.findRequiredViewAsType(source, R.id.txt_calisma_persembe, "field 'txtCalismaPersembe'", TextView.class);
    target.txtCalismaCuma = Utils.findRequiredViewAsType(source, R.id.txt_calisma_cuma, "field 'txtCalismaCuma'", TextView.class);
    target.txtCalismaCumartesi = Utils.findRequiredViewAsType(source, R.id.txt_calisma_cumartesi, "field 'txtCalismaCumartesi'", TextView.class);
    target.txtCalismaPazar = Utils.findRequiredViewAsType(source, R.id.txt_calisma_pazar, "field 'txtCalismaPazar'", TextView.class);
    // Filter rows for type, large vehicle, open hours, car wash and kind, each a LinearLayout. The
    // image views further down mark the state of three of these rows.
    target.lnFiltreOtoparkTip = Utils.findRequiredViewAsType(source, R.id.ln_Filtre_Otopark_Tip, "field 'lnFiltreOtoparkTip'", LinearLayout.class);
    target.lnFiltreBuyukArac = Utils.findRequiredViewAsType(source, R.id.ln_Filtre_Buyuk_Arac, "field 'lnFiltreBuyukArac'", LinearLayout.class);
    target.lnFiltreAcikSaat = Utils.findRequiredViewAsType(source, R.id.ln_Filtre_Acik_Saat, "field 'lnFiltreAcikSaat'", LinearLayout.class);
    target.lnFiltreOtoYikama = Utils.findRequiredViewAsType(source, R.id.ln_Filtre_Oto_Yikama, "field 'lnFiltreOtoYikama'", LinearLayout.class);
    target.lnFiltreOtoparkTur = Utils.findRequiredViewAsType(source, R.id.ln_Filtre_Otopark_Tur, "field 'lnFiltreOtoparkTur'", LinearLayout.class);
    target.txtFiltreTip = Utils.findRequiredViewAsType(source, R.id.txt_Filtre_Tip, "field 'txtFiltreTip'", TextView.class);
    target.txtFiltreTur = Utils.findRequiredViewAsType(source, R.id.txt_Filtre_Tur, "field 'txtFiltreTur'", TextView.class);
    // The search button is a Button, while the clear control is only typed TextView. A Button in
    // the layout still satisfies that cast.
    target.btnFiltreOtoparkAra = Utils.findRequiredViewAsType(source, R.id.btnOtoparkAra, "field 'btnFiltreOtoparkAra'", Button.class);
    target.btnFiltreOtoparkTemizle = Utils.findRequiredViewAsType(source, R.id.btnOtoparkTemizle, "field 'btnFiltreOtoparkTemizle'", TextView.class);
    target.imgFiltreBuyukArac = Utils.findRequiredViewAsType(source, R.id.img_Filtre_Buyuk_Arac, "field 'imgFiltreBuyukArac'", ImageView.class);
    target.imgFiltreAcikSaat = Utils.findRequiredViewAsType(source, R.id.img_Filtre_Acik_Saat, "field 'imgFiltreAcikSaat'", ImageView.class);
    target.imgFiltreOtoYikama = Utils.findRequiredViewAsType(source, R.id.img_Filtre_Oto_Yikama, "field 'imgFiltreOtoYikama'", ImageView.class);
    // Typed as the framework android.widget.SearchView. The support-library SearchView does not
    // extend it, so using that class at this id would fail the cast.
    target.scOtopark = Utils.findRequiredViewAsType(source, R.id.searchViewOtopark, "field 'scOtopark'", SearchView.class);
    // Three filter switches for large vehicles, 24-hour opening and car wash. They are separate
    // from the filter rows and images bound above.
    target.buyukAracSwitch = Utils.findRequiredViewAsType(source, R.id.buyuk_arac_switch, "field 'buyukAracSwitch'", Switch.class);
    target.yirmidortSaatSwitch = Utils.findRequiredViewAsType(source, R.id.yirmidort_saat_switch, "field 'yirmidortSaatSwitch'", Switch.class);
    target.otoYikamaSwitch = Utils.findRequiredViewAsType(source, R.id.oto_yikama_switch, "field 'otoYikamaSwitch'", Switch.class);
    // The field name and the id differ here. The view to look for in the layout is sharepic.
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.sharepic, "field 'imgUpDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtoparklarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here in the same order. A field added above but
    // not here would keep its view reachable from the fragment after unbinding.
    target.mLayout = null;
    target.motopark_search = null;
    target.motopark_detay = null;
    target.sc_oto_search = null;
    target.sc_oto_detay = null;
    target.lnOtomobil = null;
    target.lnMotosiklet = null;
    target.lnKamyon = null;
    target.lnBisiklet = null;
    target.lnEngelli = null;
    target.imgFiyatKapasiteOtomobil = null;
    target.imgFiyatKapasiteMotosiklet = null;
    target.imgFiyatKapasiteKamyon = null;
    target.imgFiyatKapasiteBisiklet = null;
    target.imgFiyatKapasiteEngelli = null;
    target.txtFiyatKapasiteOtomobil = null;
    target.txtFiyatKapasiteMotosiklet = null;
    target.txtFiyatKapasiteKamyon = null;
    target.txtFiyatKapasiteBisiklet = null;
    target.txtFiyatKapasiteEngelli = null;
    target.detayOtoparkAdiText = null;
    target.detaySureText = null;
    target.detayMesafeText = null;
    target.detayFiyatText = null;
    target.durumDetayText = null;
    target.detayBoslukText = null;
    target.detayYoltarifButton = null;
    target.detayToplamText = null;
    target.detayBoslukKapasiteText = null;
    target.detayFiyatKapasiteText = null;
    target.detayOtoYikamaImage = null;
    target.detayOtoyikamaText = null;
    target.buttonFavorilereEkle = null;
    target.txtCalismaPazartesi = null;
    target.txtCalismaSali = null;
    target.txtCalismaCarsamba = null;
    target.txtCalismaPersembe = null;
    target.txtCalismaCuma = null;
    target.txtCalismaCumartesi = null;
    target.txtCalismaPazar = null;
    target.lnFiltreOtoparkTip = null;
    target.lnFiltreBuyukArac = null;
    target.lnFiltreAcikSaat = null;
    target.lnFiltreOtoYikama = null;
    target.lnFiltreOtoparkTur = null;
    target.txtFiltreTip = null;
    target.txtFiltreTur = null;
    target.btnFiltreOtoparkAra = null;
    target.btnFiltreOtoparkTemizle = null;
    target.imgFiltreBuyukArac = null;
    target.imgFiltreAcikSaat = null;
    target.imgFiltreOtoYikama = null;
    target.scOtopark = null;
    target.buyukAracSwitch = null;
    target.yirmidortSaatSwitch = null;
    target.otoYikamaSwitch = null;
    target.imgUpDown = null;
  }
}
