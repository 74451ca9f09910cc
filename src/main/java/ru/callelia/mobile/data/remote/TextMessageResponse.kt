package ru.callelia.mobile.data.remote

/**
 * Stateless parent of the response envelopes, so a serializable envelope may extend it.
 */
open class TextMessageResponse
