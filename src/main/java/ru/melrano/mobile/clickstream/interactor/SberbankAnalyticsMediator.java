/*
 * Declares an empty interface implemented by SberbankAnalyticsMediatorImpl.
 */
package ru.melrano.mobile.clickstream.interactor;

public interface SberbankAnalyticsMediator {

}
