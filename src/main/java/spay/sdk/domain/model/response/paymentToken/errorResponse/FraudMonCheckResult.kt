package spay.sdk.domain.model.response.paymentToken.errorResponse

/**
 * The fraud-monitoring verdict that comes with a rejected payment.
 */
class FraudMonCheckResult
