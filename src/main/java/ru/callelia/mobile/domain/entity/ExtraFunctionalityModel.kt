/*
 * An item pairing an id with two Int values, with value equality over those three and a mutable
 * description kept outside it.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

class ExtraFunctionalityModel(
    val itemId: String,
    val funcName: Int,
    val imageUrl: Int,
) : Item {

    /**
     * description is left out of equals, hashCode and toString, so changing it never alters an
     * item's equality or hash.
     */
    var description = ""

    override fun toString(): String {
        return "ExtraFunctionalityModel(id=$itemId, funcName=$funcName, imageUrl=$imageUrl)"
    }

    /**
     * Two models are equal only when itemId, funcName and imageUrl all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraFunctionalityModel) return false

        if (itemId != other.itemId) return false
        if (funcName != other.funcName) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + funcName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    companion object
}
