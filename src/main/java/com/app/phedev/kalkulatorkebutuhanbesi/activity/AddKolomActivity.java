/*
 * Takes column dimensions, bar counts, stirrup spacing and bar types from a form. When save is
 * chosen it checks the text fields, parses them into fields and runs calculate, first asking for
 * confirmation if tinggi is under 300. calculate combines those fields with the four spinners to
 * get bar metres and weights, inserts one row via the content resolver and logs an analytics
 * event. The ordering matters: calculate uses only what initCalc stored. An interstitial ad is
 * requested in onCreate and shown after a save only if it has finished loading.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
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

public class AddKolomActivity extends AppCompatActivity {

    /**
     * Double versions of the parsed inputs, set in initCalc and used by calculate so its divisions
     * keep fractions.
     */
    Double pjg, lbr, tgi, bnyk, tulPok, sgkg;
    @BindView(R.id.tv_length_kolom)
    TextInputEditText length;
    @BindView(R.id.tv_width_kolom)
    TextInputEditText width;
    @BindView(R.id.tv_height_kolom)
    TextInputEditText height;
    @BindView(R.id.tv_count_kolom)
    TextInputEditText count;
    @BindView(R.id.tv_title_kolom)
    TextInputEditText description;
    @BindView(R.id.kolom_layout)
    CoordinatorLayout layout;
    @BindView(R.id.tv_main_rebar_kolom)
    TextInputEditText tulpok;
    @BindView(R.id.tv_jarak_kolom)
    TextInputEditText jarak;
    @BindView(R.id.spinner_utama_jenis)
    Spinner spinnerUtmJenis;
    @BindView(R.id.spinner_utama_jenis_dia)
    Spinner spinnerUtmDia;
    @BindView(R.id.spinnerSgkgJenis)
    Spinner spinnerSgkJenis;
    @BindView(R.id.spinnerSgkgJenisDia)
    Spinner spinnerSgkDia;
    /**
     * Set in calculate from RebarDataHelper, berat for main bars and berat2 for stirrups, then
     * multiplied by the metre totals.
     */
    private Double berat;
    private Double berat2;
    private String jnsPok;
    private String jnsSgkg;

    private InterstitialAd mInterstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;

    String desc;
    int pokok;
    int sengkang;

    /**
     * Integer values from initCalc; these are the values written to the row's dimension columns.
     */
    int panjang, lebar, tinggi, banyak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_kolom);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_k_logo_ok);
        getSupportActionBar().setTitle(" Tambah Kolom");

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Set analytics can be collected or not
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Set Minimum time duration of app in foreground which will be considered a session.
        mFirebaseAnalytics.setMinimumSessionDuration(2000);

        // Set timeout duration of inactivity before a new session is started (in millisecond).
        mFirebaseAnalytics.setSessionTimeoutDuration(5*60*1000);

        // initial interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Requesting the ad at creation gives it time to load; a save that finishes before it
        // loads closes the form without an ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    private void showSnack() {
        Snackbar.make(layout, "please input your data", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_calc, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the save item starts initCalc; all items still reach the superclass handler.
        if (id == R.id.action_save) {
            initCalc();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops at the first empty field, or a zero stirrup spacing, and shows the snackbar;
     * matches("") is true only for "". No row is saved in that case.
     */
    public void initCalc() {

        // Columns whose tinggi is below this need confirmation; the warning text reads it as 300
        // cm.
        int min = 300;

        if (description.getText().toString().matches("")) {
            showSnack();
            return;

        }

        if (length.getText().toString().matches("")) {
            showSnack();
            return;
        }

        if (width.getText().toString().matches("")) {
            showSnack();
            return;
        }

        if (height.getText().toString().matches("")) {
            showSnack();
            return;
        }

        // 0* also matches "", "00" and so on, so a blank spacing is caught here too and no zero
        // divisor reaches calculate.
        if (jarak.getText().toString().matches("0*")) {
            showSnack();
            return;
        }

        if (count.getText().toString().matches("")) {
            showSnack();
            return;
        }

        if (tulpok.getText().toString().matches("")) {
            showSnack();
            return;
        }

        // Stored in fields, not locals, because the dialog's "Ya" callback calls calculate after
        // this method has returned.
        desc = description.getText().toString();

        panjang = Integer.parseInt(length.getText().toString());
        lebar = Integer.parseInt(width.getText().toString());
        tinggi = Integer.parseInt(height.getText().toString());
        banyak = Integer.parseInt(count.getText().toString());
        pokok = Integer.parseInt(tulpok.getText().toString());
        sengkang = Integer.parseInt(jarak.getText().toString());

        // Double copies make tgi / 100 fractional: tinggi 350 gives 3.5 metres rather than 3.
        pjg = Double.valueOf(panjang);
        lbr = Double.valueOf(lebar);
        tgi = Double.valueOf(tinggi);
        bnyk = Double.valueOf(banyak);
        tulPok = Double.valueOf(pokok);
        sgkg = Double.valueOf(sengkang);

        // Under 300 the save is deferred to the dialog, whose "Ya" button repeats the else branch:
        // calculate, ad if loaded, finish.
        if (tinggi < min){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Peringatan");
            builder.setMessage("anda memasukan tinggi kurang dari 300 cm / 3 m, apakah yakin?");
            builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                   calculate();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    finish();
                }
            });
            builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling saves nothing and leaves the form filled in.
                    dialog.cancel();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }else{
            calculate();
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            finish();
        }

    }

    /**
     * Called only after initCalc has set the fields; resolves the two weight values, computes
     * metres and weights, inserts the row, then logs the event.
     */
    private void calculate(){
        int posisionKndTul = spinnerUtmJenis.getSelectedItemPosition(); // return 0, 1, 2 dst (index)
        int posisionKndDia = spinnerUtmDia.getSelectedItemPosition();
        // The type spinner's position goes through jenisTul; code 1 takes the value from
        // beratJenisPolos and code 2 from beratJenisUlir, each indexed by the diameter spinner's
        // position.
        int q = RebarDataHelper.jenisTul(posisionKndTul);
        switch (q){
            case 1:
                berat = RebarDataHelper.beratJenisPolos(posisionKndDia);
                jnsPok = "polos";
                break;
            case 2:
                berat = RebarDataHelper.beratJenisUlir(posisionKndDia);
                jnsPok = "ulir";
                break;
        }

        int posisionKndTul2 = spinnerSgkJenis.getSelectedItemPosition(); // return 0, 1, 2 dst (index)
        int posisionKndDia2 = spinnerSgkDia.getSelectedItemPosition();
        int r = RebarDataHelper.jenisTul(posisionKndTul2);
        switch (r){
            case 1:
                berat2 = RebarDataHelper.beratJenisPolos(posisionKndDia2);
                jnsSgkg = "polos";
                break;
            case 2:
                berat2 = RebarDataHelper.beratJenisUlir(posisionKndDia2);
                jnsSgkg = "ulir";
                break;
        }

        // Main bar metres = members × bars each × tgi / 100, e.g. 3 × 8 × 350 / 100 = 84.
        Double hasil_pokok = bnyk * tulPok * (tgi / 100);

        // a is 2 × (pjg - 5) + 2 × (lbr - 5) and b adds 10, e.g. a 40 by 30 section gives x 35, y
        // 25, a 120, b 130.
        Double x = pjg - 5;
        Double y = lbr - 5;
        Double z = pjg - 5;

        Double a = (x + y) + (z + y);

        Double b = a + 10;
        // Stirrups per column, possibly fractional, e.g. 350 / 15 ≈ 23.3.
        Double c = tgi / sgkg;
        // Total stirrup metres, e.g. 130 / 100 × 20 × 3 = 78. A spacing of 0 never gets here.
        Double hasil_sgkg = b / 100 * c * bnyk;

        // Weights multiply the diameter's looked-up value by the metres, so a value of 2.0 with 84
        // metres gives 168.
        Double beratpokok = berat * hasil_pokok;
        Double beratsgkg = berat2 *hasil_sgkg;


        // The row stores the diameter spinner's text parsed as an int, while the weight used its
        // position; a non-numeric label would make parseInt throw.
        String selectedUtm = spinnerUtmDia.getSelectedItem().toString();
        int intUt = Integer.parseInt(selectedUtm);

        String selectedSgk = spinnerSgkDia.getSelectedItem().toString();
        int intSg = Integer.parseInt(selectedSgk);


        ContentValues cv = new ContentValues();
        cv.put("description", desc);

        //type data 1 adalah kolom
        cv.put("data_type", 1);

        cv.put("length", panjang);
        cv.put("width", lebar);
        cv.put("quantity", banyak);
        cv.put("height", tinggi);
        cv.put("main_reinforce", pokok);
        cv.put("cross_reinforce", sengkang);

        // result is main bar metres and result_2 stirrup metres; weights go to the berat_utama and
        // berat_sengkang columns.
        cv.put("result", hasil_pokok);
        cv.put("result_2", hasil_sgkg);
        cv.put("jenis_besi_utama", jnsPok);
        cv.put("diameter_utama", intUt);
        cv.put("berat_utama", beratpokok);
        cv.put("jenis_besi_sengkang", jnsSgkg);
        cv.put("diameter_sengkang", intSg);
        cv.put("berat_sengkang", beratsgkg);

        // Each confirmed save inserts one row at CONTENT_URI; the returned Uri is ignored.
        getContentResolver().insert(DatabaseContract.CalcColumns.CONTENT_URI, cv);

        // save to firebase analytics
        //Assign a value for each dimension
        Bundle bundle = new Bundle();
        // The analytics event carries just the description and main bar metres, not the stirrup
        // figures or weights.
        bundle.putString("description", desc);
        bundle.putDouble("hasil_pokok", hasil_pokok);

        //Logs an app event.
        mFirebaseAnalytics.logEvent("hasil_kolom", bundle);
    }
}
