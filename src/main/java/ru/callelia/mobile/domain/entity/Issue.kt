/*
 * An item describing one issue record: id, date, number, theme, numeric status, two file lists, a
 * comment and an optional answer. equals and hashCode cover all nine properties in the same order,
 * with a null answer counted as hash 0.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

class Issue(
    val id: String,
    val date: String,
    val num: String,
    val theme: String,
    val status: Int,
    val files: List<Any>,
    val answerFiles: List<Any>,
    val comment: String,
    val answer: String?,
) : Item {

    /**
     * Prints comment under the label text after stripping its fixed leading prefix. This affects
     * only the printed text, and equals still compares the full comment. When the prefix is
     * absent, removePrefix leaves the comment unchanged.
     */
    override fun toString(): String {
        return "Issue(id=$id, date=$date, num=$num, theme=$theme, " +
                "text=${comment.removePrefix("Сообщение: ")}, answer=$answer, status=$status, file=$files, answerFiles=$answerFiles)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Issue) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (num != other.num) return false
        if (theme != other.theme) return false
        if (comment != other.comment) return false
        if (answer != other.answer) return false
        if (status != other.status) return false
        // Both file lists compare element by element and in order, so the same files listed
        // differently make the issues unequal.
        if (files != other.files) return false
        if (answerFiles != other.answerFiles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + num.hashCode()
        result = 31 * result + theme.hashCode()
        result = 31 * result + comment.hashCode()
        // A null answer adds 0. A null and a non-null answer whose hash happens to be 0 therefore
        // collide, but equals still tells them apart.
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + files.hashCode()
        result = 31 * result + answerFiles.hashCode()
        return result
    }

}
