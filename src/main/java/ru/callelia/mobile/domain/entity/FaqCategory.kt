/*
 * A category item holding an id, a name and a list of untyped entries, compared by value over all
 * three.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

class FaqCategory(
    val categoryId: Int,
    val categoryName: String,
    val faqItems: List<Any>
) : Item {

    override fun toString(): String {
        return "FaqCategory(categoryId=$categoryId, categoryName=$categoryName, faqItems=$faqItems)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqCategory) return false

        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        // List equality is element by element and in order, so it relies on the equals of whatever
        // objects the list holds. The same entries in another order make the categories unequal.
        if (faqItems != other.faqItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + faqItems.hashCode()
        return result
    }

}
