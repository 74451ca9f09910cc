/*
 * Retrofit converter that reads the whole response body as a string and parses it with jsoup into
 * an HtmlDocument; the companion factory supplies it only for HtmlDocument types.
 */
package app.payment

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.jsoup.parser.Parser
import retrofit2.Converter
import retrofit2.Retrofit

internal class HtmlBodyConverter : Converter<ResponseBody, HtmlDocument> {

    @Throws(IOException::class)
    override fun convert(responseBody: ResponseBody): HtmlDocument {
        val htmlString = responseBody.string()
        // An empty base URI leaves relative links in the parsed document unresolved.
        return HtmlDocument(Parser.parse(htmlString, ""))
    }

    // Supplies this converter for responses declared as HtmlDocument
    companion object HtmlConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // Returning null lets Retrofit ask the next registered factory.
            return if (type == HtmlDocument::class.java) {
                HtmlBodyConverter()
            } else null
        }
    }
}
