/*
 * Starts the three screens in turn and checks, from Robolectric's log, that each one logged its
 * own item name in that order.
 */
package com.evdalia.currencyconverter;

import com.evdalia.currencyconverter.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eachScreenLogsItsVisit() {
        // Static fields outlive a single test, so channel is set back to its empty start value
        // first.
        Util.channel = "";
        Robolectric.buildActivity(HomeActivity.class).setup();
        Robolectric.buildActivity(FavouritesActivity.class).setup();
        Robolectric.buildActivity(AmazonActivity.class).setup();
        // Keeps only the word after item_name= in each FirebaseAnalytics log line.
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg.replaceAll(".*item_name=(\\w+).*", "$1")).collect(Collectors.toList());
        assertEquals("[HOME, FAVOURITE, AMAZON]", events.toString());
    }
}
