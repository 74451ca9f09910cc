/*
 * Theme value whose equality uses both id and theme text, while its string form shows the theme
 * alone.
 */
package ru.callelia.mobile.domain.entity

class QuestionTheme(val id: String, private val theme: String) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is QuestionTheme) {
            false
        } else {
            // Equal only when both id and theme match. hashCode combines the same two fields, so
            // equal objects hash alike.
            this.id == other.id && this.theme == other.theme
        }
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.theme.hashCode()
        return result
    }

    /**
     * Returns the theme text without the id, so anything rendering via toString shows just the
     * theme.
     */
    override fun toString(): String {
        return this.theme
    }

    companion object
}
