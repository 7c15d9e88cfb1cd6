/*
 * An AutoCompleteTextView whose suggestion filtering ignores what the user has typed.
 */
package com.evdalia.currencyconverter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class CustomAutoCompleteView extends AutoCompleteTextView {



    public CustomAutoCompleteView(Context context) {
        super(context);
    }

    // this is how to disable AutoCompleteTextView filter
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // The adapter's filter always receives an empty constraint instead of the typed text, so
        // typing never narrows the suggestions.
        super.performFiltering("", keyCode);
    }

    public CustomAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
