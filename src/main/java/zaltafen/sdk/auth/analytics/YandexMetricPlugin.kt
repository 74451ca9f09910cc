/*
 * Declares an empty class whose empty companion object gives companion extension members a
 * YandexMetricPlugin-qualified call site.
 */
package zaltafen.sdk.auth.analytics

class YandexMetricPlugin {

    companion object
}
