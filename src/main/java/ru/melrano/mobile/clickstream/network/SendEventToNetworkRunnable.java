/*
 * Performs one blocking analytics upload. It serializes the request bean to JSON with the parser's
 * Jackson mapper, then posts it with OkHttp to the request URL with the request's headers. It then
 * reports a SberbankAnalyticsNetworkResult to the callback. The callback is reached after a
 * serialization failure, after an I/O failure, or after a server response.
 */
package ru.melrano.mobile.clickstream.network;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ru.melrano.mobile.clickstream.network.parser.AnalyticsJacksonParser;

public class SendEventToNetworkRunnable implements Runnable {
    /**
     * Media type for the POST body, declaring JSON in UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient mClient;

    public final SberbankAnalyticsRequest mRequest;

    public final AnalyticsJacksonParser mParser;

    public final DefaultSenderCallback mCallback;

    public SendEventToNetworkRunnable(final OkHttpClient pClient,
                                      final SberbankAnalyticsRequest pRequest,
                                      final AnalyticsJacksonParser pParser,
                                      final DefaultSenderCallback pCallback) {
        // The client, parser and callback must be non-null. The request is not checked, so a null
        // request fails only when run reads it.
        Objects.requireNonNull(pClient);
        mClient = pClient;
        mRequest = pRequest;
        Objects.requireNonNull(pParser);
        mParser = pParser;
        Objects.requireNonNull(pCallback);
        mCallback = pCallback;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void run() {
        SberbankAnalyticsNetworkResult answer =
                new SberbankAnalyticsNetworkResult(mRequest.mRequestBean);
        // Stays false unless a response arrives with a 2xx status, so an I/O failure is reported
        // as unsent.
        boolean isSuccessful = false;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            // If serialization fails, the error is logged, nothing is posted, and the callback
            // receives a failed result.
            mParser.mMapper.writeValue(os, mRequest.mRequestBean);
        } catch (IOException e) {
            Log.e("JacksonParserAnalytics", "Can't serialize value");
            answer.mWasSuccessfullySent = false;
            mCallback.onResult(answer);
            return;
        }
        final RequestBody body = RequestBody.create(os.toByteArray(), JSON_MEDIA_TYPE);
        // The whole JSON body is buffered in memory before the request is built.
        Request.Builder builder = new Request.Builder()
                .url(mRequest.mUrl)
                .post(body);

        for (Map.Entry<String, String> entry : mRequest.mHeaders.entrySet()) {
            // addHeader appends instead of replacing, but map keys are unique, so each header name
            // is added once.
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        final Request request = builder.build();

        // try-with-resources closes the response and frees its connection. execute blocks the
        // calling thread until the response arrives.
        try (Response response = mClient.newCall(request).execute()) {
            isSuccessful = response.isSuccessful();
        } catch (final IOException ioException) {
            // getMessage may return null; String.valueOf turns that into the text "null" so the
            // log call always gets a message.
            Log.e("AnalyticsAsyncTask", String.valueOf(ioException.getMessage()));
        }
        answer.mWasSuccessfullySent = isSuccessful;
        mCallback.onResult(answer);
    }
}
