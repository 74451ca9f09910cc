package app.payment

/**
 * A parameter that a [FeatureHandler] is fed through dispatch.
 */
interface DismissEvent
