/*
 * Carries the phone, e-mail and password between navigation destinations as a Bundle and reads
 * them back with checks. The constructor is private, so fromBundle is the only way to build an
 * instance. It either stores all three as non-null strings in the values map or throws, so the
 * getters never return null. toBundle writes the same keys back, so fromBundle(args.toBundle())
 * yields an object equal to args, and equals, hashCode and toString all read through the getters.
 */
package ru.callelia.mobile.presentation.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignupCodeFragmentArgs implements NavArgs {

    /**
     * Maps each argument name to its String. The getters cast on read, so the map must hold only
     * Strings under these keys.
     */
    public final HashMap values;

    private SignupCodeFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static SignupCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignupCodeFragmentArgs returnValue = new SignupCodeFragmentArgs();
        // Set before any read so that values in the bundle unpack with this app's class loader.
        bundle.setClassLoader(SignupCodeFragmentArgs.class.getClassLoader());
        // Keys are checked in the order phone, email, password, so a bundle missing several
        // reports only the first; for example, a missing phone is reported even when email is also
        // absent.
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            // A key that is present but maps to null also fails, with a different message from a
            // missing key. An empty string passes.
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("password")) {
            String password;
            password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("password", password);
        } else {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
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
    public final String getEmail() {
        return (String) values.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getPassword() {
        return (String) values.get("password");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for an instance from fromBundle; each key is copied only if present.
        if (values.containsKey("phone")) {
            String phone = (String) values.get("phone");
            __result.putString("phone", phone);
        }
        if (values.containsKey("email")) {
            String email = (String) values.get("email");
            __result.putString("email", email);
        }
        if (values.containsKey("password")) {
            String password = (String) values.get("password");
            __result.putString("password", password);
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
        SignupCodeFragmentArgs that = (SignupCodeFragmentArgs) object;
        // Key presence is compared before the values, so both objects must hold the same set of
        // keys. Each value is then compared with equals, and two nulls count as equal.
        if (values.containsKey("phone") != that.values.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (values.containsKey("email") != that.values.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (values.containsKey("password") != that.values.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starts at 1 and folds each field in with factor 31 in int arithmetic, wrapping on
        // overflow. With phone hash p, e-mail hash e and password hash w, the result is 29791 +
        // 961p + 31e + w.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SignupCodeFragmentArgs{"
            + "phone=" + getPhone()
            + ", email=" + getEmail()
            + ", password=" + getPassword()
        + "}";
    }
}
