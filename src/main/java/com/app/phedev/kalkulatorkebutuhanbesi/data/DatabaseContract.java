/*
 * Holds the names shared by the helper, provider and adapter: the table, its columns, the content
 * URIs and three ORDER BY strings. The static getters look up a column index by name on each call
 * and read from the cursor's current row, so the cursor must already be moved to a row.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.data;

import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public class DatabaseContract {
    /**
     * The provider registers this as the URI path while CONTENT_URI uses PATH, so the two must
     * stay equal for CONTENT_URI to match.
     */
    static final String TABLE_CALC = "calculate";
    private static final String PATH = "calculate";

    public static String getColumnString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public static int getColumnInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static long getColumnLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    public static double getColumnDouble(Cursor cursor,String columnName){
        return cursor.getDouble(cursor.getColumnIndex(columnName));
    }

    public static final class CalcColumns implements BaseColumns {

        public static final String CONTENT_AUTHORITY = "com.app.phedev.kalkulatorkebutuhanbesi";
        public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
        public static final String DESCRIPTION = "description";
        public static final String TYPE = "data_type";
        public static final String PANJANG = "length";
        public static final String LEBAR = "width";
        public static final String BENTANG = "height";
        public static final String BANYAK = "quantity";
        public static final String TULANGAN_POKOK = "main_reinforce";
        public static final String TULANGAN_SENGKANG = "cross_reinforce";
        public static final String JARAK_TULANGAN_X = "length_x";
        public static final String JARAK_TULANGAN_Y = "length_y";
        public static final String HASIL_PANJANG_UTAMA = "result";
        public static final String HASIL_PANJANG_SENGKANG = "result_2";
        public static final String JENIS_BESI_UTAMA = "jenis_besi_utama";
        public static final String DIAMETER_UTAMA = "diameter_utama";
        public static final String BERAT_UTAMA = "berat_utama";
        public static final String JENIS_BESI_SENGKANG = "jenis_besi_sengkang";
        public static final String DIAMETER_SENGKANG = "diameter_sengkang";
        public static final String BERAT_SENGKANG = "berat_sengkang";

        /**
         * Each is an ORDER BY clause. DEFAULT_SORT is "_id ASC, result DESC", so rows come in id
         * order; RESULT_SORT puts the largest result first and breaks ties by lowest id.
         */
        public static final String DEFAULT_SORT = String.format("%s ASC, %s DESC", _ID, HASIL_PANJANG_UTAMA);
        public static final String RESULT_SORT = String.format("%s DESC, %s ASC", HASIL_PANJANG_UTAMA, _ID);
        /**
         * Groups rows by data_type 1, 2, 3, the adapter's three icon kinds, then orders by largest
         * result and highest id within each group.
         */
        public static final String TYPE_SORT = String.format("%s ASC, %s DESC, %s DESC", TYPE, HASIL_PANJANG_UTAMA, _ID);

        /**
         * For id 5 this appends /5 to CONTENT_URI, the single-row form the provider matches.
         */
        public static Uri buildTaskUri(int id) {
            return CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build();
        }
    }
}
