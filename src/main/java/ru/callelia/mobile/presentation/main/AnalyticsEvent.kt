package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.domain.ext.currentLocalDateTimeString

/**
 * One analytics event of the main screen: what happened ([eventState], none for plain parameters),
 * when, and its parameters.
 */
class AnalyticsEvent(val eventState: EventState?, val eventDateTime: String, val args: Map<String, Any?>) {

    /**
     * An event whose parameter is the path of keys it happened on, e.g. payButton/tapped.
     */
    constructor(eventState: EventState, eventDateTime: String, vararg path: String) :
            this(eventState, eventDateTime, mapOf("event" to path.joinToString("/")))

    constructor(args: Map<String, Any?>) : this(null, EventContent.today(), args)
}

enum class EventState {
    TAP_PROFILE, TAP_BTN_PAY, TAP_BTN_PAYMENT, TAP_ACCOUNT_PAY, PAYMENT_SUCCESS, PAYMENT_STATUS, PAYMENT_CONFIRM
}

object EventContent {
    fun today(): String = currentLocalDateTimeString()
}

object AnalyticsEventKeys {
    const val profileData = "profileData"
    const val payButton = "payButton"
    const val tapped = "tapped"
    const val paymentAccountPayment = "paymentAccountPayment"
    const val STATE_TO_OPEN_PAY = "STATE_TO_OPEN_PAY"
}
