/*
 * Sealed outcomes of a fraud check: Empty carries no data, and each other case wraps its
 * FraudMonCheckResult, so a when over them can be exhaustive.
 */
package app.payment

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

sealed class FraudReviewState{

    object Empty : FraudReviewState()

    data class OtpReview(val fraudMonCheckResult: FraudMonCheckResult) : FraudReviewState()

    data class ReviewHint(val fraudMonCheckResult: FraudMonCheckResult) : FraudReviewState()

    data class Deny(val fraudMonCheckResult: FraudMonCheckResult) : FraudReviewState()

    data class DenyBlock(val fraudMonCheckResult: FraudMonCheckResult) : FraudReviewState()
}
