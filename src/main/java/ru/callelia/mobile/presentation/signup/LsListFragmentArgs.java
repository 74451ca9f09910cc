/*
 * Rebuilds the LS list screen's arguments from a navigation Bundle and exposes their single
 * "navigateFrom" string. The constructor is private, so fromBundle is the only way to get an
 * instance. It throws IllegalArgumentException when the key is missing or holds null, so an
 * instance it returns carries a non-null value. equals, hashCode and toString all read that value
 * through getNavigateFrom.
 */
package ru.callelia.mobile.presentation.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LsListFragmentArgs implements NavArgs {

    public final HashMap values;

    private LsListFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static LsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LsListFragmentArgs returnValue = new LsListFragmentArgs();
        // Sets the bundle's class loader before anything is read, so that unparcelling resolves
        // classes through the app's loader.
        bundle.setClassLoader(LsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("navigateFrom")) {
            String navigateFrom;
            navigateFrom = bundle.getString("navigateFrom");
            if (navigateFrom == null) {
                throw new IllegalArgumentException("Argument \"navigateFrom\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("navigateFrom", navigateFrom);
        } else {
            throw new IllegalArgumentException("Required argument \"navigateFrom\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getNavigateFrom() {
        return (String) values.get("navigateFrom");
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
        LsListFragmentArgs that = (LsListFragmentArgs) object;
        // Key presence is compared before the values, so an instance that holds the key with null
        // differs from one that lacks the key.
        if (values.containsKey("navigateFrom") != that.values.containsKey("navigateFrom")) {
            return false;
        }
        if (getNavigateFrom() != null ? !getNavigateFrom().equals(that.getNavigateFrom()) : that.getNavigateFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Because result starts at 1, a null value hashes to 31 and "a" (hash 97) hashes to 31 +
        // 97 = 128.
        result = 31 * result + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "LsListFragmentArgs{"
            + "navigateFrom=" + getNavigateFrom()
        + "}";
    }

    public static final class Builder {
    }
}
