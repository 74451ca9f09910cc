/*
 * Collects support contact fields, each a nullable var defaulting to an empty string, plus a
 * per-instance mutable list of questions.
 */
package ru.callelia.mobile.domain.entity

data class SupportSendModel(
    var accountName: String? = "",
    var accountNumber: String? = "",
    var fullName: String? = "",
    var address: String? = "",
    var email: String? = "",
    var phone: String? = "",
    val questions: MutableList<QuestionTheme> = mutableListOf()
)
