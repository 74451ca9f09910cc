/*
 * Marker interface for network result types such as SberbankAnalyticsNetworkResult.
 */
package ru.melrano.mobile.clickstream.network;

public interface ISberbankAnalyticsNetworkResult {
}
