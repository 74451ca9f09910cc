package ru.melrano.mobile.clickstream.gateways;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 *
 * Класс-шлюз для отправки запросов в сеть
 */
public interface SberbankAnalyticsNetworkGateway {

    /**
     * Send request to network.
     *
     * @param requestBean request to send
     */
    void send(AnalyticsRequestBean requestBean);
}
