package api.request;

import deeplink.DeepLinkStatus;

public interface DeepLinkResolver {
    /**
     * Maps one deep link to a DeepLinkStatus.
     */
    DeepLinkStatus resolve(String deepLink);
}
