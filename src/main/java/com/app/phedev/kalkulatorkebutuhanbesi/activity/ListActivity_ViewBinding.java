/*
 * Fills ListActivity's textView field with the TextView whose id is welcome_text, and sets it back
 * to null on unbind. Each binding can be unbound only once, because unbind clears its target first
 * and a second call throws.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.phedev.kalkulatorkebutuhanbesi.R;

/**
 * Binds the welcome text into ListActivity. ButterKnife.bind finds this class by name.
 */
public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // Uses the window's decor view as the root, so the id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(ListActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
