/*
 * Wires an activity's title bar: it sets the title text and makes the drawer icon open a
 * navigation drawer built for that activity.
 */
package com.evdalia.currencyconverter.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdalia.currencyconverter.drawer.Drawer;
import com.evdalia.currencyconverter.moneyexchange.R;

public class Header implements View.OnClickListener {

    Activity mActivity;

    TextView txtTitle;

    ImageView imgDrawer;

    Drawer drawer;

    /**
     * The activity's content view must already contain txtTitle and imgDrawer, because both are
     * looked up immediately. Each Header builds its own Drawer.
     */
    public Header(Activity mActivity, String title) {
        this.mActivity = mActivity;

        txtTitle = mActivity.findViewById(R.id.txtTitle);

        imgDrawer = mActivity.findViewById(R.id.imgDrawer);
        imgDrawer.setOnClickListener(this);
        drawer = new Drawer(mActivity);

        txtTitle.setText(title);

        initHeader();
    }

    private void initHeader() {

    }


    @Override
    public void onClick(View view) {
        // Opens from the layout-direction start edge, so it is left in LTR and right in RTL.
        drawer.getDrawerLayout().openDrawer(Gravity.START);
    }



}
