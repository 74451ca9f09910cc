/*
 * Turns stored analytics event rows into AnalyticsData models, one per entity in input order. It
 * copies the event fields across and rebuilds the property list from each row's properties map.
 * Null or empty input yields Collections.emptyList(), which cannot be modified.
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsProperty;

public class SberbankAnalyticsDataDBEntityConverter {

    public static List<AnalyticsData> toAnalyticsData(List<SberbankAnalyticsDataDBEntity> sberbankAnalyticsDataList ) {

        if (sberbankAnalyticsDataList != null && !sberbankAnalyticsDataList.isEmpty()) {
            List<AnalyticsData> rawRecords = new ArrayList<>();
            for (SberbankAnalyticsDataDBEntity entity : sberbankAnalyticsDataList) {

                List<AnalyticsProperty> properties = null;
                // A null or empty map leaves properties as null rather than an empty list.
                // Otherwise each key and its value become one AnalyticsProperty, in the map's key
                // iteration order.
                if (entity.propertiesMap != null && !entity.propertiesMap.isEmpty()){
                    properties = new ArrayList<>();
                    for (String key : (Set<String>) entity.propertiesMap.keySet()) {
                        AnalyticsProperty property = new AnalyticsProperty(
                                key, (String) entity.propertiesMap.get(key));
                        properties.add(property);
                    }
                }

                AnalyticsData rawRecord = new AnalyticsData(
                        entity.eventCategory,
                        entity.eventAction,
                        entity.eventType,
                        entity.value,
                        entity.timeStamp,
                        entity.geoLatitude,
                        entity.geoLongitude,
                        entity.cellularProvider,
                        entity.batteryLevel,
                        entity.connectionType,
                        entity.internalIP,
                        properties);
                // sequence carries the row's ownId, so each model can be traced back to its
                // sba_data row.
                rawRecord.sequence = entity.ownId;
                rawRecords.add(rawRecord);
            }
            return rawRecords;
        }
        return Collections.emptyList();
    }
}
