package zaltafen.sdk.auth.analytics

class ZaltaFenAnalyticsPlugin {

    /**
     * Empty companion gives extension functions a ZaltaFenAnalyticsPlugin-qualified call site.
     */
    companion object
}
