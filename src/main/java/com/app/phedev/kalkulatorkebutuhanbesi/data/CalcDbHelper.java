/*
 * Opens the SQLite file calculate.db and creates its single table of saved calculations when the
 * file is new. The table and column names come from DatabaseContract, so the provider and adapter
 * read the same names this creates. Raising DATABASE_VERSION makes onUpgrade run on the next open,
 * which drops the table with every stored row before recreating it.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CalcDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "calculate.db";
    private static final int DATABASE_VERSION = 2;

    /**
     * The %s slots are filled by position, 20 names for 20 slots, so a new column needs its name
     * inserted in the argument list at the same place as its slot. SQLite gives the two STRING
     * columns numeric affinity, since that type name matches none of its text rules.
     */
    private static final String SQL_CREATE_TABLE_TASKS =
            String.format("CREATE TABLE %s (" +
                            "%s INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "%s TEXT, %s INTEGER, %s INTEGER, %s INTEGER,%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s REAL, %s REAL," +
                            "%s STRING, %s INTEGER, %s REAL, %s STRING, %s INTEGER, %s REAL)",
                    DatabaseContract.TABLE_CALC, DatabaseContract.CalcColumns._ID,
                    DatabaseContract.CalcColumns.DESCRIPTION, DatabaseContract.CalcColumns.TYPE, DatabaseContract.CalcColumns.PANJANG,
                    DatabaseContract.CalcColumns.LEBAR, DatabaseContract.CalcColumns.BENTANG, DatabaseContract.CalcColumns.BANYAK,
                    DatabaseContract.CalcColumns.TULANGAN_POKOK, DatabaseContract.CalcColumns.TULANGAN_SENGKANG,
                    DatabaseContract.CalcColumns.JARAK_TULANGAN_X, DatabaseContract.CalcColumns.JARAK_TULANGAN_Y,
                    DatabaseContract.CalcColumns.HASIL_PANJANG_UTAMA, DatabaseContract.CalcColumns.HASIL_PANJANG_SENGKANG,
                    DatabaseContract.CalcColumns.JENIS_BESI_UTAMA, DatabaseContract.CalcColumns.DIAMETER_UTAMA, DatabaseContract.CalcColumns.BERAT_UTAMA,
                    DatabaseContract.CalcColumns.JENIS_BESI_SENGKANG, DatabaseContract.CalcColumns.DIAMETER_SENGKANG, DatabaseContract.CalcColumns.BERAT_SENGKANG);

    private final Context mContext;

    public CalcDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no database yet, the first time the helper opens it.
        db.execSQL(SQL_CREATE_TABLE_TASKS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseContract.TABLE_CALC);
        onCreate(db);
    }

    private void loadDemo(SQLiteDatabase db) {
        ContentValues value = new ContentValues();
        value.put(DatabaseContract.CalcColumns.DESCRIPTION, "Hanya Contoh");
        value.put(DatabaseContract.CalcColumns.TYPE, 1);
        value.put(DatabaseContract.CalcColumns.HASIL_PANJANG_UTAMA, 120.0);
        value.put(DatabaseContract.CalcColumns.HASIL_PANJANG_SENGKANG, 102.0);
        db.insertOrThrow(DatabaseContract.TABLE_CALC,null,value);
    }
}
