/*
 * Describes the one navigation action from the code-confirmation destination to the
 * new-credentials destination, which carries two required strings, phone and code. The static
 * factory at the bottom builds the action object. Its constructor rejects nulls and stores both
 * values in a map. A navigation controller then reads getActionId for the route and getArguments
 * for the Bundle. Equality and hashing cover both values and the action id.
 */
package ru.callelia.mobile.presentation.codeconfirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class CodeConfirmationFragmentDirections {
    /**
     * Private: the outer class only groups the action type and its factory, and it cannot be
     * instantiated from outside.
     */
    private CodeConfirmationFragmentDirections() {}

    public static class ActionCodeConfirmationFragmentToNewCredentialsFragment implements NavDirections {
        /**
         * Holds phone and code by name; the map has a raw type, so the getters cast to String.
         */
        public final HashMap values;

        public ActionCodeConfirmationFragmentToNewCredentialsFragment(@NonNull String phone, @NonNull String code) {
            this.values = new HashMap();
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            this.values.put("phone", phone);
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.values.put("code", code);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            // Builds a fresh Bundle on every call, so a caller can change the result without
            // touching this object.
            Bundle __result = new Bundle();
            // The constructor always sets both keys, so phone "123" with code "4567" gives a
            // Bundle holding phone=123 and code=4567.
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

        @Override
        public final int getActionId() {
            // Resource id of the navigation-graph action; getArguments supplies the Bundle that
            // goes with it.
            return R.id.action_codeConfirmationFragment_to_newCredentialsFragment;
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

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCodeConfirmationFragmentToNewCredentialsFragment that = (ActionCodeConfirmationFragmentToNewCredentialsFragment) object;
            // Checks key presence and value for phone, then for code, then the action id; the
            // first mismatch returns false.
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
            // The action id is part of equality, although every instance of this class returns the
            // same constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // For example, phone "a" (97) and code "b" (98) give 31*1+97 = 128, then 31*128+98 =
            // 4066, then 126046 plus the action id. Int overflow simply wraps.
            result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
            result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Prints the action id before the values, as in (actionId=<id>){phone=123, code=4567}.
            return "ActionCodeConfirmationFragmentToNewCredentialsFragment(actionId=" + getActionId() + "){"
                + "phone=" + getPhone()
                + ", code=" + getCode()
            + "}";
        }
    }

    @NonNull
    public static ActionCodeConfirmationFragmentToNewCredentialsFragment actionCodeConfirmationFragmentToNewCredentialsFragment(@NonNull String phone, @NonNull String code) {
        // Callers pass the returned object to navigation; a null argument throws
        // IllegalArgumentException from the constructor.
        return new ActionCodeConfirmationFragmentToNewCredentialsFragment(phone, code);
    }
}
