/*
 * Class whose constructor creates a SberbankAnalyticsObservable and a HashMap; it declares no
 * fields or other methods.
 */
package ru.melrano.mobile.clickstream.meta;

import java.util.HashMap;

import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;

public class AnalyticsMetaCollector {

    public AnalyticsMetaCollector(){
        new SberbankAnalyticsObservable();
        new HashMap<>();
    }

}
