/*
 * Maps a network Throwable to an ErrorEntity. Connection failures are matched by exception type,
 * HTTP failures by status code, and everything else becomes Unknown.
 */
package app.payment;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.HttpException;

import spay.sdk.domain.model.response.ErrorEntity;

public final class ErrorMapper implements ErrorMapper2<Throwable> {
    @Inject
    public ErrorMapper() {
    }

    @Override
    public final ErrorEntity map(Throwable th) {
        // A null throwable matches none of these instanceof checks and ends at Unknown.
        if (th instanceof UnknownHostException) {
            return ErrorEntity.NoInternet.INSTANCE;
        }
        if (th instanceof SocketTimeoutException) {
            return ErrorEntity.TimeOut.INSTANCE;
        }
        // Only 400, 401, 404 and 503 have their own entity; a 403 or 500 falls through to Unknown.
        // BadRequest gets three nulls because no body is read here.
        if (th instanceof HttpException) {
            int code = ((HttpException) th).code();
            if (code == 400) {
                return new ErrorEntity.BadRequest(null, null, null);
            }
            if (code == 401) {
                return ErrorEntity.Unauthorized.INSTANCE;
            }
            if (code == 404) {
                return ErrorEntity.NotFound.INSTANCE;
            }
            if (code == 503) {
                return ErrorEntity.ServiceUnavailable.INSTANCE;
            }
        }
        return ErrorEntity.Unknown.INSTANCE;
    }
}
