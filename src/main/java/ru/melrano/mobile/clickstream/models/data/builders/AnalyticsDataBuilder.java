/*
 * Builds an AnalyticsData snapshot from the collected event list and stamps it with the current
 * time, formatted by AnalyticsTimeFormatUtils; every other constructor argument is passed as null.
 */
package ru.melrano.mobile.clickstream.models.data.builders;

import java.util.ArrayList;
import java.util.Calendar;

import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.utils.AnalyticsTimeFormatUtils;

public class AnalyticsDataBuilder {
    public final ArrayList mEvents = new ArrayList<>();

    public final AnalyticsData build() {
        // An empty list is passed as null instead of the list itself, so only a build with at
        // least one event hands mEvents over.
        return mEvents.isEmpty() ? new AnalyticsData(null, null,
                null, null, AnalyticsTimeFormatUtils.format(Calendar.getInstance().getTime()), null,
                null, null, null, null, null, null) : new AnalyticsData(null,
                null, null, null, AnalyticsTimeFormatUtils.format(Calendar.getInstance().getTime()), null,
                null, null, null, null, null, mEvents);
    }
}
