package ru.callelia.appatomopenpart.utils.sharedPreference

/**
 * Ключи для сохранения/получения данных из спец. хранилища
 *
 * Данные - который хранятся в спец. хранилище и прекращают своё существование при удалении приложение
 */
class SharedPreferenceKeys {
    companion object {
        /**
         * Stored data is read back only under these exact names; renaming either constant leaves
         * earlier saved values unread.
         */
        const val PREFERENCES_NAME = "PronurPreference"

        const val USER_UUID_KEY = "USER_UUID" //uuid пользователя
    }
}
