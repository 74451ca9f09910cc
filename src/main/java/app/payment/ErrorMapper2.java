/*
 * Maps a value of type T to an ErrorEntity through its single map method.
 */
package app.payment;

import spay.sdk.domain.model.response.ErrorEntity;

public interface ErrorMapper2<T> {

    ErrorEntity map(T st);
}
