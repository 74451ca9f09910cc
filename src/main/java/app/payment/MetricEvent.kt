package app.payment

/**
 * An analytics event of the payment flow, reported through [ActionHandler.navigate].
 */
interface MetricEvent
