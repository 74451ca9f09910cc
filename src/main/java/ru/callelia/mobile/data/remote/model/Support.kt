/*
 * Serializable models for the support API: a feedback request with attached files and its reply,
 * question themes, and issues carrying their own and answer files, with SerialName mapping
 * differing JSON keys.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.callelia.mobile.data.remote.RequestBaseParams

object Support {
    /**
     * Also carries the RequestBaseParams fields; osType and version take their defaults when
     * omitted, and phone alone can be reassigned.
     */
    @Serializable
    data class SupportFeedbackRequest(
        @SerialName("fio")
        val fullName: String,
        val address:String,
        val email:String,
        var phone: String,
        val message:String,
        @SerialName("theme")
        val theme:String,
        @SerialName("ls")
        val number:String,
        val files:List<SupportFile>,
        val osType:String = "android",
        val version:String = "1.1"
    ): RequestBaseParams()

    @Serializable
    data class SupportFeedbackResponse(
        val result: Boolean,
        val message: String?,
        val errorCode: Int?,
        val errorText: String?,
    )

    @Serializable
    data class SupportFile(
        val name: String,
        val data: String
    )


    @Serializable
    data class QuestionThemeDto(
        @SerialName("id")
        val id: String,
        val theme: String
    )

    @Serializable
    data class IssueFileDto(
        @SerialName("id")
        val id: String,
        val size: Long,
        val name: String,
        val type: String?
    ){
        // Only the part after '/' of the MIME type is printed
        override fun toString(): String {
            // For "image/png" this prints type=png; a type without '/' is printed whole, and a
            // null type prints nothing after type=.
            return "IssueFile(id=$id, size=$size, name=$name, type=${type?.substringAfter('/') ?: ""})"
        }
    }

    /**
     * Has no Serializable annotation, so no serializer is generated for it.
     */
    data class IssueFileLinkHolder(
        val link: String?
    )

    /**
     * The JSON key text fills answer and status_id fills statusInt; answer may be null.
     */
    @Serializable
    data class IssueDto(
        @SerialName("id")
        val id: String,
        val date: String,
        val num: String,
        val theme: String,
        val comment: String,
        @SerialName("text")
        val answer: String?,
        @SerialName("status_id")
        val statusInt: Int,
        val files: List<IssueFileDto>,
        @SerialName("answer_files")
        val answerFiles: List<IssueFileDto>,
    )
}
