/*
 * A DTO with no fields: each conversion, in either direction, builds a new empty instance.
 */
package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.UserInfo

class UserInfoDto : DataDtoInterface<UserInfo> {
    override fun toModel(): UserInfo = UserInfo()
}

fun UserInfo.toDto(): UserInfoDto = UserInfoDto()
