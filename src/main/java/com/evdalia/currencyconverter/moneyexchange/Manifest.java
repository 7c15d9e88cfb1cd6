/*
 * Holds the app's cloud-to-device messaging permission name as a compile-time string constant.
 */
package com.evdalia.currencyconverter.moneyexchange;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evdalia.currencyconverter.moneyexchange.permission.C2D_MESSAGE";
    }
}
