package ru.melrano.mobile.clickstream.gateways;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 * The storage side of the request queue. saveAll writes beans, and getRequest and getRequests read
 * them back for sending.
 */
public interface SberbankAnalyticsDBGateway {

    /**
     * Save requests to storage
     *
     * @param requests list of requests to save
     */
    void saveAll(ArrayList<AnalyticsRequestBean> requests);

    /**
     * Get pack of requests to send to network
     *
     * @return pack of requests
     */
    AnalyticsRequestBean getRequest(int limit);

    List<AnalyticsRequestBean> getRequests(int requestNumber, ArrayList<Long> updateIds);

    interface OnAnalyticsRequestReady{
    }
}
