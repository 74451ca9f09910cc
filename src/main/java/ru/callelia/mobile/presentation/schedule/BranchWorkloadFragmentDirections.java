/*
 * Describes the move from the branch workload screen on to the record flow screen, forwarding the
 * same branch id, name and address. actionBranchWorkloadFragmentToRecordFlowFragment builds the
 * action, rejecting any null string and storing the three values in a map. Navigation then uses
 * getActionId for the route and getArguments for a Bundle keyed by the argument names. equals,
 * hashCode and toString let two actions be compared or logged by their values.
 */
package ru.callelia.mobile.presentation.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class BranchWorkloadFragmentDirections {
    /**
     * Only hosts the nested action type and its factory method, so the class cannot be
     * instantiated.
     */
    private BranchWorkloadFragmentDirections() {
    }

    public static class ActionBranchWorkloadFragmentToRecordFlowFragment implements NavDirections {
        /**
         * Raw map from argument name to String. After the constructor returns, it holds all three
         * keys with non-null values.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionBranchWorkloadFragmentToRecordFlowFragment(@NonNull String branchId,
                @NonNull String branchName, @NonNull String branchAddress) {
            // Each check comes directly before its put, so a null branchAddress throws after the
            // other two values were stored. The object being built is discarded with the
            // exception.
            if (branchId == null) {
                throw new IllegalArgumentException(
                        "Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("branchId", branchId);
            if (branchName == null) {
                throw new IllegalArgumentException(
                        "Argument \"branchName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("branchName", branchName);
            if (branchAddress == null) {
                throw new IllegalArgumentException(
                        "Argument \"branchAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("branchAddress", branchAddress);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on every call, copying only the keys present in the map. A
            // caller that edits the returned Bundle leaves this action's arguments unchanged.
            Bundle __result = new Bundle();
            if (arguments.containsKey("branchId")) {
                String branchId = (String) arguments.get("branchId");
                __result.putString("branchId", branchId);
            }
            if (arguments.containsKey("branchName")) {
                String branchName = (String) arguments.get("branchName");
                __result.putString("branchName", branchName);
            }
            if (arguments.containsKey("branchAddress")) {
                String branchAddress = (String) arguments.get("branchAddress");
                __result.putString("branchAddress", branchAddress);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation action between the two screens; hashCode and toString
            // include it.
            return R.id.action_branchWorkloadFragment_to_recordFlowFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBranchId() {
            return (String) arguments.get("branchId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBranchName() {
            return (String) arguments.get("branchName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBranchAddress() {
            return (String) arguments.get("branchAddress");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBranchWorkloadFragmentToRecordFlowFragment that = (ActionBranchWorkloadFragmentToRecordFlowFragment) object;
            // Presence of each key must agree before its values are compared, and a null on both
            // sides counts as equal. The getClass check already guarantees the same action id, so
            // it is not compared.
            if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
                return false;
            }
            if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId()
                    != null) {
                return false;
            }
            if (arguments.containsKey("branchName") != that.arguments.containsKey("branchName")) {
                return false;
            }
            if (getBranchName() != null ? !getBranchName().equals(that.getBranchName())
                    : that.getBranchName() != null) {
                return false;
            }
            if (arguments.containsKey("branchAddress")
                    != that.arguments.containsKey("branchAddress")) {
                return false;
            }
            if (getBranchAddress() != null ? !getBranchAddress().equals(that.getBranchAddress())
                    : that.getBranchAddress() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds each value with multiplier 31 from a start of 1, using 0 for null, then adds
            // the action id last. For example, three null values give 29791 before the id step,
            // and 31*29791 plus the id after it.
            result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
            result = 31 * result + (getBranchName() != null ? getBranchName().hashCode() : 0);
            result = 31 * result + (getBranchAddress() != null ? getBranchAddress().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id in parentheses, then the three arguments in braces, reading
            // each through its getter.
            return "ActionBranchWorkloadFragmentToRecordFlowFragment(actionId=" + getActionId()
                    + "){" + "branchId=" + getBranchId() + ", " + "branchName=" + getBranchName()
                    + ", " + "branchAddress=" + getBranchAddress() + "}";
        }
    }

    /**
     * Public entry point; it passes straight to the constructor, so a null argument raises
     * IllegalArgumentException from there.
     */
    @NonNull
    public static ActionBranchWorkloadFragmentToRecordFlowFragment actionBranchWorkloadFragmentToRecordFlowFragment(@NonNull String branchId, @NonNull String branchName, @NonNull String branchAddress) {
        return new ActionBranchWorkloadFragmentToRecordFlowFragment(branchId, branchName, branchAddress);
    }
}
