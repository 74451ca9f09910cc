/*
 * Receives callbacks about request beans and forwards them to static dispatch helpers. The inner
 * ReadyToSendToNetworkCallbackImpl routes a ready bean to dispatchBean and an empty-request signal
 * to dispatchEmpty, passing null as the mediator instance. Both of its methods are synchronized on
 * the callback object, so concurrent calls on the same callback run one at a time. Non-null beans
 * have their data mapped through CollectionUtils.map on both paths.
 */
package ru.melrano.mobile.clickstream.interactor;

import com.google.android.exoplayer2.analytics.m;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.models.data.callbacks.ReadyToSendToNetworkCallback;
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;

/**
 * Класс-шлюз для отправки запросов на отправку запросов в сеть
 */
public class SberbankAnalyticsMediatorImpl implements SberbankAnalyticsMediator {

    /**
     * Non-static inner class, so it can only be created through an enclosing
     * SberbankAnalyticsMediatorImpl.
     */
    public class ReadyToSendToNetworkCallbackImpl implements ReadyToSendToNetworkCallback {

        @Override
        public final synchronized void onReadyToSend(AnalyticsRequestBean requestBean) {
            dispatchBean(null, requestBean);
        }

        @Override
        public final synchronized void onEmptyRequest(AnalyticsRequestBean requestBean) {
            // A null bean goes straight to dispatchEmpty; a non-null one has its data mapped
            // first.
            if (requestBean != null) {
                CollectionUtils.map(requestBean.data, new m(21)).size();
                throw null;
            }
            dispatchEmpty(null);
        }
    }

    /**
     * Also a non-static inner class tied to an enclosing mediator; it adds no members of its own.
     */
    public class OnEventsSendedCallbackImpl implements OnEventsSendedCallback{

    }

    public static void dispatchEmpty(SberbankAnalyticsMediatorImpl impl) {
        throw null;
    }

    public static void dispatchBean(SberbankAnalyticsMediatorImpl impl, AnalyticsRequestBean requestBean) {
        if (requestBean == null) {
            throw null;
        }
        CollectionUtils.map(requestBean.data, new m(17));
        throw null;
    }
}
