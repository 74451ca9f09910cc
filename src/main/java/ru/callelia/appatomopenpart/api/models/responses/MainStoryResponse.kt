/*
 * Holds one story entry read from JSON, with the wire names given by the SerializedName
 * annotations and an empty default for every field. The two vote flags are derived from the nested
 * vote's user value.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MainStoryResponse(
	@SerializedName("id") val id: String = "",
	@SerializedName("icon") val icon: String = "",
	@SerializedName("path") val path: String = "",
	@SerializedName("title") val title: String = "",
	@SerializedName("sub_title") val subTitle: String = "",
	@SerializedName("yandex_metrika") val yandexMetrica: String = "",
	@SerializedName("like") val like: String = "",
	@SerializedName("links") val link: StoryLinkResponse = StoryLinkResponse(),
	@SerializedName("vote") val vote: VoteResponse = VoteResponse(),
	@SerializedName("share_link") val shareLink: String = "",
) {
	/**
	 * Accepts either "1" or "true" as an up vote, so numeric and boolean text forms both count.
	 */
	val isVotedUp get() = vote.userVote == "1" || vote.userVote == "true"
	/**
	 * Any other value, such as an empty string, leaves both flags false, meaning no vote.
	 */
	val isVotedDown get() = vote.userVote == "0" || vote.userVote == "false"
}
