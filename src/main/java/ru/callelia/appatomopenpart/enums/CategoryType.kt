/*
 * Maps server content-type codes to categories. fromCode turns codes 1 to 4 into their categories,
 * and any other code, including 0, into NONE.
 */
package ru.callelia.appatomopenpart.enums

fun fromCode(code: Int): CategoryType {
    return when (code) {
        1 -> CategoryType.STORY
        2 -> CategoryType.INTERESTING
        3 -> CategoryType.VIDEO_INSTRUCTIONS
        4 -> CategoryType.EVENTS
        else -> CategoryType.NONE
    }
}

/**
 * Категории контента; code - тип контента в запросах к серверу
 */
enum class CategoryType(val code: Int) {
    STORY(1),
    INTERESTING(2),
    VIDEO_INSTRUCTIONS(3),
    EVENTS(4),
    NONE(0)
}
