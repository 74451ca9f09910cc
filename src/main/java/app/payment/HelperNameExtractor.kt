/*
 * Function object mapping an SPayHelpers value to its name.
 */
package app.payment

import spay.sdk.api.SPayHelpers

object HelperNameExtractor : (SPayHelpers) -> String {
  override fun invoke(helpers: SPayHelpers): String = helpers.name
}
