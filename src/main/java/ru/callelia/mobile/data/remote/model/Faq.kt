/*
 * Holds kotlinx.serialization DTOs for FAQ data: each category carries its id, name and a list of
 * question/answer entries, with JSON keys mapped through SerialName.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Faq has no state of its own. Its nested classes are not inner, so they are created without a Faq
 * instance.
 */
class Faq {
    /**
     * DTO для категории FAQ
     */
    @Serializable
    data class FaqCategoryDto(
        @SerialName("category_id")
        val categoryId: Int,
        @SerialName("category_name")
        val categoryName: String,
        @SerialName("faq")
        val faqItems: List<FaqSubcategoryDto>
    )

    /**
     * DTO для элемента FAQ внутри категории
     */
    @Serializable
    data class FaqSubcategoryDto(
        @SerialName("quastion")
        val question: String,
        val answer: String,
        val branchId: Int
    )
}
