/*
 * Declares a method-less interface that SberbankAnalyticsInputHandlerGatewayImpl implements.
 */
package ru.melrano.mobile.clickstream.gateways;

public interface SberbankAnalyticsInputHandlerGateway {
}
