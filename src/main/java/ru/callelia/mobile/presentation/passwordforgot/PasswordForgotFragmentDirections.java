/*
 * Describes the navigation from the forgot-password screen to code confirmation, carrying one
 * required phone string. The nested action class holds the phone in a map, exposes it as a Bundle
 * for the destination and pairs it with a fixed action id. The static method at the end is the
 * entry point that builds it.
 */
package ru.callelia.mobile.presentation.passwordforgot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class PasswordForgotFragmentDirections {
    /**
     * The constructor is private because the class only holds the nested type and the static
     * builder.
     */
    private PasswordForgotFragmentDirections() {}

    public static class ActionPasswordForgotFragmentToCodeConfirmationFragment implements NavDirections {
        public final HashMap values;

        /**
         * A null phone is rejected up front, so an action built here always starts with a non-null
         * phone entry.
         */
        public ActionPasswordForgotFragmentToCodeConfirmationFragment(@NonNull String phone) {
            this.values = new HashMap();
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            this.values.put("phone", phone);
        }

        /**
         * Builds a fresh Bundle on each call, with the phone under the key "phone".
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("phone")) {
                String phone = (String) values.get("phone");
                __result.putString("phone", phone);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_passwordForgotFragment_to_codeConfirmationFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getPhone() {
            return (String) values.get("phone");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPasswordForgotFragmentToCodeConfirmationFragment that = (ActionPasswordForgotFragmentToCodeConfirmationFragment) object;
            if (values.containsKey("phone") != that.values.containsKey("phone")) {
                return false;
            }
            if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With phone "a" (hash 97) the result is 31 * (31 + 97) plus the action id, that is
            // 3968 plus the id, so equal phones give equal hashes.
            int result = 1;
            result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionPasswordForgotFragmentToCodeConfirmationFragment(actionId=" + getActionId() + "){"
                + "phone=" + getPhone()
            + "}";
        }
    }

    /**
     * This is the static builder, and the null check happens in the constructor it calls.
     */
    @NonNull
    public static ActionPasswordForgotFragmentToCodeConfirmationFragment actionPasswordForgotFragmentToCodeConfirmationFragment(@NonNull String phone) {
        return new ActionPasswordForgotFragmentToCodeConfirmationFragment(phone);
    }
}
