/*
 * Declares an empty singleton object, visible only inside its own module.
 */
package zaltafen.sdk.auth.analytics

internal object AnalyticsConstantProvider
