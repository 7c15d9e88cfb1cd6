/*
 * Binds FavouritesActivity's recyclerView and txtRecords fields to their views in the layout and
 * clears both fields on unbind.
 */
package com.evdalia.currencyconverter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evdalia.currencyconverter.moneyexchange.R;

public class FavouritesActivity$$ViewBinder<T extends FavouritesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.txtRecords, "field 'txtRecords'");
    target.txtRecords = finder.castView(view, R.id.txtRecords, "field 'txtRecords'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.txtRecords = null;
  }
}
