/*
 * Offers the two navigation actions that leave the signup code screen: one goes to the bind-LS
 * screen and one to the LS list screen. Neither factory takes arguments. Each action's constructor
 * stores the fixed navigateFrom value "from_auth", and getArguments copies it into a fresh Bundle
 * under the "navigateFrom" key. That is the key LsListFragmentArgs.fromBundle requires. The two
 * classes have the same structure and differ only in the action id they return and mix into their
 * hash.
 */
package ru.callelia.mobile.presentation.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class SignupCodeFragmentDirections {
    private SignupCodeFragmentDirections() {}

    /**
     * Action to the bind-LS screen; every instance starts with the same argument, so two
     * unmodified instances compare equal and hash alike.
     */
    public static class ActionSignupCodeFragmentToBindLsFragment implements NavDirections {
        public final HashMap values;

        public ActionSignupCodeFragmentToBindLsFragment() {
            this.values = new HashMap();
        // The value is fixed rather than passed in, so getNavigateFrom returns "from_auth" unless
        // someone changes the public values map.
        this.values.put("navigateFrom", "from_auth");
            }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The containsKey check means a key removed from values is left out of the Bundle
            // instead of being written as null.
            if (values.containsKey("navigateFrom")) {
                String navigateFrom = (String) values.get("navigateFrom");
                __result.putString("navigateFrom", navigateFrom);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_signupCodeFragment_to_bindLsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getNavigateFrom() {
            return (String) values.get("navigateFrom");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSignupCodeFragmentToBindLsFragment that = (ActionSignupCodeFragmentToBindLsFragment) object;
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
            // The action id is mixed in after the value, so this action and
            // ActionSignupCodeFragmentToLsListFragment, which hold the same string, hash
            // differently whenever their action ids differ.
            return (31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0)) * 31 + R.id.action_signupCodeFragment_to_bindLsFragment;
        }

        @Override
        public final String toString() {
            return "ActionSignupCodeFragmentToBindLsFragment(actionId=" + getActionId() + "){"
                + "navigateFrom=" + getNavigateFrom()
            + "}";
        }
    }

    /**
     * Action to the LS list screen; the Bundle it produces satisfies
     * LsListFragmentArgs.fromBundle, which throws if "navigateFrom" is missing or null.
     */
    public static class ActionSignupCodeFragmentToLsListFragment implements NavDirections {
        public final HashMap values;

        public ActionSignupCodeFragmentToLsListFragment() {
            this.values = new HashMap();
        this.values.put("navigateFrom", "from_auth");
            }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("navigateFrom")) {
                String navigateFrom = (String) values.get("navigateFrom");
                __result.putString("navigateFrom", navigateFrom);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_signupCodeFragment_to_lsListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getNavigateFrom() {
            return (String) values.get("navigateFrom");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // getClass is compared first, so an instance of the bind-LS action never equals this
            // one, even when it holds the same navigateFrom.
            ActionSignupCodeFragmentToLsListFragment that = (ActionSignupCodeFragmentToLsListFragment) object;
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
            return (31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0)) * 31 + R.id.action_signupCodeFragment_to_lsListFragment;
        }

        @Override
        public final String toString() {
            return "ActionSignupCodeFragmentToLsListFragment(actionId=" + getActionId() + "){"
                + "navigateFrom=" + getNavigateFrom()
            + "}";
        }
    }

    /**
     * Factory for the bind-LS action; each call returns a new instance.
     */
    @NonNull
    public static ActionSignupCodeFragmentToBindLsFragment actionSignupCodeFragmentToBindLsFragment() {
        return new ActionSignupCodeFragmentToBindLsFragment();
    }

    /**
     * Factory for the LS list action; a navigation controller given its result reads both
     * getActionId and getArguments.
     */
    @NonNull
    public static ActionSignupCodeFragmentToLsListFragment actionSignupCodeFragmentToLsListFragment() {
        return new ActionSignupCodeFragmentToLsListFragment();
    }
}
