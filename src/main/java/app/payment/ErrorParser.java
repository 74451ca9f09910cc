/*
 * Parses an error response body as JSON into SPayErrorDto, using a new Gson on each call.
 */
package app.payment;

import com.google.gson.Gson;

import java.io.Reader;

import okhttp3.ResponseBody;

import spay.sdk.data.dto.response.SPayErrorDto;

public final class ErrorParser {
    public static final SPayErrorDto parseError(ResponseBody responseBody) {
        Gson gson = new Gson();
        Reader reader = responseBody != null ? responseBody.charStream() : null;
        return gson.fromJson(reader, SPayErrorDto.class);
    }
}
