/*
 * Result string with links and index pairs; every field defaults to empty or zero.
 */
package app.payment

data class ParsedStringData(val resultString: String = "",
    val links: List<Any> = listOf(),
    val substringIndexes: List<SubstringIndexes> = listOf()){
    data class SubstringIndexes(val firstIndex: Int = 0, val lastIndex: Int = 0)
}
