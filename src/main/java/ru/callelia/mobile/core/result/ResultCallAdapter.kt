package ru.callelia.mobile.core.result

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Call adapter that make a converted type response wrapped in a [Result]
 */
internal class ResultCallAdapter<R>(private val type: Type): CallAdapter<R, Call<Result<R>>> {
    /**
     * The inner body type, so the converter parses R rather than Result.
     */
    override fun responseType(): Type = type

    /**
     * Every adapted call is wrapped, so its responses arrive as Result.
     */
    override fun adapt(call: Call<R>): Call<Result<R>> = ResultCall(call)
}
