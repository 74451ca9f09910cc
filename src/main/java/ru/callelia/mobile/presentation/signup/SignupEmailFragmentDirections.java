/*
 * Holds the one navigation action that leads on to the signup password screen, carrying a phone
 * string and an email string. The factory passes both to the action's constructor, which stores
 * them in the values map. getArguments copies each string into a fresh Bundle under the keys
 * "phone" and "email", and getActionId returns the action resource that a navigation controller
 * follows. equals, hashCode and toString read the values through the getters.
 */
package ru.callelia.mobile.presentation.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class SignupEmailFragmentDirections {
    private SignupEmailFragmentDirections() {}

    public static class ActionRegistrationFragmentToSignupPasswordFragment implements NavDirections {
        public final HashMap values;

        public ActionRegistrationFragmentToSignupPasswordFragment(@NonNull String phone,
                @NonNull String email) {
            this.values = new HashMap();
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            // Both strings are put into values unconditionally, so getArguments writes both keys
            // on every call.
            this.values.put("phone", phone);
            this.values.put("email", email);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // Keys are written phone first, then email, each with putString, so the receiving
            // screen must read them as strings under these same names.
            if (values.containsKey("phone")) {
                String phone = (String) values.get("phone");
                __result.putString("phone", phone);
            }
            if (values.containsKey("email")) {
                String email = (String) values.get("email");
                __result.putString("email", email);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_registrationFragment_to_signupPasswordFragment;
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

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRegistrationFragmentToSignupPasswordFragment that = (ActionRegistrationFragmentToSignupPasswordFragment) object;
            // Fields are compared in declaration order, key presence before value, and the first
            // mismatch returns false.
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
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: phone "a" (97) and email "b" (98) give ((97 + 31) * 31 + 98) * 31 +
            // actionId = 4066 * 31 + actionId = 126046 + actionId; with longer strings the int
            // arithmetic can overflow and wraps silently.
            return (((getPhone() != null ? getPhone().hashCode() : 0) + 31) * 31 + (getEmail() != null ? getEmail().hashCode() : 0)) * 31 + R.id.action_registrationFragment_to_signupPasswordFragment;
        }

        @Override
        public final String toString() {
            return "ActionRegistrationFragmentToSignupPasswordFragment(actionId=" + getActionId()
                    + "){" + "phone=" + getPhone() + ", " + "email=" + getEmail() + "}";
        }
    }

    /**
     * Static entry point; it forwards both strings to the constructor unchanged.
     */
    @NonNull
    public static ActionRegistrationFragmentToSignupPasswordFragment actionRegistrationFragmentToSignupPasswordFragment(@NonNull String phone, @NonNull String email) {
        return new ActionRegistrationFragmentToSignupPasswordFragment(phone, email);
    }
}
