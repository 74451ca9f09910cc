package spay.sdk.domain.model.response

/**
 * Информация о пользователе
 */
class UserInfo
