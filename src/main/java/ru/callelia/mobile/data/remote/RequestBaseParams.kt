package ru.callelia.mobile.data.remote

/**
 * Common parent of the request bodies; each subclass carries its own osType and version.
 * Stateless, so the serializable subclasses may extend it.
 */
abstract class RequestBaseParams
