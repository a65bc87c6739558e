/*
 * Shows one saved calculation row in full and lets the user delete it. The row's content URI
 * arrives as the launching Intent's data and is kept in mUri. onCreate starts a CursorLoader on
 * that URI, and onLoadFinished reads data_type from the first row to pick a layout. KOLOM and
 * BALOK rows go through loadData, while PELAT rows are filled inline with x/y reinforcement text.
 * Each path shows a length, that length divided by 12 and a weight to two decimals, and the delete
 * menu action removes the same URI through the ContentResolver.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.phedev.kalkulatorkebutuhanbesi.R;
import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import static com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract.getColumnDouble;
import static com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract.getColumnInt;
import static com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract.getColumnString;

public class DetailActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Only this id is accepted in onCreateLoader; any other id throws.
     */
    private static final int LOADER_ID = 101;
    /**
     * Values of the data_type column that select the display branch in onLoadFinished; a row with
     * any other value leaves the bound views as the layout defines them.
     */
    private static final int KOLOM = 1;
    private static final int BALOK = 2;
    private static final int PELAT = 3;
    private Uri mUri;

    @BindView(R.id.text_utama) TextView banyakTulUtama;
    @BindView(R.id.text_count) TextView banyak;
    @BindView(R.id.text_height) TextView tinggi;
    @BindView(R.id.text_length) TextView panjang;
    @BindView(R.id.text_width) TextView lebar;
    @BindView(R.id.text_sengkang) TextView jarakSgkg;
    @BindView(R.id.text_hasil_pokok) TextView hasilPokok;
    @BindView(R.id.text_hasil_sengkang) TextView hasilSengkang;
    @BindView(R.id.adViewBannerKolom) AdView mAdView;

    @BindView(R.id.textView79) TextView titleResX;
    @BindView(R.id.textView81) TextView titleResY;

    @BindView(R.id.image_detail) ImageView imgKolomBalok;
    @BindView(R.id.image_pelat) ImageView imgPelat;

    /**
     * Symbols and label prefixes set per row in onLoadFinished or loadData and then concatenated
     * into TextViews; they only hold row values after one of those has run.
     */
    private String jnsPokOk, jnsSgkgOk, ket1, ket2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // mUri must be assigned before initLoader below, since onCreateLoader builds the
        // CursorLoader from it.
        mUri = getIntent().getData();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Both durations are in milliseconds: 2000 is two seconds and 300000 is five minutes.
        mFirebaseAnalytics.setMinimumSessionDuration(2000);
        mFirebaseAnalytics.setSessionTimeoutDuration(300000);

        // Results arrive later in onLoadFinished, so until then the views keep their layout
        // defaults.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);

        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {

            case LOADER_ID:
                // Null projection, selection and sort order query every column of the row
                // addressed by mUri.
                return new CursorLoader(getApplicationContext(), mUri, null, null, null, null);
        }
        throw new RuntimeException("Loader Not Implemented: " + id);
    }

    /**
     * String.format without a Locale uses the device default, so 2.5 may render as "2,50" rather
     * than "2.50" where the locale uses a comma separator.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // moveToFirst both positions the cursor on the row and returns false for an empty result,
        // in which case nothing is shown.
        boolean cursorHasValidData = (data != null) && data.moveToFirst();
        if (!cursorHasValidData) {
            return;
        }

        int dataType = DatabaseContract.getColumnInt(data, "data_type");

        switch (dataType) {
            case KOLOM:
                loadData(data, dataType);
                break;

            case BALOK:
                loadData(data, dataType);
                break;

            case PELAT:
                // PELAT shows its own image and hides the two views this branch does not fill.
                imgPelat.setVisibility(View.VISIBLE);
                imgKolomBalok.setVisibility(View.INVISIBLE);
                getSupportActionBar().setLogo(R.drawable.ic_p_logo_ok);
                getSupportActionBar().setTitle(" " + getColumnString(data, "description"));
                // This branch writes the width column into panjang and length into lebar, the
                // reverse of loadData.
                panjang.setText(String.valueOf(getColumnInt(data, "width")));
                lebar.setText(String.valueOf(getColumnInt(data, "length")));
                banyakTulUtama.setVisibility(View.INVISIBLE);
                jarakSgkg.setVisibility(View.INVISIBLE);

                String typePokok = getColumnString(data, "jenis_besi_utama");
                String typeSengkkang = getColumnString(data, "jenis_besi_sengkang");

                if(typePokok.equals("polos")){
                    jnsPokOk = "\u2205";

                }else if (typePokok.equals("ulir")){
                    jnsPokOk = "D";
                }

                if(typeSengkkang.equals("polos")){
                    jnsSgkgOk = "\u2205";

                }else if (typeSengkkang.equals("ulir")){
                    jnsSgkgOk = "D";
                }

                int diameterUtama = getColumnInt(data, "diameter_utama");
                int diameterSengakang = getColumnInt(data, "diameter_sengkang");

                // Example: sengkang "ulir" with diameter 10 and length_y 150 gives "Tul. Arah y :
                // D10-150"; the x part is built the same way from the utama columns and length_x.
                tinggi.setText("Tul. Arah y : " + jnsSgkgOk + diameterSengakang + "-" +
                        getColumnInt(data, "length_y") + " | " +
                        "Tul. Arah x : " + jnsPokOk + diameterUtama + "-" +
                        getColumnInt(data, "length_x"));

                banyak.setText("Banyak Pelat : " + getColumnInt(data, "quantity") + " buah");

                titleResX.setHint("Tulangan Arah x");
                titleResY.setHint("Tulangan Arah y");

                Double hasilUtama = getColumnDouble(data, "result");
                Double hasilTulSengkang = getColumnDouble(data, "result_2");

                Double beratUtama = getColumnDouble(data, "berat_utama");
                Double beratSengkang = getColumnDouble(data, "berat_sengkang");

                // Example: a result of 30.0 gives 30.0 / 12 = 2.5, displayed as "2.50 Batang".
                Double batangUtama = hasilUtama / 12;
                Double batangSengkang = hasilTulSengkang / 12;

                // Each result view gets three lines: the result or result_2 value with " m", that
                // value divided by 12 with " Batang", and the weight with " Kg".
                hasilPokok.setText(String.format("%.2f", hasilUtama) + " m \n" + String.format("%.2f", batangUtama) + " Batang \n" + String.format("%.2f", beratUtama) + " Kg");
                hasilSengkang.setText(String.format("%.2f", hasilTulSengkang) + " m \n" + String.format("%.2f", batangSengkang) + " Batang \n" + String.format("%.2f", beratSengkang) + " Kg");
                break;
        }

    }

    /**
     * Nothing to release, because the cursor is only read inside onLoadFinished and no field keeps
     * a reference to it.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other item, including the Up arrow, is handled only by the superclass call below.
        if (id == R.id.action_delete) {
            delete();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation first; only the positive button deletes the row at mUri and finishes
     * the activity, while the negative one just dismisses the dialog.
     */
    public void delete() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(DetailActivity.this);
        builder.setTitle("Peringatan");
        builder.setMessage("Apakah anda yakin akan menghapus data ini ?");
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getContentResolver().delete(mUri, null, null);
                // Closes the screen, since the row it displays has just been deleted.
                finish();
            }
        });
        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Fills the views for KOLOM and BALOK rows, which read the same columns and differ only in
     * logo and the two label prefixes.
     */
    private void loadData(Cursor data, int dataType){
        if(dataType == KOLOM){
            imgPelat.setVisibility(View.GONE);

            getSupportActionBar().setLogo(R.drawable.ic_k_logo_ok);
            ket1 = "Tinggi : ";
            ket2 = "Banyak Kolom : ";

        } else if (dataType == BALOK){

            imgPelat.setVisibility(View.GONE);
            getSupportActionBar().setLogo(R.drawable.ic_b_logo_ok);
            ket1 = "Bentang : ";
            ket2 = "Banyak Balok : ";
        }

        getSupportActionBar().setTitle(" " + getColumnString(data, "description"));
        panjang.setText(String.valueOf(getColumnInt(data, "length")));
        lebar.setText(String.valueOf(getColumnInt(data, "width")));

        // The height column is divided by 100.0 and shown with " m"; for example, 350 becomes
        // 3.50. The double literal keeps the fraction, whereas integer division by 100 would give
        // 3.
        Double heightMeter = getColumnInt(data, "height") / 100.0;

        String typePokok = getColumnString(data, "jenis_besi_utama");
        String typeSengkkang = getColumnString(data, "jenis_besi_sengkang");

        if(typePokok.equals("polos")){
            jnsPokOk = "\u2205";

        }else if (typePokok.equals("ulir")){
            jnsPokOk = "D";
        }

        if(typeSengkkang.equals("polos")){
            jnsSgkgOk = "\u2205";

        }else if (typeSengkkang.equals("ulir")){
            jnsSgkgOk = "D";
        }

        int diameterUtama = getColumnInt(data, "diameter_utama");
        int diameterSengakang = getColumnInt(data, "diameter_sengkang");

        tinggi.setText(ket1 + String.format("%.2f", heightMeter) + " m");
        banyak.setText(ket2 + String.valueOf(getColumnInt(data, "quantity")) + " buah");
        // Example: main_reinforce 4, type "ulir" and diameter 16 give "4D16"; the next line, with
        // "ulir", diameter 8 and cross_reinforce 150, gives "D8 - 150".
        banyakTulUtama.setText(String.valueOf(getColumnInt(data, "main_reinforce")) + jnsPokOk + String.valueOf(diameterUtama));
        jarakSgkg.setText(jnsSgkgOk + String.valueOf(diameterSengakang) + " - " + String.valueOf(getColumnInt(data, "cross_reinforce")));

        Double hasilUtama = getColumnDouble(data, "result");
        Double hasilTulSengkang = getColumnDouble(data, "result_2");

        Double beratUtama = getColumnDouble(data, "berat_utama");
        Double beratSengkang = getColumnDouble(data, "berat_sengkang");

        Double batangUtama = hasilUtama / 12;
        Double batangSengkang = hasilTulSengkang / 12;

        hasilPokok.setText(String.format("%.2f", hasilUtama) + " m \n" + String.format("%.2f", batangUtama) + " Batang \n" + String.format("%.2f", beratUtama) + " Kg");
        hasilSengkang.setText(String.format("%.2f", hasilTulSengkang) + " m \n" + String.format("%.2f", batangSengkang) + " Batang \n" + String.format("%.2f", beratSengkang) + " Kg");
    }
}
