/*
 * Carries a biometric check outcome as optional data, optional error text and a success flag;
 * toString labels the flag isAuthSuccess.
 */
package app.payment

/**
 * Result of biometric authentication
 */
data class BiometricAuthResultImpl<T>(
  val authData: T? = null,
  val error: String? = null,
  override val isSuccess: Boolean,
) : AuthFlowResult<T> {

  override fun toString(): String =
    "BiometricAuthResult(authData=$authData, error=$error, isAuthSuccess=$isSuccess)"
}
