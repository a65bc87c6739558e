/*
 * Binds the column entry screen's views to the fields of an AddKolomActivity and can clear them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor takes any root view and fills each field by resource id, failing with the quoted
 * field name if the view is missing or has another type. unbind can run once after binding: it
 * nulls the target and then every field.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.phedev.kalkulatorkebutuhanbesi.R;

public class AddKolomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private AddKolomActivity target;

  @UiThread
  public AddKolomActivity_ViewBinding(AddKolomActivity target) {
    // The decor view is the window's root, so every view inflated by setContentView lies under it
    // and can be found from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKolomActivity_ViewBinding(AddKolomActivity target, View source) {
    this.target = target;

    // The lookups run in order; the first missing id or wrong type throws, and the fields after it
    // stay unset.
    target.length = Utils.findRequiredViewAsType(source, R.id.tv_length_kolom, "field 'length'", TextInputEditText.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.tv_width_kolom, "field 'width'", TextInputEditText.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.tv_height_kolom, "field 'height'", TextInputEditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_count_kolom, "field 'count'", TextInputEditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_title_kolom, "field 'description'", TextInputEditText.class);
    target.jarak = Utils.findRequiredViewAsType(source, R.id.tv_jarak_kolom, "field 'jarak'", TextInputEditText.class);
    target.tulpok = Utils.findRequiredViewAsType(source, R.id.tv_main_rebar_kolom, "field 'tulpok'", TextInputEditText.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.kolom_layout, "field 'layout'", CoordinatorLayout.class);
    target.spinnerUtmJenis = Utils.findRequiredViewAsType(source, R.id.spinner_utama_jenis, "field 'spinnerUtmJenis'", Spinner.class);
    target.spinnerUtmDia = Utils.findRequiredViewAsType(source, R.id.spinner_utama_jenis_dia, "field 'spinnerUtmDia'", Spinner.class);
    target.spinnerSgkJenis = Utils.findRequiredViewAsType(source, R.id.spinnerSgkgJenis, "field 'spinnerSgkJenis'", Spinner.class);
    target.spinnerSgkDia = Utils.findRequiredViewAsType(source, R.id.spinnerSgkgJenisDia, "field 'spinnerSgkDia'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddKolomActivity target = this.target;
    // A second unbind call ends here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity let go of its views after unbinding; a field added to
    // the binding list needs a matching line here.
    target.length = null;
    target.width = null;
    target.height = null;
    target.count = null;
    target.description = null;
    target.jarak = null;
    target.tulpok = null;
    target.layout = null;
    target.spinnerUtmJenis = null;
    target.spinnerUtmDia = null;
    target.spinnerSgkJenis = null;
    target.spinnerSgkDia = null;
  }
}
