/*
 * Device check outcome: passed, or failed with the parameters that failed.
 */
package app.payment

internal sealed class DeviceCheckResult2 {

    object DeviceCheckPassed : DeviceCheckResult2()

    data class DeviceFailedCheck(
        val notPassedDeviceParams: Map<*, *>
    ) : DeviceCheckResult2()
}
