package ru.callelia.mobile.data.repository

/**
 * Matches each non-digit character, so removing the matches leaves only digits: "+7 (900) 12"
 * becomes "790012".
 */
private val nonDigitsRegex = Regex("[^\\d]")
