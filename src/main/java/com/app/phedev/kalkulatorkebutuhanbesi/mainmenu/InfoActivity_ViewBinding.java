/*
 * Fills eight InfoActivity fields, four TextViews and four ExpandableRelativeLayouts, by looking
 * up each id under a root view and casting it to the field's type, then nulls the same fields on
 * unbind. The stored target also serves as the bound flag: it is non-null after construction and
 * null after the first unbind.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.mainmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.phedev.kalkulatorkebutuhanbesi.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the window decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    // The quoted field name labels the failure raised when the id is missing or the view is not a
    // TextView; tv_about_app feeds textTerms.
    target.textTerms = Utils.findRequiredViewAsType(source, R.id.tv_about_app, "field 'textTerms'", TextView.class);
    target.textFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'textFaq'", TextView.class);
    target.textTAbout = Utils.findRequiredViewAsType(source, R.id.tv_tutorial, "field 'textTAbout'", TextView.class);
    target.textPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'textPrivacy'", TextView.class);
    target.faqLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout1, "field 'faqLayout'", ExpandableRelativeLayout.class);
    target.termsLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout3, "field 'termsLayout'", ExpandableRelativeLayout.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout2, "field 'aboutLayout'", ExpandableRelativeLayout.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout4, "field 'privacyLayout'", ExpandableRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.textTerms = null;
    target.textFaq = null;
    target.textTAbout = null;
    target.textPrivacy = null;
    target.faqLayout = null;
    target.termsLayout = null;
    target.aboutLayout = null;
    target.privacyLayout = null;
  }
}
