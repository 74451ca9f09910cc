/*
 * Maps a one-based month number to Russian month names in two grammatical forms. Both getters are
 * recomputed on each read, so they follow monthIndex with no cached state.
 */
package ru.callelia.mobile.domain.entity

data class MonthYearModel(val monthIndex: Int, val year: String) {
    /**
     * Prepositional form, so monthIndex 3 gives "Марте". Index 0 is not January and falls through
     * to the empty result.
     */
    val monthName: String get() {
        when (monthIndex) {
            1 -> return "Январе"
            2 -> return "Феврале"
            3 -> return "Марте"
            4 -> return "Апреле"
            5 -> return "Мае"
            6 -> return "Июне"
            7 -> return "Июле"
            8 -> return "Августе"
            9 -> return "Сентябре"
            10 -> return "Октябре"
            11 -> return "Ноябре"
            12 -> return "Декабре"
        }
        // Any index outside 1..12 yields an empty string instead of throwing.
        return ""
    }

    /**
     * Genitive form, so monthIndex 3 gives "Марта". It keeps the same 1..12 range and empty
     * fallback as monthName.
     */
    val monthDeclinedName: String get() {
        when (monthIndex) {
            1 -> return "Января"
            2 -> return "Февраля"
            3 -> return "Марта"
            4 -> return "Апреля"
            5 -> return "Мая"
            6 -> return "Июня"
            7 -> return "Июля"
            8 -> return "Августа"
            9 -> return "Сентября"
            10 -> return "Октября"
            11 -> return "Ноября"
            12 -> return "Декабря"
        }
        return ""
    }
}
