package ru.melrano.mobile.clickstream.factory;

/**
 * Создатель объектов
 */
public class SberbankAnalyticsFactory {
}
