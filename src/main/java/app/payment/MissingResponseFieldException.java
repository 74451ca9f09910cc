/*
 * Unchecked exception for a null required response field; the message ends with the field name,
 * and the name is also kept for callers.
 */
package app.payment;

public final class MissingResponseFieldException extends IllegalStateException {

    public final String fieldName;

    public MissingResponseFieldException(String fieldName) {
        // concat throws NullPointerException when fieldName is null.
        super("Required field is null at the response ".concat(fieldName));

        this.fieldName = fieldName;
    }

}
