/*
 * Retrofit asks this factory about each service method's return type. It takes only
 * Call<Result<...>> and builds a ResultCallAdapter for the inner type. For any other type it
 * returns null, so Retrofit tries its other factories.
 */
package ru.callelia.mobile.core.result

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Retrofit adapter factory to modify calls by adding a monadic wrapper.
 */
class ResultAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType == Call::class.java && returnType is ParameterizedType) {
            // getParameterUpperBound resolves wildcards, so for Call<Result<List<User>>>
            // callableType is Result<List<User>> and resultType becomes List<User>.
            val callableType = getParameterUpperBound(0, returnType)
            if (getRawType(callableType) == Result::class.java) {
                return if (callableType is ParameterizedType) {
                    val resultType = getParameterUpperBound(0, callableType)
                    ResultCallAdapter<Type>(resultType)
                } else {
                    // A raw Result without a type argument uses Void as the response type.
                    ResultCallAdapter<Void>(Void::class.java)
                }
            }
        }
        return null
    }
}
