/*
 * Describes the one navigation action from the LS list screen to the bind-LS screen. The static
 * factory wraps the caller's navigateFrom string in an ActionLsListFragmentToBindLsFragment. Its
 * getArguments turns that string into a Bundle under the "navigateFrom" key, and its getActionId
 * names the action resource; a navigation controller needs both. Equality covers the argument
 * value, and hashing covers both the value and the action id.
 */
package ru.callelia.mobile.presentation.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class LsListFragmentDirections {
    /**
     * The private constructor means the class only holds the nested action and its factory and is
     * never instantiated.
     */
    private LsListFragmentDirections() {}

    public static class ActionLsListFragmentToBindLsFragment implements NavDirections {
        public final HashMap values;

        public ActionLsListFragmentToBindLsFragment(@NonNull String navigateFrom) {
            this.values = new HashMap();
            // A null argument is refused here, so values holds a non-null string and
            // getNavigateFrom does not return null for an action built this way.
            if (navigateFrom == null) {
                throw new IllegalArgumentException("Argument \"navigateFrom\" is marked as non-null but was passed a null value.");
            }
            this.values.put("navigateFrom", navigateFrom);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            // A new Bundle is built on each call, and the key is written only if it is present in
            // values, which the constructor guarantees.
            Bundle __result = new Bundle();
            if (values.containsKey("navigateFrom")) {
                String navigateFrom = (String) values.get("navigateFrom");
                __result.putString("navigateFrom", navigateFrom);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_lsListFragment_to_bindLsFragment;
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
            ActionLsListFragmentToBindLsFragment that = (ActionLsListFragmentToBindLsFragment) object;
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
            // Example: navigateFrom "a" (hash 97) gives (31 + 97) * 31 + actionId = 3968 +
            // actionId.
            return (31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0)) * 31 + R.id.action_lsListFragment_to_bindLsFragment;
        }

        @Override
        public final String toString() {
            return "ActionLsListFragmentToBindLsFragment(actionId=" + getActionId() + "){"
                + "navigateFrom=" + getNavigateFrom()
            + "}";
        }
    }

    @NonNull
    public static ActionLsListFragmentToBindLsFragment actionLsListFragmentToBindLsFragment(@NonNull String navigateFrom) {
        return new ActionLsListFragmentToBindLsFragment(navigateFrom);
    }
}
