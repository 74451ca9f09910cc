/*
 * Sources must override onStart, whose default throws; getResult yields the value.
 */
package fingerprint.collect;

public interface ValueSource {

    default void onStart() {
        throw  new RuntimeException("Must be overridden in child class");
    }

    Object getResult();
}
