/*
 * Defines sending an analytics request, plus a listener for the network result of a send.
 */
package ru.melrano.mobile.clickstream.network;

public interface AnalyticsEventSender {
    interface OnEventSentListener {
        void onEventSent(ISberbankAnalyticsNetworkResult pNetworkResult);
    }

    void send(SberbankAnalyticsRequest pRequest);
}
