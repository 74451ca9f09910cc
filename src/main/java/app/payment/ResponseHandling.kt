/*
 * Unwraps a Retrofit response body into its model and sends a good-response metric on success.
 * When a field is missing, it sends a fail metric and rethrows.
 */
package app.payment

import retrofit2.Response
import spay.sdk.data.dto.response.DataDtoInterface

fun Response<*>.mapResponse(metricUtil: ActionHandler, defaultEvent: MetricEvent, failEvent: MetricEvent, screen: MetricScreen): Any {
    try {
        val model = (this.body() as DataDtoInterface?)?.toModel()
        if (model != null) {
            metricUtil.navigate(defaultEvent, screen, MetricEventCallback.RS_GOOD)
            return model
        }
        val raw = this.raw()
        // The last path segment names the endpoint that returned an empty body
        val endPoint = raw.request().url().pathSegments()[raw.request().url().pathSize() - 1]
        throw RequiredStateException("Body from this service ---$endPoint--- can not be null")
    } catch (e: MissingResponseFieldException) {
        // The fail metric carries the missing field's name before the exception is rethrown.
        metricUtil.navigate(failEvent, screen, MetricEventCallback.RS_FAIL, message = e.fieldName)
        throw e
    }
}
