/*
 * Drives the calculation provider through the application's ContentResolver under Robolectric. The
 * insert helper builds a row with a description, data_type 1 and a result. The descriptions helper
 * reads a URI's rows ordered by _id into one space-separated string, so expected strings list rows
 * in insertion order. The first test inserts, reads, updates and deletes through both the table
 * URI and row URIs, and records change notifications; the second checks the exception each refused
 * URI raises.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.app.phedev.kalkulatorkebutuhanbesi.data.DatabaseContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider job: the table and one row answer query, insert, update and delete; other URIs throw. */
@RunWith(RobolectricTestRunner.class)
public class CalcProviderTest {

    private static final Uri ALL = DatabaseContract.CalcColumns.CONTENT_URI;

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private Uri insert(String description, double result) {
        ContentValues values = new ContentValues();
        values.put("description", description);
        values.put("data_type", 1);
        values.put("result", result);
        return resolver.insert(ALL, values);
    }

    private String descriptions(Uri uri) {
        StringBuilder seen = new StringBuilder();
        // Ordering by _id keeps insertion order; an empty cursor leaves the builder empty, so
        // descriptions returns an empty string.
        try (Cursor c = resolver.query(uri, null, null, null, "_id")) {
            while (c.moveToNext()) {
                seen.append(DatabaseContract.getColumnString(c, "description")).append(' ');
            }
        }
        return seen.toString().trim();
    }

    @Test
    public void tableAndRowUrisAnswerEveryOperation() {
        List<Uri> changed = new ArrayList<>();
        // Passing true also delivers notifications for row URIs under the table, which is how
        // second appears in the recorded list.
        resolver.registerContentObserver(ALL, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changed.add(uri);
            }
        });
        Uri first = insert("a", 1);
        Uri second = insert("b", 2);
        insert("c", 3);
        // On an empty table the second insert gets _id 2, so the URI it returns equals the row URI
        // built for 2.
        assertEquals(DatabaseContract.CalcColumns.buildTaskUri(2), second);
        assertEquals("a b c", descriptions(ALL));
        assertEquals("b", descriptions(second));

        ContentValues renamed = new ContentValues();
        renamed.put("description", "B");
        assertEquals(1, resolver.update(second, renamed, null, null));
        assertEquals("a B c", descriptions(ALL));
        // a list that watches the table reloads after an update, as after an insert
        assertEquals(Arrays.asList(ALL, ALL, ALL, second), changed);
        renamed.put("description", "x");
        // The selection result > 1 matches b (2) and c (3) but not a (1), so two rows change and a
        // keeps its description.
        assertEquals(2, resolver.update(ALL, renamed, "result > ?", new String[] {"1"}));
        assertEquals("a x x", descriptions(ALL));

        assertEquals(1, resolver.delete(first, null, null));
        assertEquals("x x", descriptions(ALL));
        assertEquals(2, resolver.delete(ALL, null, null));
        assertEquals("", descriptions(ALL));
    }

    @Test
    public void unknownUrisThrow() {
        // abc is not a numeric id, so this is neither the table URI nor a row URI.
        Uri notARow = ALL.buildUpon().appendPath("abc").build();
        Uri otherTable = DatabaseContract.CalcColumns.BASE_CONTENT_URI.buildUpon().appendPath("other").build();
        assertThrows(UnsupportedOperationException.class, () -> resolver.query(notARow, null, null, null, null));
        assertThrows(UnsupportedOperationException.class, () -> insert(ALL.buildUpon().appendPath("1").build()));
        // This is a URI outside the table: delete must raise IllegalArgumentException, while
        // update is only held to some RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(otherTable, null, null));
        assertThrows(RuntimeException.class, () -> resolver.update(otherTable, new ContentValues(), null, null));
    }

    private void insert(Uri uri) {
        ContentValues values = new ContentValues();
        values.put("description", "a");
        resolver.insert(uri, values);
    }
}
