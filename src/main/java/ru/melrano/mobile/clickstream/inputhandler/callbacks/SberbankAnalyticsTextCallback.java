/*
 * Declares another empty interface, with no methods or constants.
 */
package ru.melrano.mobile.clickstream.inputhandler.callbacks;

public interface SberbankAnalyticsTextCallback {
}
