/*
 * Class whose constructor only creates a SberbankAnalyticsObservable; it declares no fields or
 * methods.
 */
package ru.melrano.mobile.clickstream.meta;

import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;

public class AnalyticsProfileCollector {

    public AnalyticsProfileCollector(){
        new SberbankAnalyticsObservable();
    }

}
