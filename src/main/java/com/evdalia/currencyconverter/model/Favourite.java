/*
 * Holds one favourite currency pair as a source and a target string, reachable both as public
 * fields and through plain getters and setters, with no checks on the values.
 */
package com.evdalia.currencyconverter.model;

/**
 * Simple POJO class with all getters and setters
 */

public class Favourite {
    public String favoriteFrom;
    public String favoriteTo;

    public String getFavoriteFrom() {
        return favoriteFrom;
    }

    public void setFavoriteFrom(String favoriteFrom) {
        this.favoriteFrom = favoriteFrom;
    }

    public String getFavoriteTo() {
        return favoriteTo;
    }

    public void setFavoriteTo(String favoriteTo) {
        this.favoriteTo = favoriteTo;
    }
}
