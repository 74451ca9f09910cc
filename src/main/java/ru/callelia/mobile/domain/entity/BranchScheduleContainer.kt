/*
 * Pairs a total count with two untyped, mutable row lists.
 */
package ru.callelia.mobile.domain.entity

data class BranchScheduleContainer(
    val total: Int,
    val rowsByMonth: MutableList<Any>,
    val rowsByTime: MutableList<Any>
)
