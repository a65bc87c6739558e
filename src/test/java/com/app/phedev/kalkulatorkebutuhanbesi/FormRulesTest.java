/*
 * Builds each form on its own and fills it through Screens.fill. It then taps save and idles the
 * main looper, so the snackbar or dialog is up before anything is checked. A refused save must
 * show the snackbar text under the form's root layout, leave the form open and store no row of the
 * form's data_type. A column below 300 cm and a beam below 100 cm ask first: the negative answer
 * keeps the form and its input, and the positive one stores the row and closes the form.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import static com.app.phedev.kalkulatorkebutuhanbesi.Screens.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.app.phedev.kalkulatorkebutuhanbesi.activity.AddBalokActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.AddKolomActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.activity.AddPelatActivity;
import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forms' checks before they store: empty fields, and the height or span that asks first. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    private static <T extends Activity> T form(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Fills a column or beam form, all but the stirrup spacing, which the caller gives or leaves empty. */
    private static void fillMember(Activity form, String height, String spacing) {
        // Every other field gets a non-empty value, so the height or the spacing decides the
        // outcome.
        fill(form, R.id.tv_title_kolom, "X", R.id.tv_length_kolom, "40", R.id.tv_width_kolom, "30",
                R.id.tv_height_kolom, height, R.id.tv_count_kolom, "1", R.id.tv_main_rebar_kolom, "4",
                R.id.tv_jarak_kolom, spacing);
    }

    private static void save(Activity form) {
        shadowOf(form).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts only rows of the given data_type, so rows saved by other forms don't affect the
     * count.
     */
    private static int stored(Activity form, int type) {
        try (Cursor c = form.getContentResolver().query(DatabaseContract.CalcColumns.CONTENT_URI, null,
                "data_type = ?", new String[] {String.valueOf(type)}, null)) {
            return c.getCount();
        }
    }

    private static void assertRefused(Activity form, int layout, int type) {
        save(form);
        assertTrue(Screens.shows(form.findViewById(layout), "please input your data"));
        assertFalse(form.isFinishing());
        assertEquals(0, stored(form, type));
    }

    @Test
    public void anEmptyFieldShowsTheSnackbarAndStoresNothing() {
        AddKolomActivity kolom = form(AddKolomActivity.class);
        // Only the stirrup spacing is empty.
        fillMember(kolom, "400", "");
        assertRefused(kolom, R.id.kolom_layout, 1);

        AddBalokActivity balok = form(AddBalokActivity.class);
        fillMember(balok, "400", "20");
        // A full beam form with its title cleared afterwards: a single empty field is enough to
        // refuse the save.
        fill(balok, R.id.tv_title_kolom, "");
        assertRefused(balok, R.id.balok_layout, 2);

        AddPelatActivity pelat = form(AddPelatActivity.class);
        // The slab count field is left empty.
        fill(pelat, R.id.tv_title_pelat, "P", R.id.tv_dimensi_x, "300", R.id.tv_jarak_x, "15",
                R.id.tv_dimensi_y, "400", R.id.tv_jarak_y, "20");
        assertRefused(pelat, R.id.pelat_layout, 3);
    }

    @Test
    public void aColumnUnder300AsksFirst() {
        AddKolomActivity kolom = form(AddKolomActivity.class);
        // 299 is one below the column's threshold of 300.
        fillMember(kolom, "299", "20");

        save(kolom);
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(kolom.isFinishing());
        assertEquals(0, stored(kolom, 1));
        // The typed height survives the negative answer, so the user can correct it.
        assertEquals("299", ((TextView) kolom.findViewById(R.id.tv_height_kolom)).getText().toString());

        save(kolom);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(kolom.isFinishing());
        assertEquals(1, stored(kolom, 1));
    }

    @Test
    public void aBeamUnder100AsksFirst() {
        AddBalokActivity balok = form(AddBalokActivity.class);
        fillMember(balok, "99", "20");

        save(balok);
        // The dialog is up but unanswered: nothing is stored yet and the form stays open.
        assertFalse(balok.isFinishing());
        assertEquals(0, stored(balok, 2));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(balok.isFinishing());
        assertEquals(1, stored(balok, 2));
    }
}
