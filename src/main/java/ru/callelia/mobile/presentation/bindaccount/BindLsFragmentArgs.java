/*
 * Navigation arguments for BindLsFragment, holding one required string, navigateFrom, read from a
 * Bundle. The private constructor and the empty Builder leave fromBundle as the only way to build
 * an instance, and it either returns args carrying a non-null navigateFrom or throws
 * IllegalArgumentException; equals, hashCode and toString all work from that single value.
 */
package ru.callelia.mobile.presentation.bindaccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BindLsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the getter casts the navigateFrom entry back to String.
     */
    public final HashMap arguments;

    private BindLsFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static BindLsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BindLsFragmentArgs bindLsFragmentArgs = new BindLsFragmentArgs();
        // Set before any read so that values unparcelled from the bundle resolve their classes
        // with this class's loader.
        bundle.setClassLoader(BindLsFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value raise different messages; for example,
        // a bundle with navigateFrom set to "main" yields args whose getNavigateFrom returns
        // "main".
        if (bundle.containsKey("navigateFrom")) {
            String string = bundle.getString("navigateFrom");
            if (string != null) {
                bindLsFragmentArgs.arguments.put("navigateFrom", string);
                return bindLsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"navigateFrom\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"navigateFrom\" is missing and does not have an android:defaultValue");
    }

    public final String getNavigateFrom() {
        return (String) this.arguments.get("navigateFrom");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BindLsFragmentArgs bindLsFragmentArgs = (BindLsFragmentArgs) obj;
        if (this.arguments.containsKey("navigateFrom") != bindLsFragmentArgs.arguments.containsKey("navigateFrom")) {
            return false;
        }
        return getNavigateFrom() != null ? getNavigateFrom().equals(bindLsFragmentArgs.getNavigateFrom()) : bindLsFragmentArgs.getNavigateFrom() == null;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times a seed of 1 plus the value's hash, so a null value would give 31.
        return 31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BindLsFragmentArgs{navigateFrom=" + getNavigateFrom() + "}";
    }

    public static final class Builder {
    }
}
