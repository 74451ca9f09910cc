/*
 * Declares a method-less interface that SberbankAnalyticsFocusChangeListener also implements.
 */
package ru.melrano.mobile.clickstream.inputhandler.callbacks;

public interface SberbankAnalyticsLifecycleCallback {
}
