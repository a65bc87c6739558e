/*
 * Connects DetailActivity's @BindView fields to the views with those ids, and clears them again on
 * unbind. ButterKnife.bind(this) in DetailActivity creates one of these after setContentView, so
 * every id must already exist in the inflated layout.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.phedev.kalkulatorkebutuhanbesi.R;
import com.google.android.gms.ads.AdView;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Searches from the window's decor view, which contains the whole content set by setContentView.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.panjang = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'panjang'", TextView.class);
    target.lebar = Utils.findRequiredViewAsType(source, R.id.text_width, "field 'lebar'", TextView.class);
    target.tinggi = Utils.findRequiredViewAsType(source, R.id.text_height, "field 'tinggi'", TextView.class);
    target.banyak = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'banyak'", TextView.class);
    target.banyakTulUtama = Utils.findRequiredViewAsType(source, R.id.text_utama, "field 'banyakTulUtama'", TextView.class);
    target.jarakSgkg = Utils.findRequiredViewAsType(source, R.id.text_sengkang, "field 'jarakSgkg'", TextView.class);
    target.hasilPokok = Utils.findRequiredViewAsType(source, R.id.text_hasil_pokok, "field 'hasilPokok'", TextView.class);
    target.hasilSengkang = Utils.findRequiredViewAsType(source, R.id.text_hasil_sengkang, "field 'hasilSengkang'", TextView.class);
    target.imgKolomBalok = Utils.findRequiredViewAsType(source, R.id.image_detail, "field 'imgKolomBalok'", ImageView.class);
    target.imgPelat = Utils.findRequiredViewAsType(source, R.id.image_pelat, "field 'imgPelat'", ImageView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adViewBannerKolom, "field 'mAdView'", AdView.class);
    target.titleResX = Utils.findRequiredViewAsType(source, R.id.textView79, "field 'titleResX'", TextView.class);
    target.titleResY = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'titleResY'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them
    // throws NullPointerException.
    target.panjang = null;
    target.lebar = null;
    target.tinggi = null;
    target.banyak = null;
    target.banyakTulUtama = null;
    target.jarakSgkg = null;
    target.hasilPokok = null;
    target.hasilSengkang = null;
    target.imgKolomBalok = null;
    target.imgPelat = null;
    target.mAdView = null;
    target.titleResX = null;
    target.titleResY = null;
  }
}
