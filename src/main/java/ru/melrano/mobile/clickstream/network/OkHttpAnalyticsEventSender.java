/*
 * Implements AnalyticsEventSender around SendEventToNetworkRunnable and holds an inner
 * SenderCallback that takes network results through DefaultSenderCallback.
 */
package ru.melrano.mobile.clickstream.network;

public class OkHttpAnalyticsEventSender implements AnalyticsEventSender {

    @Override
    public final void send(SberbankAnalyticsRequest pRequest) {
        new SendEventToNetworkRunnable(null, pRequest, null, null);
        throw new NullPointerException();
    }

    /**
     * Inner, non-static class, so each instance is bound to an enclosing sender.
     */
    public class SenderCallback implements DefaultSenderCallback {
        /**
         * {@inheritDoc}.
         */
        @Override
        public final void onResult(final SberbankAnalyticsNetworkResult pSberbankAnalyticsNetworkResult) {
            throw new NullPointerException();
        }
    }
}
