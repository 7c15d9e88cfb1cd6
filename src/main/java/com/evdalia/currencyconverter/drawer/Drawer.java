/*
 * Wires an activity's navigation drawer: it finds the drawer, its close button and its
 * RecyclerView in the activity's layout, fills the list with menu labels and reacts to taps by
 * list position. The drawer starts locked closed, and every tap or close-button press locks it
 * closed again, so users can't swipe it open. The labels from getAllItemList and the position
 * checks in onItemClick must stay in the same order, and the seventh entry appears only when the
 * isAmazon preference is "yes". Screen entries start their activity with FLAG_ACTIVITY_CLEAR_TOP
 * and finish the current one unless it is HomeActivity.
 */
package com.evdalia.currencyconverter.drawer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.evdalia.currencyconverter.AmazonActivity;
import com.evdalia.currencyconverter.FavouritesActivity;
import com.evdalia.currencyconverter.HomeActivity;
import com.evdalia.currencyconverter.adapter.RecyclerDrawerListViewAdapter;
import com.evdalia.currencyconverter.moneyexchange.R;
import com.evdalia.currencyconverter.util.Constants;
import com.evdalia.currencyconverter.util.RecyclerItemClickListener;
import com.evdalia.currencyconverter.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 *Controls the drawer layout and its items.
 */
public class Drawer implements View.OnClickListener{

    /**
     * Host activity whose layout holds all the views below; it is also the context for intents,
     * dialogs, toasts and preferences.
     */
    Activity mActivity;
    Button btnClose;
    DrawerLayout drawerLayout;
    /**
     * Vertical layout manager for the list, created once in populateList.
     */
    private LinearLayoutManager listLayout;
    RecyclerView recyclerViewDrawer;

    /**
     * The activity's content view must already be set, since every view is looked up in it; a
     * missing id leaves a null view and the next call on it throws.
     */
    public Drawer(Activity activity) {
        this.mActivity = activity;
        this.drawerLayout = mActivity.findViewById(R.id.drawer_layout);
        btnClose = mActivity.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);
        // Locking closed both shuts the drawer and keeps edge swipes from opening it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        populateList();
    }

    private void populateList() {

        // The list is built once here, so a later change to the isAmazon preference shows only in
        // a newly created Drawer.
        List<String> itemArray = getAllItemList();

        recyclerViewDrawer = mActivity.findViewById(R.id.recyclerViewDrawer);

        listLayout = new LinearLayoutManager(mActivity);
        // Tells the RecyclerView that item changes won't change its own size, so it can skip
        // relayout of itself.
        recyclerViewDrawer.setHasFixedSize(true);
        recyclerViewDrawer.setLayoutManager(listLayout);

        RecyclerDrawerListViewAdapter rcAdapter = new RecyclerDrawerListViewAdapter(mActivity, itemArray);
        recyclerViewDrawer.setAdapter(rcAdapter);

        recyclerViewDrawer.addOnItemTouchListener(new RecyclerItemClickListener(mActivity, recyclerViewDrawer,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Runs first for every tap, so the drawer shuts before any new screen,
                        // dialog or chooser appears.
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        // Positions 0 and 1 are separate ifs, positions 2 to 6 form one else-if
                        // chain, and any other position does nothing beyond closing the drawer.
                        if(position==0)
                        {
                            // Tapping the entry for the screen already shown only closes the
                            // drawer.
                            if(!(mActivity instanceof HomeActivity))
                            {
                                Intent intent = new Intent(mActivity, HomeActivity.class);
                                // If HomeActivity is already in the task, the activities above it
                                // are cleared rather than a second copy being stacked.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mActivity.startActivity(intent);
                                if(!(mActivity instanceof HomeActivity))
                                    mActivity.finish();
                            }
                        }

                        if(position==1)
                        {
                            if(!(mActivity instanceof FavouritesActivity))
                            {
                                Intent intent = new Intent(mActivity, FavouritesActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mActivity.startActivity(intent);
                                // From HomeActivity the new screen opens on top and Home stays in
                                // the back stack; from any other screen the current one is closed.
                                if(!(mActivity instanceof HomeActivity))
                                    mActivity.finish();
                            }
                        }

                        if(position==2)
                        {
                            // Privacy Policy and Help both go through Util.showDialog and differ
                            // only in the int passed, 0 or 1.
                            Util.showDialog(mActivity, 0);
                        }
                        else if(position==3)
                        {
                            Util.showDialog(mActivity, 1);
                        }
                        else if(position==4)
                        {
                            // Rate app action here
                            if(Util.checkConnection(mActivity)) {
                                String url = mActivity.getPackageName();
                                // The market scheme needs a store app; without one startActivity
                                // throws ActivityNotFoundException and the same listing is opened
                                // as a web page instead.
                                try {
                                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                                } catch (ActivityNotFoundException anfe) {
                                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                                }
                            }
                            else
                            {
                                // When Util.checkConnection reports no connection, only a short
                                // toast is shown and no store page opens.
                                Toast.makeText(mActivity,Constants.INTERNET_UNAVAILABLE,Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(position==5)
                        {
                            // Share this app
                            String url = mActivity.getPackageName();
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SEND);
                            // The shared text ends with the web listing URL built from this app's
                            // package name.
                            i.putExtra(Intent.EXTRA_TEXT, "Hey guys check out this app to get currency exchange rate at: https://play.google.com/store/apps/details?id=" + url);
                            i.setType("text/plain");
                            // A chooser makes the user pick the target app every time, titled with
                            // the share_text string.
                            mActivity.startActivity(Intent.createChooser(i, mActivity.getResources().getText(R.string.share_text)));
                        }
                        else if(position==6)
                        {
                            // Reachable only when getAllItemList added the seventh label.
                            if(!(mActivity instanceof AmazonActivity))
                            {
                                Intent intent = new Intent(mActivity, AmazonActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mActivity.startActivity(intent);
                                if(!(mActivity instanceof HomeActivity))
                                    mActivity.finish();
                            }
                        }
                    }
                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
    }

    /**
     * Index order here is the contract with onItemClick: positions 0 to 5 are fixed and position 6
     * exists only in the Amazon case.
     */
    private List<String> getAllItemList()
    {

        List<String> allItems = new ArrayList<String>();
        allItems.add("Convert Currency");
        allItems.add("My Favourites");
        allItems.add("Privacy Policy");
        allItems.add("Help");
        allItems.add("Rate Us");
        allItems.add("Share");
        // A missing preference reads as "no", so the Amazon entry appears only when "yes" was
        // stored, in any letter case.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mActivity);
        if(sp.getString("isAmazon","no").equalsIgnoreCase("yes")) {
            allItems.add("Buy on Amazon");
        }

        return allItems;
    }

    /**
     * Gives callers the drawer found in the constructor; because users can't swipe it open,
     * opening it has to be done in code.
     */
    public DrawerLayout getDrawerLayout()
    {
        return drawerLayout;
    }

    /**
     * Only btnClose is given this listener here, so a click on it locks the drawer closed, which
     * also shuts it.
     */
    @Override
    public void onClick(View v) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
