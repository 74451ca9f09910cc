package api.request;

import deeplink.DeepLinkStatus;

public interface RequestFactory {
    /**
     * Maps one string value to a DeepLinkStatus.
     */
    DeepLinkStatus createApi(String value);
}
