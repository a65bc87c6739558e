/*
 * Reads a pelat form and saves one computed record through the content resolver. The form has two
 * dimensions, a spacing for each direction, a count, and a type and diameter spinner for each
 * direction. onCreate binds the views and sets up the action bar, analytics and an interstitial
 * ad. The save menu item calls initCalc, which validates the text fields, gets a per-unit value
 * for each direction from RebarDataHelper, computes the x and y quantities and their products,
 * inserts them with data type 3, then closes the screen and logs an analytics event.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.phedev.kalkulatorkebutuhanbesi.R;
import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;
import com.app.phedev.kalkulatorkebutuhanbesi.data.RebarDataHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AddPelatActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.tv_title_pelat) TextInputEditText desc;
    @BindView(R.id.tv_count_pelat) TextInputEditText banyak;
    @BindView(R.id.tv_dimensi_x) TextInputEditText dimensi_x;
    @BindView(R.id.tv_jarak_x) TextInputEditText jarak_x;
    @BindView(R.id.tv_dimensi_y) TextInputEditText dimensi_y;
    @BindView(R.id.tv_jarak_y) TextInputEditText jarak_y;
    /**
     * Spinners are read by position to look up the type and the per-unit value, and by selected
     * item text for the stored diameter, so the diameter lists' item text must parse as an int.
     */
    @BindView(R.id.spinner_x_jenis) Spinner spinner_x_jen;
    @BindView(R.id.spinner_x_dia) Spinner spinner_x_dia;
    @BindView(R.id.spinner_y_jenis) Spinner spinner_y_jen;
    @BindView(R.id.spinner_y_dia) Spinner spinner_y_dia;
    @BindView(R.id.pelat_layout) CoordinatorLayout layout;

    /**
     * Starts loading in onCreate; initCalc shows it only if isLoaded is already true and never
     * waits for it.
     */
    private InterstitialAd mInterstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set in initCalc by the branch that matches RebarDataHelper.jenisTul's result of 1 or 2; as
     * fields, they keep their values between saves.
     */
    private String jnsPok,jnsSgkg;
    private Double berat, berat2;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pelat);
        // Must follow setContentView, because the binding searches the window's decor view for the
        // inflated views.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" Tambah Pelat");
        getSupportActionBar().setLogo(R.drawable.ic_p_logo_ok);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Collection is switched on here; a session counts after 2000 ms of activity and ends
        // after 300000 ms (five minutes) idle.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setMinimumSessionDuration(2000);
        mFirebaseAnalytics.setSessionTimeoutDuration(300000);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts when the screen opens so the ad may be ready by the time the user saves.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shared by every validation failure in initCalc; the snackbar is anchored to the bound
     * CoordinatorLayout.
     */
    private void showSnack(){
        Snackbar
            .make(layout, "please input your data", Snackbar.LENGTH_LONG)
            .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_calc, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item starts a calculation; every item, including home, still goes on to
        // the superclass.
        if(item.getItemId() == R.id.action_save){
            initCalc();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initCalc(){
        // Each check returns right after the snackbar, so nothing is parsed or stored until every
        // field passes.
        final String description = this.desc.getText().toString();
        if(description.equals("")){showSnack(); return;}

        // matches("") is true only for an empty string, so any non-empty text goes on to parseInt.
        // A spacing also stops at "0*", so a zero spacing is refused like an empty one.
        if(this.dimensi_x.getText().toString().matches("")) {showSnack(); return;}
        if(this.jarak_x.getText().toString().matches("0*")) {showSnack(); return;}
        if(this.dimensi_y.getText().toString().matches("")) {showSnack(); return;}
        if(this.jarak_y.getText().toString().matches("0*")) {showSnack(); return;}
        if(this.banyak.getText().toString().matches("")) {showSnack(); return;}

        final int dimensix = Integer.parseInt(this.dimensi_x.getText().toString());
        final int jarakx = Integer.parseInt(this.jarak_x.getText().toString());
        final int dimensiy = Integer.parseInt(this.dimensi_y.getText().toString());
        final int jaraky = Integer.parseInt(this.jarak_y.getText().toString());
        Double ukuranX = (double) dimensix;
        Double jarakX = (double) jarakx;
        Double ukuranY = (double) dimensiy;
        Double jarakY = (double) jaraky;

        // RebarDataHelper.jenisTul turns the type position into 1 (polos) or 2 (ulir), and the
        // diameter position then indexes the matching table.
        int jenisx = spinner_x_jen.getSelectedItemPosition();
        int diaX = spinner_x_dia.getSelectedItemPosition();
        int jenisPolosorUlir = RebarDataHelper.jenisTul(jenisx);
        if(jenisPolosorUlir == 1) {
            berat = RebarDataHelper.beratJenisPolos(diaX);
            jnsPok = "polos";
        } else if (jenisPolosorUlir == 2) {
            berat = RebarDataHelper.beratJenisUlir(diaX);
            jnsPok = "ulir";
        }

        // The same choice for the y direction, which fills berat2 and jnsSgkg.
        int jenisy = spinner_y_jen.getSelectedItemPosition();
        int diaY = spinner_y_dia.getSelectedItemPosition();
        int jenysPolosorUlir = RebarDataHelper.jenisTul(jenisy);
        if(jenysPolosorUlir == 1) {
            berat2 = RebarDataHelper.beratJenisPolos(diaY);
            jnsSgkg = "polos";
        } else if (jenysPolosorUlir == 2) {
            berat2 = RebarDataHelper.beratJenisUlir(diaY);
            jnsSgkg = "ulir";
        }

        int banyak = Integer.parseInt(this.banyak.getText().toString());
        Double banyaknya = (double) banyak;

        // Example: dimensi_x 300, jarak_x 15, dimensi_y 400, banyak 2 gives x = 26.67 * 2 * 3 * 2 =
        // 320. With jarak_y 20, y = 15 * 2 * 4 * 2 = 240.
        final Double y = (ukuranX / jarakY) * 2 * (ukuranY/100) * banyaknya;
        final Double x = (ukuranY / jarakX) * 2 * (ukuranX/100) * banyaknya;
        final Double beratPok = x * berat;
        final Double beratSgkg = y * berat2;
        // Unlike the positions used above, the stored diameters are the parsed item text of each
        // diameter spinner.
        final int Xdia = Integer.parseInt(this.spinner_x_dia.getSelectedItem().toString());
        final int Ydia = Integer.parseInt(this.spinner_y_dia.getSelectedItem().toString());
        // Keys are the column names written through DatabaseContract.CalcColumns.CONTENT_URI:
        // length and width take the x and y dimensions, and length_x and length_y take the two
        // spacings.
        ContentValues calculator = new ContentValues();
        calculator.put("description", description);
        // Every record from this form is stored with data_type 3.
        calculator.put("data_type", 3);
        calculator.put("length", dimensix);
        calculator.put("width", dimensiy);
        calculator.put("quantity", banyak);
        calculator.put("length_x", jarakx);
        calculator.put("length_y", jaraky);
        calculator.put("berat_utama", beratPok);
        calculator.put("berat_sengkang", beratSgkg);
        // result holds x, which divides by the X spacing; result_2 holds y, which divides by the Y
        // spacing.
        calculator.put("result", x);
        calculator.put("result_2", y);
        calculator.put("jenis_besi_utama", jnsPok);
        calculator.put("jenis_besi_sengkang", jnsSgkg);
        calculator.put("diameter_utama", Xdia);
        calculator.put("diameter_sengkang", Ydia);

        // The insert runs on the UI thread and its returned Uri is not used.
        getContentResolver().insert(DatabaseContract.CalcColumns.CONTENT_URI, calculator);

        // The screen closes after the insert, as the column and beam forms do; the ad is shown
        // only if it has already loaded. The event below is logged either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();

        // Carries the description and the unrounded x and y quantities.
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
        bundle.putDouble("hasil_tul_x",x);
        bundle.putDouble("hasil_tul_y",y);
        mFirebaseAnalytics.logEvent("hasil_kolom", bundle);

    }
}
