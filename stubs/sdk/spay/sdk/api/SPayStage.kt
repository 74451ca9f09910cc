// Stand-in for the in-app payment SDK (a vendor AAR that no registry serves): its public API as the app
// calls it. A billing service: it answers not ready / no success unless a test sets what it answers.
package spay.sdk.api

enum class SPayStage { Prod }
