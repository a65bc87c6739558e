/*
 * Binds the layout, text inputs and spinners of the AddPelatActivity screen to its fields and can
 * clear them again. One constructor searches the activity window's decor view, and the other
 * searches any root view it is given. Each field is looked up by resource id and must exist with
 * the declared type. unbind is single use: it nulls the target first, so a second call throws.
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

public class AddPelatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs.
   */
  private AddPelatActivity target;

  @UiThread
  public AddPelatActivity_ViewBinding(AddPelatActivity target) {
    // Delegates with the decor view, the root of everything setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPelatActivity_ViewBinding(AddPelatActivity target, View source) {
    this.target = target;

    // Lookups run in order; the first missing id or wrong view type throws and leaves the fields
    // after it null.
    target.layout = Utils.findRequiredViewAsType(source, R.id.pelat_layout, "field 'layout'", CoordinatorLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_title_pelat, "field 'desc'", TextInputEditText.class);
    target.banyak = Utils.findRequiredViewAsType(source, R.id.tv_count_pelat, "field 'banyak'", TextInputEditText.class);
    target.dimensi_x = Utils.findRequiredViewAsType(source, R.id.tv_dimensi_x, "field 'dimensi_x'", TextInputEditText.class);
    target.jarak_x = Utils.findRequiredViewAsType(source, R.id.tv_jarak_x, "field 'jarak_x'", TextInputEditText.class);
    target.dimensi_y = Utils.findRequiredViewAsType(source, R.id.tv_dimensi_y, "field 'dimensi_y'", TextInputEditText.class);
    target.jarak_y = Utils.findRequiredViewAsType(source, R.id.tv_jarak_y, "field 'jarak_y'", TextInputEditText.class);
    target.spinner_x_jen = Utils.findRequiredViewAsType(source, R.id.spinner_x_jenis, "field 'spinner_x_jen'", Spinner.class);
    target.spinner_x_dia = Utils.findRequiredViewAsType(source, R.id.spinner_x_dia, "field 'spinner_x_dia'", Spinner.class);
    target.spinner_y_jen = Utils.findRequiredViewAsType(source, R.id.spinner_y_jenis, "field 'spinner_y_jen'", Spinner.class);
    target.spinner_y_dia = Utils.findRequiredViewAsType(source, R.id.spinner_y_dia, "field 'spinner_y_dia'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPelatActivity target = this.target;
    // Stops a second unbind, since the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the binding list, so a field added above needs a matching null line here.
    target.layout = null;
    target.desc = null;
    target.banyak = null;
    target.dimensi_x = null;
    target.jarak_x = null;
    target.dimensi_y = null;
    target.jarak_y = null;
    target.spinner_x_jen = null;
    target.spinner_x_dia = null;
    target.spinner_y_jen = null;
    target.spinner_y_dia = null;
  }
}
