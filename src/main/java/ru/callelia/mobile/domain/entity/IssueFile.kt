package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

/**
 * Describes an attached file by id, size, name and MIME type, and is equal to another only when
 * all four match.
 */
class IssueFile(
    val id: String,
    val size: Long,
    val name: String,
    val mimeType: String,
) : Item {

    /**
     * Prints only the part of mimeType after the first slash, so image/png shows as png. A value
     * with no slash is printed whole.
     */
    override fun toString() =
        "IssueFile(id=$id, size=$size, name=$name, type=${mimeType.substringAfter('/')})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueFile) return false

        if (id != other.id) return false
        if (size != other.size) return false
        if (name != other.name) return false
        if (mimeType != other.mimeType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }
}
