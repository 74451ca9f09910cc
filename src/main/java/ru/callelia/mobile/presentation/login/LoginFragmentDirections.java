/*
 * Describes the two navigation actions out of the login screen as NavDirections objects. Each
 * action class fills a map with one fixed String argument in its constructor, copies it into a
 * Bundle in getArguments, and reports a resource action id. equals and hashCode combine that
 * argument with the id. The static methods at the bottom are how callers obtain each action.
 */
package ru.callelia.mobile.presentation.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class LoginFragmentDirections {
    /**
     * Private, so the class only holds the nested actions and their factory methods.
     */
    private LoginFragmentDirections() {
    }

    public static class ActionLoginFragmentToBindLsFragment implements NavDirections {
        /**
         * Public and mutable: code that removes or replaces the entry changes what getArguments,
         * equals and hashCode see.
         */
        public final HashMap arguments = new HashMap();

        public ActionLoginFragmentToBindLsFragment() {
            // Every new instance starts with navigateFrom set to "from_auth", and no setter exists
            // to change it.
            this.arguments.put("navigateFrom", "from_auth");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is present unless someone removed it from the public map, in which case the
            // returned Bundle is empty.
            if (this.arguments.containsKey("navigateFrom")) {
                __result.putString("navigateFrom", (String) this.arguments.get("navigateFrom"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_loginFragment_to_bindLsFragment;
        }

        @Override
        public final String toString() {
            return "ActionLoginFragmentToBindLsFragment(actionId=" + getActionId() + "){" +
                    "navigateFrom=" + getNavigateFrom() + "}";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ActionLoginFragmentToBindLsFragment that = (ActionLoginFragmentToBindLsFragment) o;

            // Presence is compared before the value, so a removed key and a key mapped to null are
            // not treated as equal.
            if (arguments.containsKey("navigateFrom") != that.arguments.containsKey("navigateFrom")) {
                return false;
            }
            if (getNavigateFrom() != null ? !getNavigateFrom().equals(that.getNavigateFrom()) : that.getNavigateFrom() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With navigateFrom null the result is (31 + 0) * 31 + actionId, that is 961 plus the
            // action id.
            return (31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0)) * 31 + getActionId();
        }

        public final String getNavigateFrom() {
            return (String) arguments.get("navigateFrom");
        }
    }

    public static class ActionLoginFragmentToSupportFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionLoginFragmentToSupportFragment() {
            // For this action the auth argument is fixed to the string "auth".
            this.arguments.put("auth", "auth");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("auth")) {
                __result.putString("auth", (String) this.arguments.get("auth"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_loginFragment_to_supportFragment;
        }

        @Override
        public final String toString() {
            return "ActionLoginFragmentToSupportFragment(actionId=" + getActionId() + "){" +
                    "auth=" + getAuth() + "}";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ActionLoginFragmentToSupportFragment that = (ActionLoginFragmentToSupportFragment) o;

            if (arguments.containsKey("auth") != that.arguments.containsKey("auth")) {
                return false;
            }
            // Null-safe comparison: two null values count as equal, but one null and one non-null
            // do not.
            if (getAuth() != null ? !getAuth().equals(that.getAuth()) : that.getAuth() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (31 + (getAuth() != null ? getAuth().hashCode() : 0)) * 31 + getActionId();
        }

        public final String getAuth() {
            return (String) arguments.get("auth");
        }
    }

    @NonNull
    public static ActionLoginFragmentToBindLsFragment actionLoginFragmentToBindLsFragment() {
        return new ActionLoginFragmentToBindLsFragment();
    }

    @NonNull
    public static ActionLoginFragmentToSupportFragment actionLoginFragmentToSupportFragment() {
        return new ActionLoginFragmentToSupportFragment();
    }
}
