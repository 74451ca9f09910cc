/*
 * Converts the single required navigation argument "phone" between a Bundle and a typed NavArgs
 * object. The constructor is private, so fromBundle is the only way to build an instance, and it
 * throws as soon as phone is absent or null. Values sit in an untyped HashMap, so getPhone casts
 * on read, and toBundle writes the same key back, which lets fromBundle(toBundle()) round-trip.
 * equals, hashCode and toString all depend on the phone value alone.
 */
package ru.callelia.mobile.presentation.codeconfirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CodeConfirmationFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; the map has a raw type, so every read casts to String.
     */
    public final HashMap values;

    /**
     * Private: instances come only from fromBundle, which fills the map.
     */
    private CodeConfirmationFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static CodeConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CodeConfirmationFragmentArgs returnValue = new CodeConfirmationFragmentArgs();
        // Makes the bundle unparcel its contents with this class's loader before any key is read.
        bundle.setClassLoader(CodeConfirmationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            // A key that is present but holds null is rejected just like a missing key, so an
            // instance built here never holds a null phone.
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getPhone() {
        return (String) values.get("phone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is always present in instances from fromBundle, so phone "123" gives a Bundle
        // with phone="123".
        if (values.containsKey("phone")) {
            String phone = (String) values.get("phone");
            __result.putString("phone", phone);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass() rather than instanceof, so only an object of exactly this class can be
        // equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CodeConfirmationFragmentArgs that = (CodeConfirmationFragmentArgs) object;
        // Compares key presence first, then the values with a null-safe equals.
        if (values.containsKey("phone") != that.values.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Consistent with equals: for phone "a" (hash 97) the result is 31*1+97 = 128, and a null
        // phone contributes 0.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Produces, for example, CodeConfirmationFragmentArgs{phone=123}.
        return "CodeConfirmationFragmentArgs{"
            + "phone=" + getPhone()
        + "}";
    }
}
