/*
 * Shows an info screen with four expandable sections that open and close independently, and each
 * public click handler toggles exactly one bound layout. onCreate must inflate activity_info
 * before ButterKnife.bind, because binding finds the annotated views in that inflated tree.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.mainmenu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.phedev.kalkulatorkebutuhanbesi.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class InfoActivity extends AppCompatActivity{

    @BindView(R.id.tv_about_app) TextView textTerms;
    @BindView(R.id.tv_faq) TextView textFaq;
    @BindView(R.id.tv_tutorial) TextView textTAbout;
    @BindView(R.id.tv_privacy) TextView textPrivacy;

    @BindView(R.id.expandableLayout1)
    ExpandableRelativeLayout faqLayout;
    /**
     * Ids and fields do not share an order: expandableLayout1 is faq, 2 is about, 3 is terms and 4
     * is privacy.
     */
    @BindView(R.id.expandableLayout3)
    ExpandableRelativeLayout termsLayout;
    @BindView(R.id.expandableLayout2)
    ExpandableRelativeLayout aboutLayout;
    @BindView(R.id.expandableLayout4)
    ExpandableRelativeLayout privacyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" Info App");
    }

    /**
     * The public void (View) signature is the form that android:onClick in a layout can call.
     */
    public void onClickPrivacy(View v){
        privacyLayout.toggle();
    }

    public void onClickTerms(View v){
        termsLayout.toggle();
    }

    public void onClickAbout(View v){
        aboutLayout.toggle();
    }

    public void onClickFaq(View v){
        faqLayout.toggle();
    }

}
