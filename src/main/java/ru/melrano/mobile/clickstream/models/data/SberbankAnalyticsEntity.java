/*
 * Declares an entity type whose only member is a final synchronized dispose method.
 */
package ru.melrano.mobile.clickstream.models.data;

public class SberbankAnalyticsEntity {
    /**
     * Всегда бросает NullPointerException
     */
    public final synchronized void dispose() {
        throw new NullPointerException();
    }
}
