/*
 * Opens each screen of the list's options menu by clicking the menu item and building the screen
 * from the intent the list started. Rows are stored straight through the provider, and a fresh
 * ListActivity is built to show them. chooseSortOrder picks a choice in the settings dialog and
 * follows the Up intent back to a new list, whose row titles reveal the stored order. The info
 * test toggles each header, and the about test checks the action, data and subject of every
 * intent.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import static com.app.phedev.kalkulatorkebutuhanbesi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.phedev.kalkulatorkebutuhanbesi.activity.ListActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.SettingActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;
import com.app.phedev.kalkulatorkebutuhanbesi.mainmenu.AboutActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.mainmenu.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The list menu's screens: sort order, info and about. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /**
     * getNextStartedActivity removes the intent, so a later open from the same screen sees only
     * the newer start.
     */
    private static <T extends Activity> T open(Activity from, int item, Class<T> screen) {
        shadowOf(from).clickMenuItem(item);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ListActivity listWith(Intent intent, int rowCount) throws Exception {
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_calc);
        // Waits on the child count, which only changes after the rows are delivered and a layout
        // pass runs.
        waitFor(() -> rows.getChildCount() == rowCount);
        return list;
    }

    private static String titles(ListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_calc);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Collects the titles in on-screen order, joined by single spaces.
            seen.append(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText()).append(' ');
        }
        return seen.toString().trim();
    }

    /**
     * Each row's tvTitle shows this description, which is what titles collects.
     */
    private static void store(Activity activity, String description, int type, double result) {
        ContentValues values = new ContentValues();
        values.put("description", description);
        values.put("data_type", type);
        values.put("result", result);
        activity.getContentResolver().insert(DatabaseContract.CalcColumns.CONTENT_URI, values);
    }

    /** Picks a sort choice in the settings screen as a user would, then goes Up to a new list. */
    private static ListActivity chooseSortOrder(ListActivity list, int choice) throws Exception {
        SettingActivity setting = open(list, R.id.setting, SettingActivity.class);
        ListView preferences = setting.findViewById(android.R.id.list);
        // Takes the first entry of the preference list as the sort preference and taps it to open
        // its choice dialog.
        preferences.performItemClick(preferences.getAdapter().getView(0, null, preferences), 0, 0);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = choices.getListView();
        // The choice is the item's position in the dialog.
        items.performItemClick(items.getAdapter().getView(choice, null, items), choice, choice);
        // the choice closes the dialog through a post on its decor view, which Robolectric leaves
        // unattached: close it as that post would
        choices.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric does not carry out Up: open the new list from the intent that Up uses
        Intent up = setting.getSupportParentActivityIntent();
        assertEquals(ListActivity.class.getName(), up.getComponent().getClassName());
        // Four rows are expected, so this helper only fits after the test's four stores.
        return listWith(up, 4);
    }

    @Test
    public void theChosenSortOrderOrdersTheNextList() throws Exception {
        ListActivity list = listWith(null, 0);
        store(list, "K10", 1, 10);
        store(list, "P30", 3, 30);
        store(list, "B20", 2, 20);
        store(list, "K40", 1, 40);
        // A new list is built to read the four stored rows.
        list = listWith(null, 4);
        // Before any choice is made, the rows come in insertion order, ids 1 to 4.
        assertEquals("K10 P30 B20 K40", titles(list));

        list = chooseSortOrder(list, 1);
        // Choice 1 orders by result, largest first: 40, 30, 20, 10. Descending ids would give K40
        // B20 P30 K10 instead.
        assertEquals("K40 P30 B20 K10", titles(list));
        list = chooseSortOrder(list, 2);
        // Choice 2 groups by data_type 1, 2, 3, with K40 before K10 inside type 1.
        assertEquals("K40 K10 B20 P30", titles(list));
        list = chooseSortOrder(list, 0);
        // Choice 0 brings back insertion order, so each new list reads the choice stored last.
        assertEquals("K10 P30 B20 K40", titles(list));
    }

    @Test
    public void eachInfoHeaderOpensAndClosesItsOwnSection() throws Exception {
        InfoActivity info = open(listWith(null, 0), R.id.info_id, InfoActivity.class);
        assertEquals(" Info App", info.getSupportActionBar().getTitle());
        int[] headers = {R.id.tv_faq, R.id.tv_tutorial, R.id.tv_about_app, R.id.tv_privacy};
        int[] sections = {R.id.expandableLayout1, R.id.expandableLayout2, R.id.expandableLayout3, R.id.expandableLayout4};
        for (int i = 0; i < headers.length; i++) {
            info.findViewById(headers[i]).performClick();
            for (int j = 0; j < sections.length; j++) {
                // Only the clicked header's section is visible, so the previous header's second
                // click must have closed its own section.
                assertEquals("header " + i + ", section " + j, i == j,
                        info.findViewById(sections[j]).getVisibility() == View.VISIBLE);
            }
            info.findViewById(headers[i]).performClick();
            // A second click hides the section as GONE, not INVISIBLE.
            assertEquals(View.GONE, info.findViewById(sections[i]).getVisibility());
        }
    }

    @Test
    public void eachAboutEntryStartsItsOwnIntent() throws Exception {
        AboutActivity about = open(listWith(null, 0), R.id.about_id, AboutActivity.class);
        // Rows follow the order of the entries below. A null subject expects no EXTRA_SUBJECT
        // extra, since getStringExtra returns null when the extra is absent.
        String[][] expected = {
                {Intent.ACTION_VIEW, about.getString(R.string.about_facebook_url), null},
                {Intent.ACTION_VIEW, about.getString(R.string.about_web_url), null},
                {Intent.ACTION_SENDTO, "mailto:" + about.getString(R.string.about_email), "Saran"},
                {Intent.ACTION_SENDTO, "mailto:" + about.getString(R.string.about_email), "Pertanyaan"}};
        int[] entries = {R.id.fb_layout, R.id.web_layout, R.id.suggest_layout, R.id.ask_layout};
        for (int i = 0; i < entries.length; i++) {
            about.findViewById(entries[i]).performClick();
            Intent started = shadowOf(about).getNextStartedActivity();
            assertEquals(expected[i][0], started.getAction());
            assertEquals(expected[i][1], started.getDataString());
            assertEquals(expected[i][2], started.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }
}
