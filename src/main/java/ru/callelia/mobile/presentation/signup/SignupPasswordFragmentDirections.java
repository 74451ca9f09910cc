/*
 * Defines the navigation action from the password screen to the signup code screen, carrying
 * phone, email and password strings. The factory forwards all three to the constructor, which
 * refuses any null before storing them, so a newly built action holds three non-null values.
 * getArguments copies them into a new Bundle under the keys "phone", "email" and "password".
 * getActionId gives the action resource a navigation controller follows, and navigation consumes
 * these two together.
 */
package ru.callelia.mobile.presentation.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class SignupPasswordFragmentDirections {
    private SignupPasswordFragmentDirections() {}

    public static class ActionPasswordFragmentToSignupCodeFragment implements NavDirections {
        public final HashMap values;

        public ActionPasswordFragmentToSignupCodeFragment(@NonNull String phone,
                @NonNull String email, @NonNull String password) {
            this.values = new HashMap();
            // All three checks run before any put, so a rejected call throws before anything is
            // stored and no action object is returned.
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            this.values.put("phone", phone);
            this.values.put("email", email);
            this.values.put("password", password);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if it is present in values; a fresh Bundle is built on every
            // call, so changing the returned Bundle leaves the action's map untouched.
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

        @Override
        public final int getActionId() {
            return R.id.action_password_fragment_to_signup_code_fragment;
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
            // The value is read with an unchecked cast, so a non-String placed in the public
            // values map would fail here with ClassCastException.
            return (String) values.get("password");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPasswordFragmentToSignupCodeFragment that = (ActionPasswordFragmentToSignupCodeFragment) object;
            // Each field is checked first for key presence and then for null-aware equality, in
            // the order phone, email, password.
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
            // Example: "a", "b", "c" (hashes 97, 98, 99) give ((128 * 31 + 98) * 31 + 99) * 31 +
            // actionId = 126145 * 31 + actionId = 3910495 + actionId; real strings can overflow
            // int, which then wraps.
            return ((((getPhone() != null ? getPhone().hashCode() : 0) + 31) * 31
                    + (getEmail() != null ? getEmail().hashCode() : 0)) * 31 + (getPassword() != null ? getPassword().hashCode() : 0)) * 31 + R.id.action_password_fragment_to_signup_code_fragment;
        }

        @Override
        public final String toString() {
            return "ActionPasswordFragmentToSignupCodeFragment(actionId=" + getActionId() + "){"
                    + "phone=" + getPhone() + ", " + "email=" + getEmail() + ", " + "password="
                    + getPassword() + "}";
        }
    }

    /**
     * Static entry point; it passes the three strings straight to the constructor, so a null in
     * any of them throws IllegalArgumentException here.
     */
    @NonNull
    public static ActionPasswordFragmentToSignupCodeFragment actionPasswordFragmentToSignupCodeFragment(@NonNull String phone, @NonNull String email, @NonNull String password) {
        return new ActionPasswordFragmentToSignupCodeFragment(phone, email, password);
    }
}
