/*
 * Serves the calculation table to content resolvers under the authority in DatabaseContract.
 * UriMatcher routes the bare calculate path to the whole table and calculate/<digits> to one row
 * by _id, and any other URI throws. Each call gets its database from CalcDbHelper. Insert, update
 * and delete notify the changed URI, so cursors that query tied to a URI reload.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CalcProvider extends ContentProvider {
    private static final String TAG = CalcProvider.class.getSimpleName();
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Codes returned by sUriMatcher. The # pattern matches only a numeric segment, so
     * calculate/abc matches nothing.
     */
    private static final int TASKS = 100;
    private static final int TASKS_WITH_ID = 101;

    static {
        sUriMatcher.addURI(DatabaseContract.CalcColumns.CONTENT_AUTHORITY, DatabaseContract.TABLE_CALC,TASKS);
        sUriMatcher.addURI(DatabaseContract.CalcColumns.CONTENT_AUTHORITY, DatabaseContract.TABLE_CALC + "/#",TASKS_WITH_ID);
    }

    private CalcDbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        // The database file is not opened here: the helper opens, creates or upgrades it on the
        // first getReadableDatabase or getWritableDatabase call.
        mDbHelper = new CalcDbHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c;
        int match = sUriMatcher.match(uri);
        // Built for every URI but used only for a single-row match, where the last segment is the
        // id, e.g. calculate/7 queries _id = ? with "7".
        String[] whereArgs= {uri.getLastPathSegment()};
        switch (match){
            case TASKS:
                c = db.query(DatabaseContract.TABLE_CALC, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case TASKS_WITH_ID:
                // For a single-row URI the caller's selection and selectionArgs are ignored.
                c = db.query(DatabaseContract.TABLE_CALC, projection, DatabaseContract.CalcColumns._ID + " = ? ", whereArgs, null, null, sortOrder);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri" + uri);
        }
        // Ties the cursor to this URI, so the notifyChange calls in insert, update and delete make
        // observers reload.
        c.setNotificationUri(getContext().getContentResolver(),uri);
        return c;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for either URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        Uri ret;
        switch (match){
            case TASKS:
                // SQLiteDatabase.insert returns -1 on failure, and with AUTOINCREMENT new ids
                // start at 1, so any id above 0 is a stored row.
                long id = db.insert(DatabaseContract.TABLE_CALC, null, values);
                if (id > 0) {
                    // The result points at the new row, e.g. id 12 gives CONTENT_URI followed by
                    // /12, which query matches as a single row.
                    ret = ContentUris.withAppendedId(DatabaseContract.CalcColumns.CONTENT_URI, id);
                }else {
                    throw new SQLException("failed to insert row into " + uri);
                }
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri" + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ret;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int match = sUriMatcher.match(uri);
        String id;

        switch (match) {
            case TASKS:
                // A where clause of 1 deletes every row and still returns the number deleted.
                if(selection == null)
                    selection = "1";
                break;
            case TASKS_WITH_ID:
                // parseId reads the last segment as a number, and the caller's selection is
                // replaced by a match on that id.
                id = String.valueOf(ContentUris.parseId(uri));
                selection = String.format("%s = ?", DatabaseContract.CalcColumns._ID);
                selectionArgs = new String[] { id };
                break;
            default:
                throw new IllegalArgumentException("Illegal delete URI");
        }
        int count = mDbHelper.getWritableDatabase().delete(DatabaseContract.TABLE_CALC, selection, selectionArgs);
        if(count > 0)
            getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        final  SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        String[] whereArgs = {uri.getLastPathSegment()};
        int count;
        switch (match){
            case TASKS:
                // With a null selection every row is updated.
                count = db.update(DatabaseContract.TABLE_CALC,values,selection,selectionArgs);
                break;
            case TASKS_WITH_ID:
                count = db.update(DatabaseContract.TABLE_CALC,values,"_id = ? ",whereArgs);
                break;
            default:
                throw new RuntimeException("Failed to update data uri");
        }
        // As in delete, observers are notified only when at least one row changed.
        if(count > 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
