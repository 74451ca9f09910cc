/*
 * Three outcomes a DeepLinkResolver reports: unknown, resolved, not resolved.
 */
package deeplink

enum class DeepLinkStatus { UNKNOWN, RESOLVED, NOT_RESOLVED }
