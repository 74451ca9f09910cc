/*
 * A DTO with no fields: toModel builds a new empty FraudMonCheckResult, so nothing from the JSON
 * body reaches the model.
 */
package spay.sdk.data.dto.response.paymentToken.errorResponse

import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class FraudMonCheckResultDto : DataDtoInterface<FraudMonCheckResult> {
    override fun toModel(): FraudMonCheckResult = FraudMonCheckResult()
}
