package ru.melrano.mobile.clickstream.meta.callbacks;

/**
 * Колбек получение изменений мета и профиля для потока.
 */
public interface OnMetaOrProfileChangedCallback {
}
