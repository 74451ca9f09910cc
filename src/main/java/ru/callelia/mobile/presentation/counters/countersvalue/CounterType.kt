package ru.callelia.mobile.presentation.counters.countersvalue

import androidx.annotation.DrawableRes
import ru.callelia.mobile.R

/**
 * Kind of meter as a reading row shows it: electricity (billing service "0100") or any other.
 */
enum class CounterType(@DrawableRes val iconRes: Int) {
    EL(R.drawable.ic_counter_electricity),
    Unknown(R.drawable.ic_counter_unknown)
}
