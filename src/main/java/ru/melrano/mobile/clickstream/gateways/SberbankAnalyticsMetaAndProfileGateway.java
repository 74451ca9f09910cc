package ru.melrano.mobile.clickstream.gateways;

/**
 * Предоставляет шлюз доступа к потоку мета и профайла
 */
public interface SberbankAnalyticsMetaAndProfileGateway {
}
