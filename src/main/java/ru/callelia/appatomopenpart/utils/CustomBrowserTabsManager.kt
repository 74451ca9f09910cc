/*
 * Declares an empty class with an empty companion object.
 */
package ru.callelia.appatomopenpart.utils

class CustomBrowserTabsManager {
    companion object
}
