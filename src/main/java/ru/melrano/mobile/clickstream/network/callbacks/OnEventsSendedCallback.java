package ru.melrano.mobile.clickstream.network.callbacks;

/**
 * Чтобы знать, что события отправлены
 */
public interface OnEventsSendedCallback {
}
