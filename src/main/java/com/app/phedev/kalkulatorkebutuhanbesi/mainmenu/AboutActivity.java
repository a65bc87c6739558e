/*
 * Sends all four views of the about screen to one click handler. The handler matches the clicked
 * view against the bound fields by identity. It then either opens a URL taken from a string
 * resource or starts a mail intent, addressed from a string resource, with a fixed subject.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.mainmenu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.phedev.kalkulatorkebutuhanbesi.R;

/**
 * Four entries: the Facebook page and the web site open in a browser, a suggestion and a question
 * open an e-mail to the app's address.
 */
public class AboutActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.fb_layout) View fbBtn;
    @BindView(R.id.web_layout) View webBtn;
    @BindView(R.id.suggest_layout) View suggestBtn;
    @BindView(R.id.ask_layout) View askBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, since the bound views are looked up in that layout; the
        // listeners below need these fields already set.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" Tentang");

        fbBtn.setOnClickListener(this);
        webBtn.setOnClickListener(this);
        suggestBtn.setOnClickListener(this);
        askBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view that matches none of the four fields is ignored.
        if (view == fbBtn) {
            openPage(R.string.about_facebook_url);
        } else if (view == webBtn) {
            openPage(R.string.about_web_url);
        } else if (view == suggestBtn) {
            sendMail("Saran");
        } else if (view == askBtn) {
            sendMail("Pertanyaan");
        }
    }

    private void openPage(int urlId) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlId))));
    }

    private void sendMail(String subject) {
        // ACTION_SENDTO with a mailto URI; the subject goes as EXTRA_SUBJECT, which MenuJobsTest
        // reads back.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.about_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        startActivity(intent);
    }
}
