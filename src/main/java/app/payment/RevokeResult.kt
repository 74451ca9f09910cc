/*
 * Success or failure outcome of a revoke, each carrying a RevokeAction effect.
 */
package app.payment

sealed class RevokeResult {
	abstract val effect: () -> Unit

	data class RevokeSuccess(override val effect: RevokeAction): RevokeResult()
	
	data class RevokeFail(override val effect: RevokeAction): RevokeResult()
}
