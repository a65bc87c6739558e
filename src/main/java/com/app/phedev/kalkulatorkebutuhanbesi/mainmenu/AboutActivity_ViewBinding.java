/*
 * Copies four views from an AboutActivity layout into the activity's fields by resource id, and
 * clears them again on unbind. Construct it once the content view is set, and call unbind only
 * once per binding.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.mainmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.phedev.kalkulatorkebutuhanbesi.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without an explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.fbBtn = Utils.findRequiredView(source, R.id.fb_layout, "field 'fbBtn'");
    target.webBtn = Utils.findRequiredView(source, R.id.web_layout, "field 'webBtn'");
    target.suggestBtn = Utils.findRequiredView(source, R.id.suggest_layout, "field 'suggestBtn'");
    target.askBtn = Utils.findRequiredView(source, R.id.ask_layout, "field 'askBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbBtn = null;
    target.webBtn = null;
    target.suggestBtn = null;
    target.askBtn = null;
  }
}
