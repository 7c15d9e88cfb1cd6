/*
 * Caches the title TextView of one inflated drawer row so the adapter can set its text without
 * searching the row again.
 */
package com.evdalia.currencyconverter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdalia.currencyconverter.moneyexchange.R;

/**
 * View holder for a drawer list item.
 */

public class RecyclerDrawerListViewHolders extends RecyclerView.ViewHolder{

    public TextView title;
    public ImageView imgIcon;
    public ImageButton imgCount;

    public RecyclerDrawerListViewHolders(View itemView) {
        super(itemView);
        // Looked up once per inflated row and reused whenever the row is rebound.
        this.title = itemView.findViewById(R.id.txtTitle);

    }

}
