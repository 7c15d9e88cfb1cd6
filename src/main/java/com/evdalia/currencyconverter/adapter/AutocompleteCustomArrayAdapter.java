/*
 * Renders each currency in an autocomplete dropdown as a flag image followed by "Country(CODE)"
 * text. getView reuses the recycled row if one is passed in; otherwise it inflates the layout
 * given to the constructor with the hosting activity's inflater. It then finds a drawable named
 * "flag" plus the currency's flag field. The flag and final_flag fields are overwritten on every
 * call, so they only hold the values of the last row drawn.
 */
package com.evdalia.currencyconverter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdalia.currencyconverter.HomeActivity;
import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.moneyexchange.R;

import java.util.List;

/**
 * Custom adapter for the autocomplete in home
 **/
public class AutocompleteCustomArrayAdapter extends ArrayAdapter<Currency> {
    int layoutResourceId;
    Context mContext;
    List<Currency> currencyList = null;
    String flag;
    String final_flag;

    public AutocompleteCustomArrayAdapter(Context mContext, int layoutResourceId, List<Currency> currencyList) {
        super(mContext, layoutResourceId, currencyList);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.currencyList = currencyList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // inflate the layout
                LayoutInflater inflater = ((HomeActivity) mContext).getLayoutInflater();
                convertView = inflater.inflate(layoutResourceId, parent, false);
            }
            ImageView flagImg = convertView.findViewById(R.id.imgFlag);
            TextView country = convertView.findViewById(R.id.txtCountry);

            flag = currencyList.get(position).getFlag();
            final_flag = "flag" + flag;//prefix flag string
            // getIdentifier returns 0 when no drawable has that name; a flag value of "in" looks
            // up the drawable flagin.
            int imageId = mContext.getResources().//Setting corresponding flag
                    getIdentifier(final_flag,
                            "drawable", mContext.getPackageName());
            flagImg.setImageResource(imageId);
            // For country "India" with code "INR" the row reads "India(INR)".
            country.setText(currencyList.get(position).getCountry()+"("+currencyList.get(position).getCode()+")");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return convertView;
    }
}
