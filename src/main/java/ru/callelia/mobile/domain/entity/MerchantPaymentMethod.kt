package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

/**
 * A payment method item with nullable id, mps, type, name and mask, a required merchant, and a
 * mutable selected flag, compared by value over all seven properties.
 */
class MerchantPaymentMethod(
    val id: String?,
    val mps: String?,
    val merchant: String,
    val type: String?,
    val name: String?,
    val mask: String?
) : Item {

    /**
     * selected takes part in equals and hashCode, so toggling it makes the item unequal to an
     * earlier copy. It also changes the hash, so a hash set already holding the item would no
     * longer find it by lookup.
     */
    var selected = false

    companion object {}

    override fun toString(): String {
        return "MerchantPaymentMethod(id=$id, mps=$mps, merchant=$merchant, type=$type, name=$name, mask=$mask, selected=$selected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantPaymentMethod) return false

        if (id != other.id) return false
        if (mps != other.mps) return false
        if (merchant != other.merchant) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (mask != other.mask) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null, while merchant always adds its hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (mps?.hashCode() ?: 0)
        result = 31 * result + merchant.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mask?.hashCode() ?: 0)
        // selected adds 1 or 0 last, so two methods that differ only in selected hash exactly one
        // apart.
        result = 31 * result + if (selected) 1 else 0
        return result
    }

}
