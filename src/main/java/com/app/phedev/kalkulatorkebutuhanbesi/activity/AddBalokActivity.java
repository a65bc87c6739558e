/*
 * Collects beam dimensions, bar counts, stirrup spacing and bar types from a form. On the save
 * action it checks the text fields, parses them into instance fields and runs calculate, first
 * asking for confirmation when tinggi is below 100. calculate turns those fields and the four
 * spinners into bar lengths and weights, inserts one row through the content resolver and logs an
 * analytics event. initCalc must run before calculate, because calculate reads only the fields
 * initCalc filled in. An interstitial ad is requested at creation and shown after saving only if
 * it has loaded by then.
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

public class AddBalokActivity extends AppCompatActivity {

    /**
     * Double copies of the parsed integers, set by initCalc and read by calculate; keeping them as
     * Double makes the divisions in calculate fractional.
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
    @BindView(R.id.balok_layout)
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
     * Set in calculate from RebarDataHelper, berat for the main bars and berat2 for the stirrups,
     * then multiplied by the metre totals.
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
     * Integer values parsed by initCalc; these, not the Double copies, are written to the row's
     * dimension columns.
     */
    int panjang, lebar, tinggi, banyak;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_balok);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_b_logo_ok);
        getSupportActionBar().setTitle("  Tambah Balok");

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

        // Loading starts at creation so the ad has time to arrive; if it has not loaded when a
        // save finishes, the form closes without showing it.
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
        // Only the save item triggers a calculation; every item, save included, is still passed on
        // to the superclass handler.
        if (id == R.id.action_save) {
            initCalc();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each text field must be non-empty; the first empty one shows the snackbar and nothing is
     * parsed or saved. matches("") is true only for an empty string; a zero stirrup spacing is
     * refused the same way.
     */
    public void initCalc() {

        // Threshold for tinggi below which the user must confirm; the warning text reads it as 100
        // cm.
        int min = 100;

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

        // The pattern 0* matches the empty string as well as "0" or "000", so an empty or all-zero
        // spacing is refused before it could become a divisor.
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

        // Results go into fields rather than locals because calculate may run later, from the
        // dialog's button callback, and reads them there.
        desc = description.getText().toString();

        panjang = Integer.parseInt(length.getText().toString());
        lebar = Integer.parseInt(width.getText().toString());
        tinggi = Integer.parseInt(height.getText().toString());
        banyak = Integer.parseInt(count.getText().toString());
        pokok = Integer.parseInt(tulpok.getText().toString());
        sengkang = Integer.parseInt(jarak.getText().toString());

        // Converting to Double keeps the later divisions fractional: tinggi 250 gives tgi / 100 =
        // 2.5, where integer division would give 2.
        pjg = Double.valueOf(panjang);
        lbr = Double.valueOf(lebar);
        tgi = Double.valueOf(tinggi);
        bnyk = Double.valueOf(banyak);
        tulPok = Double.valueOf(pokok);
        sgkg = Double.valueOf(sengkang);

        // Below the threshold the save waits for the dialog; "Ya" runs the same calculate, ad and
        // finish sequence as the else branch.
        if (tinggi < min){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Peringatan");
            builder.setMessage("anda memasukan bentang kurang dari 100 cm / 1 m, apakah yakin?");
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
                    // Declining only closes the dialog: nothing is saved and the form stays open
                    // with its input for editing.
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
     * Runs once per confirmed save, using the fields set by initCalc; it picks the two bar-weight
     * values from the spinners, computes metres and weights, then inserts the row and logs the
     * event.
     */
    private void calculate(){
        int posisionKndTul = spinnerUtmJenis.getSelectedItemPosition(); // return 0, 1, 2 dst (index)
        int posisionKndDia = spinnerUtmDia.getSelectedItemPosition();
        // jenisTul turns the type spinner's position into a code; code 1 reads the diameter's
        // value from beratJenisPolos, code 2 from beratJenisUlir, both indexed by the diameter
        // spinner's position.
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

        // Main bar metres: members × bars per member × tgi in metres, e.g. 2 × 4 × 300 / 100 = 24.
        Double hasil_pokok = bnyk * tulPok * (tgi / 100);

        // x and z are both pjg - 5 and y is lbr - 5, so a is the rectangle's perimeter minus 20
        // and b adds 10 back, e.g. a 30 by 25 section gives x 25, y 20, a 90, b 100.
        Double x = pjg - 5;
        Double y = lbr - 5;
        Double z = pjg - 5;

        Double a = (x + y) + (z + y);

        Double b = a + 10;
        // Number of stirrups per member, e.g. tgi 300 over spacing 15 gives 20.
        Double c = tgi / sgkg;
        // Stirrup length in metres for all members, e.g. 90 / 100 × 20 × 2 = 36. A spacing of 0
        // never gets here.
        Double hasil_sgkg = b / 100 * c * bnyk;

        // Weights are the looked-up value for the chosen diameter times the metre totals, so a
        // value of 1.0 with 24 metres gives 24.
        Double beratpokok = berat * hasil_pokok;
        Double beratsgkg = berat2 *hasil_sgkg;


        // The stored diameter is the spinner's label parsed as an int, while the weight above came
        // from its position; each diameter label must be numeric or parseInt throws.
        String selectedUtm = spinnerUtmDia.getSelectedItem().toString();
        int intUt = Integer.parseInt(selectedUtm);

        String selectedSgk = spinnerSgkDia.getSelectedItem().toString();
        int intSg = Integer.parseInt(selectedSgk);


        ContentValues cv = new ContentValues();
        cv.put("description", desc);

        //type_data 2 untuk balok
        cv.put("data_type", 2);

        cv.put("length", panjang);
        cv.put("width", lebar);
        cv.put("quantity", banyak);
        cv.put("height", tinggi);
        cv.put("main_reinforce", pokok);
        cv.put("cross_reinforce", sengkang);

        // result and result_2 hold the metre totals for main bars and stirrups; the berat_ columns
        // hold the weights.
        cv.put("result", hasil_pokok);
        cv.put("result_2", hasil_sgkg);
        cv.put("jenis_besi_utama", jnsPok);
        cv.put("diameter_utama", intUt);
        cv.put("berat_utama", beratpokok);
        cv.put("jenis_besi_sengkang", jnsSgkg);
        cv.put("diameter_sengkang", intSg);
        cv.put("berat_sengkang", beratsgkg);

        // One row per save goes through the content provider at CONTENT_URI; the returned Uri is
        // not used.
        getContentResolver().insert(DatabaseContract.CalcColumns.CONTENT_URI, cv);

        // save to firebase analytics
        //Assign a value for each dimension
        Bundle bundle = new Bundle();
        // Only the description and the main bar metres reach the analytics event; stirrup figures
        // and weights stay out of it.
        bundle.putString("description", desc);
        bundle.putDouble("hasil_pokok", hasil_pokok);

        //Logs an app event.
        mFirebaseAnalytics.logEvent("hasil_balok", bundle);
    }
}
