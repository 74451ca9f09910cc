/*
 * Wraps a list of link strings as one immutable parameter value.
 */
package app.payment

data class GetAgreementLinksTitlesUseCaseRequestParams(
  val links: List<String>
)
