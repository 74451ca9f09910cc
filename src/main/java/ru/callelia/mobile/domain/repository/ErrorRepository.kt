/*
 * An interface with no members except an empty companion object.
 */
package ru.callelia.mobile.domain.repository

interface ErrorRepository {
    companion object
}
