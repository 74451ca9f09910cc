/*
 * Carries one optional auth string between navigation destinations as a Bundle. The constructor is
 * private, so fromBundle is the only way to build an instance. It stores the bundle's auth value,
 * or an empty string when the key is absent, and throws only when the key is present with a null
 * value. The getter therefore never returns null, and toBundle always writes auth back.
 */
package ru.callelia.mobile.presentation.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SupportFragmentArgs implements NavArgs {

    public final HashMap values;

    private SupportFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static SupportFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SupportFragmentArgs returnValue = new SupportFragmentArgs();
        bundle.setClassLoader(SupportFragmentArgs.class.getClassLoader());
        // Unlike the required sign-up arguments, a missing key does not throw; it falls back to
        // the default set in the else branch.
        if (bundle.containsKey("auth")) {
            String auth;
            auth = bundle.getString("auth");
            if (auth == null) {
                throw new IllegalArgumentException("Argument \"auth\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("auth", auth);
        } else {
            // The default is stored in the map, so toBundle writes the key out even when the
            // incoming bundle lacked it.
            returnValue.values.put("auth", "");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getAuth() {
        return (String) values.get("auth");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("auth")) {
            String auth = (String) values.get("auth");
            __result.putString("auth", auth);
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
        SupportFragmentArgs that = (SupportFragmentArgs) object;
        // After fromBundle both sides always hold the key, so equality comes down to comparing the
        // auth strings.
        if (values.containsKey("auth") != that.values.containsKey("auth")) {
            return false;
        }
        if (getAuth() != null ? !getAuth().equals(that.getAuth()) : that.getAuth() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getAuth() != null ? getAuth().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SupportFragmentArgs{"
            + "auth=" + getAuth()
        + "}";
    }
}
