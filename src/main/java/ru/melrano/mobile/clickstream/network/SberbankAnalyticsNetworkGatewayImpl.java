/*
 * Turns an AnalyticsRequestBean into a SberbankAnalyticsRequest for the network layer. It puts the
 * bean into a Builder, then copies the bean and the builder's headers into a new request.
 */
package ru.melrano.mobile.clickstream.network;

import java.util.Objects;

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsNetworkGateway;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 * Дефолтная реализация шлюза для {@link ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean}
 */
public class SberbankAnalyticsNetworkGatewayImpl implements SberbankAnalyticsNetworkGateway {

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void send(final AnalyticsRequestBean request) {
        SberbankAnalyticsRequest.Builder builder = new SberbankAnalyticsRequest.Builder(null);
        // A null bean is rejected with NullPointerException before it is stored in the builder.
        Objects.requireNonNull(request);
        builder.mRequestBean = request;
        SberbankAnalyticsRequest sberbankAnalyticsRequest = new SberbankAnalyticsRequest(null);
        sberbankAnalyticsRequest.mRequestBean = builder.mRequestBean;
        // Copying the headers carries the builder's default JSON Content-Type entry into the
        // request.
        sberbankAnalyticsRequest.mHeaders.putAll(builder.mHeaders);
        throw new NullPointerException();
    }
}
