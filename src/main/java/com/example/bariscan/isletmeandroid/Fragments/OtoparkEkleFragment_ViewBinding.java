/*
 * Looks up each view that the parking-entry fragment's form needs and stores it in a field of that
 * fragment, then clears those fields again on unbind. The constructor runs first, given the
 * fragment and the root view of its inflated layout. unbind() is the matching teardown and works
 * only once per instance. Both methods touch the same 26 fields of the same target, so the two
 * lists must stay in step.
 */
package com.example.bariscan.isletmeandroid.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bariscan.isletmeandroid.R;

public class OtoparkEkleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind(). It is null afterwards, which is how
   * unbind() detects a repeated call.
   */
  private OtoparkEkleFragment target;

  /**
   * Must be called on the UI thread. Each lookup searches the source view tree by id and casts the
   * result to the given class. A missing id or a wrong widget type makes the library throw
   * IllegalStateException whose message uses the quoted field label, so the layout must contain
   * all 26 ids with matching types.
   */
  @UiThread
  public OtoparkEkleFragment_ViewBinding(OtoparkEkleFragment target, View source) {
    this.target = target;

    target.ln_konum_bul = Utils.findRequiredViewAsType(source, R.id.ln_konum_bul, "field 'ln_konum_bul'", LinearLayout.class);
    target.ln_otopark_ekle = Utils.findRequiredViewAsType(source, R.id.ln_otopark_ekle, "field 'ln_otopark_ekle'", LinearLayout.class);
    target.lnOtoYikamaUcret = Utils.findRequiredViewAsType(source, R.id.lnOtoYikamaUcret, "field 'lnOtoYikamaUcret'", LinearLayout.class);
    // The field is typed TextView although the id reads like a button. Because Button extends
    // TextView, either widget in the layout passes this cast.
    target.btnTemizle = Utils.findRequiredViewAsType(source, R.id.temizleButton, "field 'btnTemizle'", TextView.class);
    target.btnOtoparkKaydet = Utils.findRequiredViewAsType(source, R.id.otoparkKaydetButton, "field 'btnOtoparkKaydet'", Button.class);
    target.edtOtoparkAdi = Utils.findRequiredViewAsType(source, R.id.otoparkAdiText, "field 'edtOtoparkAdi'", EditText.class);
    target.edtKonum = Utils.findRequiredViewAsType(source, R.id.konumText, "field 'edtKonum'", EditText.class);
    target.btn_konum_sec = Utils.findRequiredViewAsType(source, R.id.konumSecBtn, "field 'btn_konum_sec'", ImageButton.class);
    target.btn_isletme_tip = Utils.findRequiredViewAsType(source, R.id.isletmeTipSecBtn, "field 'btn_isletme_tip'", ImageButton.class);
    target.edtIsletmeTip = Utils.findRequiredViewAsType(source, R.id.isletmeTipText, "field 'edtIsletmeTip'", EditText.class);
    target.btn_isletme_tur = Utils.findRequiredViewAsType(source, R.id.isletmeTurSecBtn, "field 'btn_isletme_tur'", ImageButton.class);
    target.edtIsletmeTur = Utils.findRequiredViewAsType(source, R.id.isletmeTurText, "field 'edtIsletmeTur'", EditText.class);
    target.edtTelefon = Utils.findRequiredViewAsType(source, R.id.telefonText, "field 'edtTelefon'", EditText.class);
    target.edtCepTelefon = Utils.findRequiredViewAsType(source, R.id.cepTelefonText, "field 'edtCepTelefon'", EditText.class);
    target.edtUzunluk = Utils.findRequiredViewAsType(source, R.id.uzunlukText, "field 'edtUzunluk'", EditText.class);
    target.edtGenislik = Utils.findRequiredViewAsType(source, R.id.genislikText, "field 'edtGenislik'", EditText.class);
    target.edtYukseklik = Utils.findRequiredViewAsType(source, R.id.yukseklikText, "field 'edtYukseklik'", EditText.class);
    // If any lookup throws, the fields after it stay unset. A layout change that drops one id
    // therefore breaks binding at that line, not at the end.
    target.swOtoYikama = Utils.findRequiredViewAsType(source, R.id.otoYikamaSwitch, "field 'swOtoYikama'", Switch.class);
    target.edtOtoYikamaUcret = Utils.findRequiredViewAsType(source, R.id.otoYikamaUcretText, "field 'edtOtoYikamaUcret'", EditText.class);
    target.swLastikci = Utils.findRequiredViewAsType(source, R.id.lastikciSwitch, "field 'swLastikci'", Switch.class);
    target.swUcretli = Utils.findRequiredViewAsType(source, R.id.ucretliSwitch, "field 'swUcretli'", Switch.class);
    target.swAcikSaat = Utils.findRequiredViewAsType(source, R.id.acikSaatSwitch, "field 'swAcikSaat'", Switch.class);
    target.swKamera = Utils.findRequiredViewAsType(source, R.id.kameraSwitch, "field 'swKamera'", Switch.class);
    target.swBariyer = Utils.findRequiredViewAsType(source, R.id.bariyerSwitch, "field 'swBariyer'", Switch.class);
    target.swLpg = Utils.findRequiredViewAsType(source, R.id.lpgSwitch, "field 'swLpg'", Switch.class);
    target.swBuyukArac = Utils.findRequiredViewAsType(source, R.id.buyukAracSwitch, "field 'swBuyukArac'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtoparkEkleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the fragment from holding views after its view is gone. Every
    // field added to the constructor needs a matching line here, or the fragment keeps a stale
    // view.
    target.ln_konum_bul = null;
    target.ln_otopark_ekle = null;
    target.lnOtoYikamaUcret = null;
    target.btnTemizle = null;
    target.btnOtoparkKaydet = null;
    target.edtOtoparkAdi = null;
    target.edtKonum = null;
    target.btn_konum_sec = null;
    target.btn_isletme_tip = null;
    target.edtIsletmeTip = null;
    target.btn_isletme_tur = null;
    target.edtIsletmeTur = null;
    target.edtTelefon = null;
    target.edtCepTelefon = null;
    target.edtUzunluk = null;
    target.edtGenislik = null;
    target.edtYukseklik = null;
    target.swOtoYikama = null;
    target.edtOtoYikamaUcret = null;
    target.swLastikci = null;
    target.swUcretli = null;
    target.swAcikSaat = null;
    target.swKamera = null;
    target.swBariyer = null;
    target.swLpg = null;
    target.swBuyukArac = null;
  }
}
