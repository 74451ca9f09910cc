package api.request

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<String> as a runtime type for Gson's fromJson.
 */
internal class JsonTypeHolder : TypeToken<List<String>>()
