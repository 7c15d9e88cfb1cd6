/*
 * Binds saved from/to currency pairs into a RecyclerView and lets the user delete a pair by
 * touching its close icon. Each holder registers itself as the touch listener of its close image,
 * and the touch opens a confirmation dialog. Pressing YES deletes the pair from the database
 * through the shared SqlLiteDbHelper, removes it from the in-memory list and refreshes the view.
 * Once the list is empty it finishes the host activity. setFilter swaps the displayed list for a
 * copy of a filtered subset, and later deletions then act on that copy.
 */
package com.evdalia.currencyconverter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evdalia.currencyconverter.database.SqlLiteDbHelper;
import com.evdalia.currencyconverter.model.Favourite;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic adapter for the recycler view in the favourites screen
 **/
public class FavouriteAdapter<T> extends RecyclerView.Adapter<FavouriteAdapter<T>.FavouriteHolder> {
    private Context mContext;
    private List<T> itemList;
    /**
     * True from the close-icon touch until a dialog button is pressed; the dialog is not
     * cancelable, so only its two buttons reset this.
     */
    public boolean isDeleteDialogShown = false;
    SqlLiteDbHelper dbHelper;

    public FavouriteAdapter(Context context, List<T> itemList, SqlLiteDbHelper dbHelper) {
        this.itemList = itemList;
        this.mContext = context;
        this.dbHelper = dbHelper;
    }

    @Override
    public FavouriteAdapter<T>.FavouriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_favourites_item, null);
        return new FavouriteHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(FavouriteHolder holder, int position) {

        // The icon font is loaded from assets on every bind and applied to the arrow view, so the
        // font_arrow string is drawn in that typeface.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(),
                "fontawesome/fontawesome-webfont.ttf");
        T item = itemList.get(position);
        // Only Favourite items fill the text fields; for any other T the from/to views keep
        // whatever text the recycled holder last showed.
        if (item instanceof Favourite) {
            holder.txtFrom.setText(((Favourite) item).getFavoriteFrom());
            holder.txtTo.setText(((Favourite) item).getFavoriteTo());
        }
        holder.txtArrow.setTypeface(font);
        holder.txtArrow.setText(R.string.font_arrow);

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Sets the favourites filter for search
     */
    public void setFilter(List<T> item) {
        // A new list is built rather than keeping the caller's, so removals in the delete dialog
        // change this copy and not the list passed in.
        itemList = new ArrayList<T>();
        itemList.addAll(item);
        notifyDataSetChanged();
    }

    /*View holder for the favourites layout*/
    public class FavouriteHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        public TextView txtTo;
        public TextView txtFrom;
        public TextView txtArrow;
        public ImageView imgClose;

        /**
         * Returning false leaves the touch event unconsumed, so other handling of the same touch
         * still runs.
         */
        public boolean onTouch(View v, MotionEvent event) {

            switch (v.getId()) {
                case R.id.imgClose:
                    isDeleteDialogShown = true;
                    new AlertDialog.Builder(mContext)
                            .setTitle(Constants.TITLE)
                            .setCancelable(false)
                            .setMessage("Are you sure you want to delete?")
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    isDeleteDialogShown = false;
                                }
                            })
                            .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    isDeleteDialogShown = false;
                                    // The position is read when YES is pressed rather than at
                                    // touch time, so it reflects the row's current place in the
                                    // adapter.
                                    int position = getAdapterPosition();
                                    // The delete path casts without the instanceof check used when
                                    // binding, so it relies on the list holding Favourite items.
                                    Favourite favourite = (Favourite) itemList.get(position);
                                    String from = favourite.getFavoriteFrom();
                                    String to = favourite.getFavoriteTo();
                                    // The database row is matched by its from and to codes, so
                                    // every stored row with that pair is deleted, while only this
                                    // one list entry is removed.
                                    dbHelper.deleteFavourite(from, to);
                                    itemList.remove(position);
                                    notifyDataSetChanged();
                                    // Deleting the last favourite closes the screen, which
                                    // requires the adapter's context to be an Activity.
                                    if (itemList.size() == 0) {
                                        ((Activity) mContext).finish();
                                    }
                                    Toast.makeText(mContext, from + "/" + to + " deleted successfully", Toast.LENGTH_SHORT).show();
                                }
                            }).create().show();

                    break;
            }
            return false;
        }

        public FavouriteHolder(View itemView) {
            super(itemView);
            txtFrom = itemView.findViewById(R.id.txtFrom);
            txtTo = itemView.findViewById(R.id.txtTo);
            txtArrow = itemView.findViewById(R.id.txtArrow);
            imgClose = itemView.findViewById(R.id.imgClose);
            // The holder handles touches on its own close icon, so every bound row goes through
            // the same delete flow.
            imgClose.setOnTouchListener(this);
        }

    }
}
