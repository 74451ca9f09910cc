/*
 * Carries the required phone and code string arguments into a navigation destination. fromBundle
 * reads both from a Bundle into the values map and rejects a missing or null entry. toBundle
 * writes them back under the same keys, and equals, hashCode and toString all read through the
 * getters. Instances only come from fromBundle, so each one starts with both keys present.
 */
package ru.callelia.mobile.presentation.newcredentials;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewCredentialsFragmentArgs implements NavArgs {

    public final HashMap values;

    /**
     * The constructor is private, so fromBundle is the only way to obtain an instance and its
     * checks always run.
     */
    private NewCredentialsFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static NewCredentialsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewCredentialsFragmentArgs returnValue = new NewCredentialsFragmentArgs();
        // Gives the bundle this class's loader before any read, so the values it unparcels are
        // resolved with the app's classes.
        bundle.setClassLoader(NewCredentialsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            // A key that is present with a null value is rejected just like a missing key, so a
            // freshly built instance never holds a null phone.
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("code")) {
            String code;
            code = bundle.getString("code");
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("code", code);
        } else {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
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
    public final String getCode() {
        return (String) values.get("code");
    }

    /**
     * Writes each key only if the map holds it. Because fromBundle stores both keys,
     * fromBundle(toBundle()) yields an object equal to this one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("phone")) {
            String phone = (String) values.get("phone");
            __result.putString("phone", phone);
        }
        if (values.containsKey("code")) {
            String code = (String) values.get("code");
            __result.putString("code", code);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewCredentialsFragmentArgs that = (NewCredentialsFragmentArgs) object;
        // Compares key presence first and then the strings, so a map lacking a key only equals
        // another map that also lacks it.
        if (values.containsKey("phone") != that.values.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (values.containsKey("code") != that.values.containsKey("code")) {
            return false;
        }
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds each string in with 31. With phone "a" (hash 97) and code "b"
        // (hash 98) the result is 31 * (31 + 97) + 98 = 4066.
        int result = 1;
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NewCredentialsFragmentArgs{"
            + "phone=" + getPhone()
            + ", code=" + getCode()
        + "}";
    }
}
