/*
 * Declares an observable type with a no-argument constructor and no fields.
 */
package ru.melrano.mobile.clickstream.models.data.reactive;

import java.util.ArrayList;

public class SberbankAnalyticsObservable {

    public SberbankAnalyticsObservable() {
        new ArrayList<>();
    }
}
