/*
 * Shows each Item of the given list as one RecyclerView row, with its title and message in the
 * row's two text views. onCreateViewHolder inflates a row, and ItemHolder finds its views once;
 * onBindViewHolder then fills a recycled holder for each position.
 */
package com.evdalia.currencyconverter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdalia.currencyconverter.model.Item;
import com.evdalia.currencyconverter.moneyexchange.R;

import java.util.List;

/**
 * Adapter for the items of a "list" push message
 **/
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemHolder> {
    private Context context;
    /**
     * Kept as passed, not copied, so getItemCount and each bind read the caller's list directly.
     */
    private List<Item> itemList;

    public ListAdapter(Context context, List<Item> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params come from it.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_list_item, parent, false);
        return new ItemHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.txtTitle.setText(itemList.get(position).getTitle());
        holder.txtMessage.setText(itemList.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /*View holder for one item*/
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public TextView txtMessage;

        public ItemHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtMessage = view.findViewById(R.id.txtMessage);
        }
    }
}
