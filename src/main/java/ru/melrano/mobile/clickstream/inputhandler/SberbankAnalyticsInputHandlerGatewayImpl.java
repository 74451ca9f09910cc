/*
 * Empty class implementing the input handler gateway interface, adding no members.
 */
package ru.melrano.mobile.clickstream.inputhandler;

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsInputHandlerGateway;

public class SberbankAnalyticsInputHandlerGatewayImpl implements SberbankAnalyticsInputHandlerGateway {
}
