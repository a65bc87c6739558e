/*
 * Fills each view field of an AddBalokActivity by looking up its id under a root view, requiring
 * the view to exist and to have the declared type, and clears those fields again on unbind. The
 * quoted field description goes into the error raised when a view is missing or of the wrong type.
 * unbind may run once per binding; a second call throws.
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

public class AddBalokActivity_ViewBinding implements Unbinder {
    private AddBalokActivity target;

    @UiThread
    public AddBalokActivity_ViewBinding(AddBalokActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the content
        // view must already be set before binding, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBalokActivity_ViewBinding(AddBalokActivity target, View source) {
        this.target = target;

        target.length = Utils.findRequiredViewAsType(source, R.id.tv_length_kolom, "field 'length'", TextInputEditText.class);
        target.width = Utils.findRequiredViewAsType(source, R.id.tv_width_kolom, "field 'width'", TextInputEditText.class);
        target.height = Utils.findRequiredViewAsType(source, R.id.tv_height_kolom, "field 'height'", TextInputEditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.tv_count_kolom, "field 'count'", TextInputEditText.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tv_title_kolom, "field 'description'", TextInputEditText.class);
        target.jarak = Utils.findRequiredViewAsType(source, R.id.tv_jarak_kolom, "field 'jarak'", TextInputEditText.class);
        target.tulpok = Utils.findRequiredViewAsType(source, R.id.tv_main_rebar_kolom, "field 'tulpok'", TextInputEditText.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.balok_layout, "field 'layout'", CoordinatorLayout.class);
        target.spinnerUtmJenis = Utils.findRequiredViewAsType(source, R.id.spinner_utama_jenis, "field 'spinnerUtmJenis'", Spinner.class);
        target.spinnerUtmDia = Utils.findRequiredViewAsType(source, R.id.spinner_utama_jenis_dia, "field 'spinnerUtmDia'", Spinner.class);
        target.spinnerSgkJenis = Utils.findRequiredViewAsType(source, R.id.spinnerSgkgJenis, "field 'spinnerSgkJenis'", Spinner.class);
        target.spinnerSgkDia = Utils.findRequiredViewAsType(source, R.id.spinnerSgkgJenisDia, "field 'spinnerSgkDia'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBalokActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields turns a second unbind into the exception above instead
        // of a repeat.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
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
