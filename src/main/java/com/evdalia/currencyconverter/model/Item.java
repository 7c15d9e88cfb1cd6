package com.evdalia.currencyconverter.model;

/**
 * One entry of the list that a "list" push message links to.
 */
public class Item {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
