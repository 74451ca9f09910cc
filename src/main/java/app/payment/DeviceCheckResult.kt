/*
 * Holds the device check outcome: a secure flag plus each failed check with its status, kept in
 * insertion order.
 */
package app.payment

data class DeviceCheckResult(val isSecure: Boolean, val notSuccessParams: LinkedHashMap<DeviceCheckError, Status?>)
