/*
 * Holds the one navigation argument of the counters screen, a required non-null account number
 * string. fromBundle checks the Bundle and copies the string into the values map, getAccountNumber
 * reads it back, and toBundle writes it into a new Bundle. For any object that fromBundle built,
 * fromBundle(args.toBundle()) therefore gives an equal object. equals, hashCode and toString all
 * work from that one map entry.
 */
package ru.callelia.mobile.presentation.counters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CountersFragmentArgs implements NavArgs {

    /**
     * Maps argument name to value. The map is public and mutable, so the getter returns whatever
     * is stored under "accountNumber" at the time of the call.
     */
    public final HashMap values;

    /**
     * Private, so fromBundle is the only way outside code can get an instance.
     */
    private CountersFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static CountersFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CountersFragmentArgs returnValue = new CountersFragmentArgs();
        // Sets the class loader the Bundle uses to unparcel its contents, before the first read
        // below.
        bundle.setClassLoader(CountersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("accountNumber")) {
            String accountNumber;
            accountNumber = bundle.getString("accountNumber");
            // A key that is present but maps to null fails here. A key that is absent fails in the
            // else branch. Both cases throw IllegalArgumentException, so no half-filled object is
            // returned.
            if (accountNumber == null) {
                throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("accountNumber", accountNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getAccountNumber() {
        // Gives null if the map has no "accountNumber" entry, whatever the @NonNull mark says.
        return (String) values.get("accountNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guard means an empty map yields an empty Bundle rather than a null
        // string entry.
        if (values.containsKey("accountNumber")) {
            String accountNumber = (String) values.get("accountNumber");
            __result.putString("accountNumber", accountNumber);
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
        CountersFragmentArgs that = (CountersFragmentArgs) object;
        // Key presence is compared before the values, so an entry holding null differs from a
        // missing entry, even though getAccountNumber returns null for both.
        if (values.containsKey("accountNumber") != that.values.containsKey("accountNumber")) {
            return false;
        }
        if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Uses the same single field as equals. For example, an account number a gives 31 * 1 +
        // a.hashCode(), and a null value gives 31.
        result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CountersFragmentArgs{"
            + "accountNumber=" + getAccountNumber()
        + "}";
    }
}
