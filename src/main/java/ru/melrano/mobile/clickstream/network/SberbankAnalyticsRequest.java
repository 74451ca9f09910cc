/*
 * Carries a target URL, a request bean and a mutable header map. Its Builder prepares the bean and
 * the default headers, which are then copied into a request.
 */
package ru.melrano.mobile.clickstream.network;

import java.util.HashMap;
import java.util.Objects;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 * @see {@link  ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean}
 */
public class SberbankAnalyticsRequest {
    /**
     * Url по которому будет отправлено сообщение
     */
    public final String mUrl;
    /**
     * Тело запроса
     */
    public AnalyticsRequestBean mRequestBean;
    /**
     * Хранилище заголовков
     */
    public final HashMap<String, String> mHeaders;

    /**
     * A new request has an empty header map and no bean; mRequestBean can still be assigned after
     * construction.
     */
    public SberbankAnalyticsRequest(final String pUrl) {
        mUrl = pUrl;
        mHeaders = new HashMap<>();
    }

    public static class Builder {
        /**
         * Тело запроса
         */
        public AnalyticsRequestBean mRequestBean;
        /**
         * Хранилище заголовков
         */
        public final HashMap<String, String> mHeaders;

        /**
         * Создание билдера c url
         */
        public Builder(final String pUrl) {
            // The URL is only checked for null here, and a null URL throws NullPointerException;
            // the builder has no URL field.
            Objects.requireNonNull(pUrl);
            mHeaders = new HashMap<>();
            // Every builder starts with a JSON Content-Type header, and a later put under the same
            // key replaces it.
            mHeaders.put("Content-Type", "application/json");
        }
    }
}
