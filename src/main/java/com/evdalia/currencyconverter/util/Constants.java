/*
 * App-wide user-facing strings and font asset paths; the fields not marked final can be reassigned
 * at runtime by any class.
 */
package com.evdalia.currencyconverter.util;

public class Constants {

    /**
     * Used as the notification title when power is disconnected.
     */
    public static String WEL_MSG = "Greetings";

    public static final String INTERNET_UNAVAILABLE = "Kindly check internet connection.";

    /**
     * Relative font paths, bold and regular variants of one typeface.
     */
    public static final String FONT_NAME_REGULAR = "zurich/ZurichBT.ttf";
    public static final String FONT_NAME_BOLD = "zurich/ZurichBT-bold.ttf";
    /**
     * Serves as the default notification body when no "msg" preference exists.
     */
    public static String NOTIFY_MSG = "Thanks for using Currency Converter";

    public static String ADD_FAVOURITE = "Added to favourites successfully";

    public static String ALR_FAVOURITE = "Already added to favourites list";

    public static final String LOGOUT_MSG = "Are you sure you want to exit?";

    public static final String TITLE = "Currency Converter";

    public static String AMAZON_LINK = "https://amzn.to/2OPPMnx";

    public static final String TECH_ERROR="There is some technical issues. Please try after some time.";
}
