/*
 * Home screen that lists saved calculations and starts new ones. onCreate wires a RecyclerView to
 * a CalcAdapter that starts with no cursor and hooks three floating buttons to the add screens.
 * checkPreferences then picks the sort order and starts the loader. Each load swaps the cursor
 * into the adapter and shows a welcome text when the list is empty, and tapping a row opens
 * DetailActivity with that row's URI. Menu choices, button taps, row taps and load sizes are
 * logged as Firebase Analytics events.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.phedev.kalkulatorkebutuhanbesi.R;
import com.app.phedev.kalkulatorkebutuhanbesi.data.CalcAdapter;
import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;
import com.app.phedev.kalkulatorkebutuhanbesi.mainmenu.AboutActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.mainmenu.InfoActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ListActivity extends AppCompatActivity
        implements CalcAdapter.OnCursorClickListener, LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    private static final String LOG_TAG = ListActivity.class.getSimpleName();
    private static final int LOADER = 100;
    private CalcAdapter calcAdapter;
    /**
     * Set by checkPreferences before the loader starts and read in onCreateLoader; it stays null
     * if the stored preference matches none of the three known values.
     */
    private String sortBy;
    /**
     * True for 3000 ms after a first Back press; a second press within that window exits.
     */
    private boolean presstwice;
    @BindView(R.id.welcome_text) TextView textView;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Event names used for analytics logging; each keeps its previous value when a click matches
     * none of the known ids.
     */
    private String menu, addType;

    /**
     * Only these columns are queried for the list, unlike DetailActivity, which reads every column
     * of one row.
     */
    private String[] projection = {
            "_id",
            "description",
            "data_type",
            "result",
            "result_2",
            "berat_utama",
            "berat_sengkang"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        Toolbar toolbar = findViewById(R.id.toolbar_list);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.ic_icon_hd_rebarcalc);
        getSupportActionBar().setTitle(" Kalkulator Besi");
        getSupportActionBar().setLogo(R.drawable.ic_icon_hd_rebarcalc);
        // Binding runs after setContentView, so welcome_text is looked up in the inflated layout.
        ButterKnife.bind(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setMinimumSessionDuration(2000);
        mFirebaseAnalytics.setSessionTimeoutDuration(300000);

        final FloatingActionButton fabKolom = findViewById(R.id.fab_kolom);
        final FloatingActionButton fabBalok = findViewById(R.id.fab_balok);
        final FloatingActionButton fabPelat = findViewById(R.id.fab_pelat);

        // Starts with a null cursor; rows arrive through swapCursor in onLoadFinished.
        calcAdapter = new CalcAdapter(getApplicationContext(),null,this);

        RecyclerView recyclerView = findViewById(R.id.rv_calc);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(calcAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        fabKolom.setOnClickListener(this);
        fabBalok.setOnClickListener(this);
        fabPelat.setOnClickListener(this);

        // Must run after mFirebaseAnalytics is set, because it writes a user property; it is also
        // what starts the loader.
        checkPreferences();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.drawer_menu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        final Bundle menuClickedOption = new Bundle();
        menuClickedOption.putInt("itemId", id);

        if (id == R.id.about_id) {
            menu = "aboutClicked";
            startActivity(new Intent(this, AboutActivity.class));
        }

        if (id == R.id.setting) {
            menu = "settingClicked";
            startActivity(new Intent(this, SettingActivity.class));
        }

        if (id == R.id.info_id) {
            menu = "infoClicked";
            startActivity(new Intent(this, InfoActivity.class));
        }

        // Logged under the name that the item chosen above set.
        menuClickedOption.putString("optionsMenu", menu);
        Log.d(LOG_TAG, "menuClickedOption :" + menu);
        mFirebaseAnalytics.logEvent(menu, menuClickedOption);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        switch (id) {
            case LOADER:
                // Queries the table URI with the projection above and the order chosen in
                // checkPreferences.
                return new CursorLoader(this, DatabaseContract.CalcColumns.CONTENT_URI, projection, "_id", null, sortBy);
        }
        throw new RuntimeException("Loader Not Implemented: " + id);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Hands the new cursor to the adapter, and the welcome text is visible only when that
        // cursor has zero rows.
        calcAdapter.swapCursor(data);
        if(data.getCount() == 0){
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.INVISIBLE);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("loader_data", data.getCount());
        // Logs the row count; for example, five saved calculations log "loader_data" = 5.
        mFirebaseAnalytics.logEvent("dataLoader", bundle);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor so the adapter no longer reads from one the loader is about
        // to close.
        calcAdapter.swapCursor(null);
    }

    private void checkPreferences() {

        // Reads the sort choice and falls back to the default value string when none is stored;
        // each branch maps that string to a sort constant from DatabaseContract.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String getSortBy = sharedPreferences.getString(getString(R.string.pref_sortBy_key),
                getString(R.string.pref_sortBy_default));

        if(getSortBy.equals(getString(R.string.pref_sortBy_default))) {
            Log.d(LOG_TAG, "sort by default");
            sortBy = DatabaseContract.CalcColumns.DEFAULT_SORT;
        }
        else if (getSortBy.equals(getString(R.string.pref_sortBy_result))){
            Log.d(LOG_TAG, "sort by result");
            sortBy = DatabaseContract.CalcColumns.RESULT_SORT;
        }
        else if (getSortBy.equals(getString(R.string.pref_sortBy_type))){
            Log.d(LOG_TAG, "sort by type");
            sortBy = DatabaseContract.CalcColumns.TYPE_SORT;
        }
        mFirebaseAnalytics.setUserProperty("SortOrder",getSortBy);
        // If loader 100 already exists, initLoader keeps it with the sort order it was created
        // with; onCreateLoader runs only on first creation.
        getSupportLoaderManager().initLoader(LOADER, null, this);
    }

    @Override
    public void onBackPressed() {

        // A second press within the window finishes the activity and ends the process with
        // System.exit(0).
        if (presstwice) {
            finish();
            System.exit(0);
        }
        presstwice = true;
        Toast.makeText(this, "Press Back Again to Exit", Toast.LENGTH_SHORT).show();
        // Clears the flag after 3000 ms, so presses further apart each only show the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presstwice = false;
            }
        }, 3000);
    }

    @Override
    public void onClick(View view) {
        int idView = view.getId();
        Bundle buttonAddClick = new Bundle();
        buttonAddClick.putInt("idViewclicked", idView );

        // Each floating button opens its own add screen and records which one was tapped.
        switch (idView){

            case R.id.fab_kolom:
                addType = "kolomCliked";
                startActivity(new Intent(getApplicationContext(), AddKolomActivity.class));
                break;

            case R.id.fab_balok:
                addType = "balokClicked";
                startActivity(new Intent(getApplicationContext(), AddBalokActivity.class));
                break;

            case R.id.fab_pelat:
                addType = "pelatClicked";
                startActivity(new Intent(getApplicationContext(), AddPelatActivity.class));
                break;
        }

        buttonAddClick.putString("addClick?",addType);
        Log.d(LOG_TAG,"button" + addType);
        // The event name is addType itself, for example "balokClicked".
        mFirebaseAnalytics.logEvent(addType, buttonAddClick);
    }

    @Override
    public void OnClickAdapter(int clickedItemIndex) {
        Bundle onClickDetail = new Bundle();
        onClickDetail.putInt("taskDetail-clicked", clickedItemIndex );

        Log.d(LOG_TAG, "onClick");
        mFirebaseAnalytics.logEvent("onClickDetail", onClickDetail);

        Intent intent = new Intent(this, DetailActivity.class);
        // DetailActivity reads this URI back with getIntent().getData(), and both loads and
        // deletes the row by it.
        intent.setData(DatabaseContract.CalcColumns.buildTaskUri(clickedItemIndex));
        startActivity(intent);
    }
}
