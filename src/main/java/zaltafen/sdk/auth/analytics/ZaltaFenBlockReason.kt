/*
 * Defines two constants whose ordinals follow declaration order: BLACKLIST is 0 and SDK_VERSION is
 * 1.
 */
package zaltafen.sdk.auth.analytics

enum class ZaltaFenBlockReason {
    BLACKLIST,
    SDK_VERSION
}
