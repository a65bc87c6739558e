/*
 * Shows each row of a calculation cursor as a list item with its description, the two
 * reinforcement lengths and weights, and an icon picked by its data_type. The cursor comes in
 * through the constructor or swapCursor, which closes the one it replaces. getItemCount reads the
 * cursor's count, onBindViewHolder moves it to each bound position, and a tap moves it again to
 * pass the row's first column to the OnCursorClickListener. Rows are read by column name through
 * DatabaseContract.
 */
package com.app.phedev.kalkulatorkebutuhanbesi.data;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.phedev.kalkulatorkebutuhanbesi.R;

public class CalcAdapter extends RecyclerView.Adapter<CalcAdapter.CalcHolder> {
    /**
     * Replaced by the parent's context each time a holder is created.
     */
    private Context mContext;
    private Cursor mCursor;
    private OnCursorClickListener mClickHandler;

    /**
     * Values of the data_type column; each one picks an icon in onBindViewHolder.
     */
    private static final int KOLOM = 1;
    private static final int BALOK = 2;
    private static final int PELAT = 3;

    public CalcAdapter(Context mContext, Cursor mCursor, OnCursorClickListener mClickHandler) {
        this.mContext = mContext;
        this.mCursor = mCursor;
        this.mClickHandler = mClickHandler;
    }

    @Override
    public CalcHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.list_item, parent, false);
        return new CalcHolder(view);
    }

    @Override
    public void onBindViewHolder(CalcHolder holder, int position) {
        // The cursor is shared with onClick, so each bind moves it and the values must be read
        // right after this move.
        mCursor.moveToPosition(position);
        String description = DatabaseContract.getColumnString(mCursor, "description");
        int type = DatabaseContract.getColumnInt(mCursor, "data_type");
        // The REAL columns come back as double and are boxed. String.format prints each with one
        // decimal using the default locale's decimal mark, e.g. 120.0 as 120.0 or 120,0.
        Double hasil1 = DatabaseContract.getColumnDouble(mCursor, "result");
        Double hasil2 = DatabaseContract.getColumnDouble(mCursor, "result_2");
        Double berat1 = DatabaseContract.getColumnDouble(mCursor, "berat_utama");
        Double berat2 = DatabaseContract.getColumnDouble(mCursor, "berat_sengkang");

        holder.title.setText(description);

        // length and weight of the main and stirrup reinforcement
        holder.result.setText("Tul. Utama = " + String.format("%.1f", hasil1) + " m |" + String.format("%.1f", berat1) + " Kg \n" +
                "Tul. sengkang = " + String.format("%.1f", hasil2) + " m |" + String.format("%.1f", berat2) + " Kg");

        // A type outside 1 to 3 sets no image, so the holder keeps the image it last showed.
        switch (type) {
            case KOLOM:
                holder.img_type.setImageResource(R.drawable.k_logo);
                break;
            case BALOK:
                holder.img_type.setImageResource(R.drawable.b_logo);
                break;
            case PELAT:
                holder.img_type.setImageResource(R.drawable.p_logo);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null cursor, before any is given or after swapCursor(null), shows an empty list.
        return mCursor != null ? mCursor.getCount() : 0;
    }

    /**
     * Closes the previous cursor before taking the new one, so callers must not use the old cursor
     * after swapping. The cursor already held, as the loader hands on again when the list restarts,
     * leaves things as they are. Passing null empties the list.
     */
    public void swapCursor(Cursor mCursor) {
        if (this.mCursor == mCursor) {
            return;
        }
        if (this.mCursor != null) {
            this.mCursor.close();
        }
        this.mCursor = mCursor;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    class CalcHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, result;
        ImageView img_type;

        CalcHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            result = itemView.findViewById(R.id.tvHasil);
            img_type = itemView.findViewById(R.id.img_type);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // A tap while the list refreshes has no position, and one after the cursor is gone
            // has no row: neither opens anything.
            if (mCursor == null || !mCursor.moveToPosition(adapterPosition)) {
                return;
            }
            // Column 0 is _id when the full table is queried, since CalcDbHelper creates that
            // column first.
            mClickHandler.OnClickAdapter(mCursor.getInt(0));
        }
    }

    public interface OnCursorClickListener {
        void OnClickAdapter(int id);
    }
}
