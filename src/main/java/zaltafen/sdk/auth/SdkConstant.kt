/*
 * Declares an empty class whose empty companion object gives companion extension members an
 * SdkConstant-qualified call site.
 */
package zaltafen.sdk.auth

class SdkConstant {
    companion object
}
