/*
 * Serializable body for removing counter values, where tariffCounters is encoded under the key
 * tarifCounters.
 */
package ru.callelia.mobile.data.remote.requestparams

@kotlinx.serialization.Serializable
data class RemoveCounterValuesBody(
    @kotlinx.serialization.SerialName("ls")
    val ls: String,
    val rowIdCounters: String,
    @kotlinx.serialization.SerialName("tarifCounters")
    val tariffCounters: String,
    val date: String
)
