/*
 * Declares a generic callback interface, typed by T, with no methods.
 */
package ru.melrano.mobile.clickstream.models.data.reactive;

public interface SberbankAnalyticsObservableSubscribeCallback<T> {
}
