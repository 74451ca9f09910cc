/*
 * Maps an SPay error DTO to an ErrorEntity, choosing the case by which of its fields are present.
 */
package app.payment

import javax.inject.Inject
import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.domain.model.response.ErrorEntity

class ErrorEntityMapper @Inject constructor() : ErrorMapper2<SPayErrorDto> {
    override fun map(input: SPayErrorDto): ErrorEntity {
        // When both the code and the description are null or empty, the result is Unknown.
        return if (input.errorCode.isNullOrEmpty() && input.description.isNullOrEmpty()) {
            ErrorEntity.Unknown
        } else {
            when {
                // BadRequest needs a non-empty code and a fraud-check body. Every other input
                // becomes ApiError, with null fields turned into empty strings.
                !input.errorCode.isNullOrEmpty() && input.fraudMonCheckResultResponseBodyDto != null -> ErrorEntity.BadRequest(
                    errorCode = input.errorCode,
                    description = input.description,
                    fraudMonCheckResponseBody = input.fraudMonCheckResultResponseBodyDto?.toModel()
                )
                else -> ErrorEntity.ApiError(
                    errorCode = input.errorCode.orEmpty(),
                    description = input.description.orEmpty()
                )
            }
        }
    }
}
