/*
 * Connects a FavorilerimDetayFragment to the views of its inflated layout and later lets go of
 * them. The constructor looks up each view by resource id in the given root view and writes it
 * straight into a field of the fragment, so those fields must be reachable from this class in the
 * same package. unbind later clears the same fields. The constructor must run on the UI thread
 * after the layout is inflated, and unbind may run only once per binding.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bariscan.isletmeandroid.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned object and calls unbind when
 * the fragment's views go away.
 */
public class FavorilerimDetayFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding; a null value marks the binding as already
     * cleared, which is what makes a second unbind fail.
     */
    private FavorilerimDetayFragment target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws, naming the field from
     * the quoted description, when the id is absent from source or the view is not of the
     * requested class. A layout change that drops or retypes one of these views therefore breaks
     * binding at once rather than leaving a null field.
     */
    @UiThread
    public FavorilerimDetayFragment_ViewBinding(FavorilerimDetayFragment target, View source) {
        this.target = target;

        // The panel must be the SlidingUpPanelLayout class from the sliding-panel library, or the
        // type check here fails.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
        // The five row layouts follow the same suffix order as the image and text groups below:
        // Otomobil, Motosiklet, Kamyon, Bisiklet, Engelli. Each row has a matching ImageView and
        // TextView with the same suffix.
        target.lnOtomobil = Utils.findRequiredViewAsType(source, R.id.ln_Otomobil, "field 'lnOtomobil'", LinearLayout.class);
        target.lnMotosiklet = Utils.findRequiredViewAsType(source, R.id.ln_Motosiklet, "field 'lnMotosiklet'", LinearLayout.class);
        target.lnKamyon = Utils.findRequiredViewAsType(source, R.id.ln_Kamyon, "field 'lnKamyon'", LinearLayout.class);
        target.lnBisiklet = Utils.findRequiredViewAsType(source, R.id.ln_Bisiklet, "field 'lnBisiklet'", LinearLayout.class);
        target.lnEngelli = Utils.findRequiredViewAsType(source, R.id.ln_Engelli, "field 'lnEngelli'", LinearLayout.class);
        // The field is typed LinearLayout, so the view with id lnButtonDetayYolTarifi must be a
        // LinearLayout or a subclass, even though its id contains Button.
        target.detayYolTarifi = Utils.findRequiredViewAsType(source, R.id.lnButtonDetayYolTarifi, "field 'detayYolTarifi'", LinearLayout.class);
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
        // Seven TextViews are bound in the order of their ids, from txt_calisma_pazartesi through
        // txt_calisma_pazar.
        target.txtCalismaPazartesi = Utils.findRequiredViewAsType(source, R.id.txt_calisma_pazartesi, "field 'txtCalismaPazartesi'", TextView.class);
        target.txtCalismaSali = Utils.findRequiredViewAsType(source, R.id.txt_calisma_sali, "field 'txtCalismaSali'", TextView.class);
        target.txtCalismaCarsamba = Utils.findRequiredViewAsType(source, R.id.txt_calisma_carsamba, "field 'txtCalismaCarsamba'", TextView.class);
        target.txtCalismaPersembe = Utils.findRequiredViewAsType(source, R.id.txt_calisma_persembe, "field 'txtCalismaPersembe'", TextView.class);
        target.txtCalismaCuma = Utils.findRequiredViewAsType(source, R.id.txt_calisma_cuma, "field 'txtCalismaCuma'", TextView.class);
        target.txtCalismaCumartesi = Utils.findRequiredViewAsType(source, R.id.txt_calisma_cumartesi, "field 'txtCalismaCumartesi'", TextView.class);
        target.txtCalismaPazar = Utils.findRequiredViewAsType(source, R.id.txt_calisma_pazar, "field 'txtCalismaPazar'", TextView.class);
        // Several field names here differ from their ids; for example, detayBoslukText uses
        // textViewBos and detayBoslukKapasiteText uses textViewDetayBos. When renaming either
        // side, check the pair both here and in unbind.
        target.detayOtoparkAdiText = Utils.findRequiredViewAsType(source, R.id.textViewOtoparkAdi, "field 'detayOtoparkAdiText'", TextView.class);
        target.detaySureText = Utils.findRequiredViewAsType(source, R.id.textViewSure, "field 'detaySureText'", TextView.class);
        target.detayMesafeText = Utils.findRequiredViewAsType(source, R.id.textViewMesafe, "field 'detayMesafeText'", TextView.class);
        target.detayFiyatText = Utils.findRequiredViewAsType(source, R.id.textViewFiyat, "field 'detayFiyatText'", TextView.class);
        target.durumDetayText = Utils.findRequiredViewAsType(source, R.id.textViewOtoparkDurum, "field 'durumDetayText'", TextView.class);
        target.detayBoslukText = Utils.findRequiredViewAsType(source, R.id.textViewBos, "field 'detayBoslukText'", TextView.class);
        target.detayToplamText = Utils.findRequiredViewAsType(source, R.id.textViewToplam, "field 'detayToplamText'", TextView.class);
        target.detayBoslukKapasiteText = Utils.findRequiredViewAsType(source, R.id.textViewDetayBos, "field 'detayBoslukKapasiteText'", TextView.class);
        target.detayFiyatKapasiteText = Utils.findRequiredViewAsType(source, R.id.textViewDetayFiyat, "field 'detayFiyatKapasiteText'", TextView.class);
        target.detayOtoYikamaImage = Utils.findRequiredViewAsType(source, R.id.imgOtoYikama, "field 'detayOtoYikamaImage'", ImageView.class);
        target.detayOtoyikamaText = Utils.findRequiredViewAsType(source, R.id.textViewOtoYikama, "field 'detayOtoyikamaText'", TextView.class);
        target.buttonFavorilerdenCikar = Utils.findRequiredViewAsType(source, R.id.btnFavorilerdenCikar, "field 'buttonFavorilerdenCikar'", Button.class);
        // imgUpDown is bound to the id sharepic, so searching the layout for a name matching the
        // field finds nothing.
        target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.sharepic, "field 'imgUpDown'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local first, so the field can be nulled before the views are
        // released and any later call sees null.
        FavorilerimDetayFragment target = this.target;
        // A second call to unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled in the same order, so the fragment keeps no
        // view references after its view hierarchy is torn down. Any field added to the
        // constructor must be added here too.
        target.mLayout = null;
        target.lnOtomobil = null;
        target.lnMotosiklet = null;
        target.lnKamyon = null;
        target.lnBisiklet = null;
        target.lnEngelli = null;
        target.detayYolTarifi = null;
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
        target.txtCalismaPazartesi = null;
        target.txtCalismaSali = null;
        target.txtCalismaCarsamba = null;
        target.txtCalismaPersembe = null;
        target.txtCalismaCuma = null;
        target.txtCalismaCumartesi = null;
        target.txtCalismaPazar = null;
        target.detayOtoparkAdiText = null;
        target.detaySureText = null;
        target.detayMesafeText = null;
        target.detayFiyatText = null;
        target.durumDetayText = null;
        target.detayBoslukText = null;
        target.detayToplamText = null;
        target.detayBoslukKapasiteText = null;
        target.detayFiyatKapasiteText = null;
        target.detayOtoYikamaImage = null;
        target.detayOtoyikamaText = null;
        target.buttonFavorilerdenCikar = null;
        target.imgUpDown = null;
    }
}
