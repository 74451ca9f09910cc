/*
 * Holds one sdata string; as a var it can be replaced after construction.
 */
package ru.callelia.mobile.domain.entity

data class SData(
    var sdata: String
)
