/*
 * Drives ListActivity through an ActivityController, so the test can stop and restart it around
 * each form or detail screen, as happens when another screen covers it. openForm and openRow take
 * the intent the list started, stop the list, and build the next screen from that intent.
 * saveAndReturn and returnToList check that this screen finished, restart the list and wait for
 * the rows to be redrawn. Stored values are then read straight from the provider and compared with
 * the worked figures in the comments; row texts and detail fields are compared with what the user
 * sees.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import static com.app.phedev.kalkulatorkebutuhanbesi.Screens.fill;
import static com.app.phedev.kalkulatorkebutuhanbesi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.app.phedev.kalkulatorkebutuhanbesi.activity.AddBalokActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.AddKolomActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.AddPelatActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.DetailActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.ListActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The add, list, detail, delete and exit jobs, run from the list screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalculationJobsTest {

    private ActivityController<ListActivity> listScreen;
    private ListActivity list;
    private RecyclerView rows;

    @Before
    public void openList() throws Exception {
        // setup carries the list through create, start and resume.
        listScreen = Robolectric.buildActivity(ListActivity.class).setup();
        list = listScreen.get();
        rows = list.findViewById(R.id.rv_calc);
        // Rows are loaded on a background thread, so the empty list is waited for rather than read
        // at once.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** Taps the button on the list, checks which form it opens, and leaves the list for it. */
    private <T extends Activity> T openForm(int fab, Class<T> form) {
        list.findViewById(fab).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(form.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the list here is what lets returnToList restart it later.
        listScreen.pause().stop();
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    /** Saves the form, checks that it closed, and returns to the list, which reloads. */
    private void saveAndReturn(Activity form, int rowsAfter) throws Exception {
        shadowOf(form).clickMenuItem(R.id.action_save);
        returnToList(form, rowsAfter);
    }

    /** Checks that the screen closed, and restarts the list that it covered. */
    private void returnToList(Activity screen, int rowsAfter) throws Exception {
        assertTrue("the screen stays open", screen.isFinishing());
        listScreen.restart().resume();
        // The adapter count changes when the data arrives, but the child count only changes after
        // a layout pass. rowText and rowIcon read children, so both counts must match.
        waitFor(() -> rows.getAdapter().getItemCount() == rowsAfter && rows.getChildCount() == rowsAfter);
    }

    private String rowText(int position) {
        // Child index stands in for adapter position, which holds while every row is on screen
        // from the top, as with the single row these tests keep.
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tvHasil)).getText().toString();
    }

    private int rowIcon(int position) {
        ImageView icon = rows.getChildAt(position).findViewById(R.id.img_type);
        // Reads the drawable resource the icon was created from, so it can be compared with an
        // R.drawable id.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private Cursor storedRows() {
        Cursor c = list.getContentResolver().query(DatabaseContract.CalcColumns.CONTENT_URI, null, null, null, "_id");
        // Leaves the cursor on the oldest row. On an empty table moveToFirst just returns false
        // and getCount still answers, which the delete test relies on.
        c.moveToFirst();
        return c;
    }

    private static double number(Cursor c, String column) {
        return DatabaseContract.getColumnDouble(c, column);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private DetailActivity openRow(int position) {
        rows.getChildAt(position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        listScreen.pause().stop();
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void addKolomStoresTheColumnAndTheListAndDetailShowIt() throws Exception {
        AddKolomActivity form = openForm(R.id.fab_kolom, AddKolomActivity.class);
        // 40 x 30 cm, 400 cm high, 3 columns of 6 bars ulir 16; stirrups polos 8 every 20 cm
        fill(form, R.id.tv_title_kolom, "K1", R.id.tv_length_kolom, "40", R.id.tv_width_kolom, "30",
                R.id.tv_height_kolom, "400", R.id.tv_count_kolom, "3", R.id.tv_main_rebar_kolom, "6",
                R.id.tv_jarak_kolom, "20", R.id.spinner_utama_jenis, 1, R.id.spinner_utama_jenis_dia, 5,
                R.id.spinnerSgkgJenis, 0, R.id.spinnerSgkgJenisDia, 0);
        saveAndReturn(form, 1);

        Cursor c = storedRows();
        assertEquals(1, DatabaseContract.getColumnInt(c, "data_type"));
        // data_type 1 and the k_logo icon mark a column row.
        assertEquals(R.drawable.k_logo, rowIcon(0));
        // main: 3 x 6 x 4 m = 72 m, x 1.580 kg/m; stirrups: (35 + 25) x 2 + 10 = 130 cm, 400 / 20 = 20 a column, x 3
        assertEquals(72.0, number(c, "result"), 1e-9);
        // 72 x 1.58 = 113.76.
        assertEquals(113.76, number(c, "berat_utama"), 1e-9);
        // 130 cm x 20 stirrups x 3 columns = 7800 cm = 78 m.
        assertEquals(78.0, number(c, "result_2"), 1e-9);
        // 78 m x 0.395 kg/m = 30.81, so polos 8 weighs 0.395 kg/m here.
        assertEquals(30.81, number(c, "berat_sengkang"), 1e-9);
        assertEquals(16, DatabaseContract.getColumnInt(c, "diameter_utama"));
        // The row rounds to one decimal: 113.76 shows as 113.8 and 30.81 as 30.8.
        assertEquals("Tul. Utama = 72.0 m |113.8 Kg \nTul. sengkang = 78.0 m |30.8 Kg", rowText(0));
        // The welcome text is hidden once the list holds a row; the delete test checks that it
        // comes back.
        assertFalse(list.findViewById(R.id.welcome_text).isShown());

        DetailActivity detail = openRow(0);
        waitFor(() -> text(detail, R.id.text_utama).length() > 0);
        assertEquals(" K1", detail.getSupportActionBar().getTitle());
        assertEquals("40", text(detail, R.id.text_length));
        // 400 cm is shown in metres with two decimals.
        assertEquals("Tinggi : 4.00 m", text(detail, R.id.text_height));
        assertEquals("Banyak Kolom : 3 buah", text(detail, R.id.text_count));
        assertEquals("6D16", text(detail, R.id.text_utama));
        assertEquals("\u22058 - 20", text(detail, R.id.text_sengkang));
        // Batang is the length divided by 12 m: 72 / 12 = 6 and 78 / 12 = 6.5.
        assertEquals("72.00 m \n6.00 Batang \n113.76 Kg", text(detail, R.id.text_hasil_pokok));
        assertEquals("78.00 m \n6.50 Batang \n30.81 Kg", text(detail, R.id.text_hasil_sengkang));
        // the banner that the screen loads is the one in its layout
        Field banner = DetailActivity.class.getDeclaredField("mAdView");
        banner.setAccessible(true);
        assertSame(detail.findViewById(R.id.adViewBannerKolom), banner.get(detail));

        // Back shows the list again, which still holds the row that it showed
        detail.onBackPressed();
        // returnToList fails unless onBackPressed finished the detail screen.
        returnToList(detail, 1);
        assertEquals("Tul. Utama = 72.0 m |113.8 Kg \nTul. sengkang = 78.0 m |30.8 Kg", rowText(0));
    }

    @Test
    public void addBalokStoresTheBeamWithoutAskingAboveItsSpanThreshold() throws Exception {
        AddBalokActivity form = openForm(R.id.fab_balok, AddBalokActivity.class);
        // 30 x 20 cm, span 250 cm (a column form would ask), 2 beams of 4 bars polos 10; stirrups ulir 8 every 15 cm
        fill(form, R.id.tv_title_kolom, "B1", R.id.tv_length_kolom, "30", R.id.tv_width_kolom, "20",
                R.id.tv_height_kolom, "250", R.id.tv_count_kolom, "2", R.id.tv_main_rebar_kolom, "4",
                R.id.tv_jarak_kolom, "15", R.id.spinner_utama_jenis, 0, R.id.spinner_utama_jenis_dia, 2,
                R.id.spinnerSgkgJenis, 1, R.id.spinnerSgkgJenisDia, 0);
        // 250 cm is not below the beam's threshold of 100, so no dialog asks and the form finishes
        // at once.
        saveAndReturn(form, 1);

        Cursor c = storedRows();
        // data_type 2 and the b_logo icon mark a beam row.
        assertEquals(2, DatabaseContract.getColumnInt(c, "data_type"));
        assertEquals(R.drawable.b_logo, rowIcon(0));
        // main: 2 x 4 x 2.5 m = 20 m, x 0.617 kg/m; stirrups: (25 + 15) x 2 + 10 = 90 cm, 250 / 15 a beam, x 2
        assertEquals(20.0, number(c, "result"), 1e-9);
        // 20 x 0.617 = 12.34.
        assertEquals(12.34, number(c, "berat_utama"), 1e-9);
        // The stirrup count is not rounded: 250 / 15 = 16.67 stirrups a beam, x 90 cm x 2 beams =
        // 3000 cm = 30 m.
        assertEquals(30.0, number(c, "result_2"), 1e-9);
        // 30 m x 0.4 kg/m = 12.0, so ulir 8 weighs 0.4 kg/m, against 0.395 for the polos 8 of the
        // column test.
        assertEquals(12.0, number(c, "berat_sengkang"), 1e-9);

        DetailActivity detail = openRow(0);
        waitFor(() -> text(detail, R.id.text_utama).length() > 0);
        // A beam labels its third dimension Bentang, where a column says Tinggi.
        assertEquals("Bentang : 2.50 m", text(detail, R.id.text_height));
        assertEquals("4\u220510", text(detail, R.id.text_utama));
        assertEquals("D8 - 15", text(detail, R.id.text_sengkang));
    }

    @Test
    public void addPelatStoresTheSlabOnceAndCloses() throws Exception {
        AddPelatActivity form = openForm(R.id.fab_pelat, AddPelatActivity.class);
        // 300 x 400 cm, 2 slabs; x bars ulir 10 every 15 cm, y bars polos 12 every 20 cm
        fill(form, R.id.tv_title_pelat, "P1", R.id.tv_count_pelat, "2", R.id.tv_dimensi_x, "300",
                R.id.tv_jarak_x, "15", R.id.tv_dimensi_y, "400", R.id.tv_jarak_y, "20",
                R.id.spinner_x_jenis, 1, R.id.spinner_x_dia, 2, R.id.spinner_y_jenis, 0, R.id.spinner_y_dia, 3);
        // Expecting exactly one row after saving checks that the slab is stored only once.
        saveAndReturn(form, 1);

        Cursor c = storedRows();
        // data_type 3 and the p_logo icon mark a slab row.
        assertEquals(3, DatabaseContract.getColumnInt(c, "data_type"));
        assertEquals(R.drawable.p_logo, rowIcon(0));
        // each group counted by its own spacing:
        // x: 400 / 15 x 2 x 3 m x 2 = 320 m at 0.620 kg/m; y: 300 / 20 x 2 x 4 m x 2 = 240 m at 0.888 kg/m
        assertEquals(320.0, number(c, "result"), 1e-9);
        // 320 x 0.620 = 198.4.
        assertEquals(198.4, number(c, "berat_utama"), 1e-9);
        assertEquals(240.0, number(c, "result_2"), 1e-9);
        // 240 x 0.888 = 213.12.
        assertEquals(213.12, number(c, "berat_sengkang"), 1e-9);

        DetailActivity detail = openRow(0);
        waitFor(() -> text(detail, R.id.text_height).length() > 0);
        // The y group is listed before the x group, each as sign, diameter and spacing.
        assertEquals("Tul. Arah y : \u220512-20 | Tul. Arah x : D10-15", text(detail, R.id.text_height));
        assertEquals("Banyak Pelat : 2 buah", text(detail, R.id.text_count));
        // 240 m / 12 = 20 Batang.
        assertEquals("240.00 m \n20.00 Batang \n213.12 Kg", text(detail, R.id.text_hasil_sengkang));
    }

    @Test
    public void deleteAsksThenRemovesTheRowAndTheListReloads() throws Exception {
        AddKolomActivity form = openForm(R.id.fab_kolom, AddKolomActivity.class);
        // The spinners stay at their starting positions, so only the text fields are given.
        fill(form, R.id.tv_title_kolom, "K1", R.id.tv_length_kolom, "40", R.id.tv_width_kolom, "30",
                R.id.tv_height_kolom, "400", R.id.tv_count_kolom, "1", R.id.tv_main_rebar_kolom, "4",
                R.id.tv_jarak_kolom, "20");
        saveAndReturn(form, 1);
        DetailActivity detail = openRow(0);

        shadowOf(detail).clickMenuItem(R.id.action_delete);
        // Declining keeps the detail screen open and the row stored.
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(detail.isFinishing());
        assertEquals(1, storedRows().getCount());

        shadowOf(detail).clickMenuItem(R.id.action_delete);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, storedRows().getCount());
        // After the positive answer the detail screen must have finished, and the restarted list
        // must reach zero rows.
        returnToList(detail, 0);
        // With no rows left, the welcome text shows again.
        assertTrue(list.findViewById(R.id.welcome_text).isShown());
    }

    @Test
    public void firstBackOnTheListAsksForASecond() {
        // One Back only shows the toast; the list keeps running.
        list.onBackPressed();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }
}
