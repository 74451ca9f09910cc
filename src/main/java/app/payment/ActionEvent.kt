package app.payment

/**
 * An option that a [FeatureHandler] is asked to resolve.
 */
interface ActionEvent
