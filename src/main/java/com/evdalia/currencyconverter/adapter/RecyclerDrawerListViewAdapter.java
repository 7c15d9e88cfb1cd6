/*
 * Shows a list of plain strings as drawer rows, with one title TextView per row.
 * onCreateViewHolder inflates the drawer item layout, and the holder caches its title view so that
 * onBindViewHolder only has to set the text for the position. The adapter keeps a reference to the
 * list passed in, so getItemCount follows changes made to that list elsewhere.
 */
package com.evdalia.currencyconverter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdalia.currencyconverter.moneyexchange.R;

import java.util.List;

/**
 * Adapter for the Drawer view in the main activity
 **/
public class RecyclerDrawerListViewAdapter extends RecyclerView.Adapter<RecyclerDrawerListViewAdapter.RecyclerDrawerListViewHolders> {
    private Context context;
    private List<String> itemList;


    public RecyclerDrawerListViewAdapter(Context context, List<String> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public RecyclerDrawerListViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the layout parameters of
        // the row's root view from XML.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drawer_item, null);
        return new RecyclerDrawerListViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerDrawerListViewHolders holder, int position) {
        holder.title.setText(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /*View holder for the layout of the drawer*/
    public class RecyclerDrawerListViewHolders extends RecyclerView.ViewHolder {
        public TextView title;

        public RecyclerDrawerListViewHolders(View view) {
            super(view);
            title = view.findViewById(R.id.txtTitle);
        }
    }
}
