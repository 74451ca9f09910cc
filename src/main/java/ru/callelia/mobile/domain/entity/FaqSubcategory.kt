package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

/**
 * A question-and-answer item tagged with a branchId, equal to another only when all three values
 * match.
 */
class FaqSubcategory(
    val question: String,
    val answer: String,
    val branchId: Int
) : Item {

    override fun toString(): String {
        return "FaqSubcategory(question=$question, answer=$answer, branchId=$branchId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqSubcategory) return false

        if (question != other.question) return false
        if (answer != other.answer) return false
        if (branchId != other.branchId) return false

        return true
    }

    /**
     * Hashes in the same order equals compares. For example, two entries with the same texts but
     * branchId 1 and 2 hash one apart and compare unequal.
     */
    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + branchId.hashCode()
        return result
    }

}
