/*
 * An empty view contract that PaymentRootViewModel implements.
 */
package ru.callelia.mobile.presentation.payment

interface PaymentRootView {

}
