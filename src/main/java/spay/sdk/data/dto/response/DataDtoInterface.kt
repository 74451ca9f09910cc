package spay.sdk.data.dto.response

/**
 * A response DTO that converts itself into its domain model.
 */
interface DataDtoInterface<T> {
    fun toModel(): T
}
