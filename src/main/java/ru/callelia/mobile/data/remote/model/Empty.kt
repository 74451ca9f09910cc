/*
 * Serializable class with no properties, usable where no payload exists.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class Empty
