/*
 * Pairs the request bean that was sent with a flag telling whether delivery succeeded.
 * SendEventToNetworkRunnable sets the flag and passes the result to its callback. Equality and
 * hashing both use the bean and the flag.
 */
package ru.melrano.mobile.clickstream.network;

import java.util.Arrays;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 * Класс результата запроса
 */
public class SberbankAnalyticsNetworkResult implements ISberbankAnalyticsNetworkResult {
    /**
     * Переданный запрос
     */
    public final AnalyticsRequestBean mRequestBean;
    /**<p>Признак, того, что сообщение было отправлено</p>*/
    public boolean mWasSuccessfullySent = false;

    /**
     * The success flag starts false, and the sender sets it after the attempt.
     */
    public SberbankAnalyticsNetworkResult(final AnalyticsRequestBean pRequestBean) {
        mRequestBean = pRequestBean;
    }

    @Override
    public final String toString() {
        return "SberbankAnalyticsNetworkResult{" +
                "mRequestBean=" + mRequestBean +
                ", mWasSuccessfulSent=" + mWasSuccessfullySent +
                '}';
    }

    @Override
    public final boolean equals(final Object pO) {
        if (this == pO) return true;
        if (pO == null || getClass() != pO.getClass()) return false;

        SberbankAnalyticsNetworkResult that = (SberbankAnalyticsNetworkResult) pO;

        // The beans are compared first, so a null mRequestBean on this side throws
        // NullPointerException, while hashCode accepts a null bean.
        return mRequestBean.equals(that.mRequestBean) && mWasSuccessfullySent == that.mWasSuccessfullySent;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes the flag and combines both fields, so results that are equal by
        // equals get the same hash.
        return Arrays.hashCode(new Object[]{mRequestBean, mWasSuccessfullySent});
    }
}
