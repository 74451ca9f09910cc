// Stand-in for the in-app payment SDK (a vendor AAR that no registry serves): its public API as the app
// calls it. A billing service: it answers not ready / no success unless a test sets what it answers.
package spay.sdk.api

/** [tag] is the banner type that names the helper. */
enum class SPayHelpers(val tag: String) {
    DEBIT_CARD("DEBIT_CARD"),
    SBP("SBP"),
    CREDIT_CARD("CREDIT_CARD"),
}
