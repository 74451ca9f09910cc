package ru.melrano.mobile.clickstream.meta;

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGateway;

/**
 * Предоставляет шлюз доступа к потоку мета и профайла
 */
public class SberbankAnalyticsMetaAndProfileGatewayImpl implements SberbankAnalyticsMetaAndProfileGateway {
}
