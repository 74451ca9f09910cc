/*
 * Describes the move from the branch list screen to the branch workload screen, carrying a
 * branch's id, name and address. A caller builds the action through
 * actionBranchListFragmentToBranchWorkloadFragment, which checks each string for null and stores
 * it in a map. Navigation then reads getActionId to choose the route and getArguments for a
 * Bundle. The Bundle keys are the same names that BranchWorkloadFragmentArgs.fromBundle reads back
 * on the receiving side.
 */
package ru.callelia.mobile.presentation.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class BranchListFragmentDirections {
    /**
     * The class only hosts the action type and its factory method, so it is never instantiated.
     */
    private BranchListFragmentDirections() {
    }

    public static class ActionBranchListFragmentToBranchWorkloadFragment implements NavDirections {
        /**
         * Raw map keyed by argument name, so every read casts the value back to String. The
         * constructor puts all three keys, each with a non-null value.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionBranchListFragmentToBranchWorkloadFragment(@NonNull String branchId,
                @NonNull String branchName, @NonNull String branchAddress) {
            // Arguments are checked in order and each is stored right after its check, so a null
            // branchName throws after branchId is already in the map. The exception leaves the
            // constructor, so that half-filled object is never returned.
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
            // Copies each present entry into a new Bundle under the same key. A key missing from
            // the map is left out of the Bundle rather than written as null. Each call builds a
            // fresh Bundle, so changes to it do not reach this object's map.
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
            // Resource id of the navigation action linking the two screens; it is also folded into
            // hashCode and printed by toString.
            return R.id.action_branchListFragment_to_branchWorkloadFragment;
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
            ActionBranchListFragmentToBranchWorkloadFragment that = (ActionBranchListFragmentToBranchWorkloadFragment) object;
            // For each key, presence in both maps must match before the values are compared. The
            // values are then compared with a null-tolerant equals. The action id is not compared
            // because the getClass check already fixes it.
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
            // Folds with multiplier 31 from a start of 1, using 0 for a null value, then adds the
            // action id last. With all three values null the first three steps give 29791, and the
            // result is 31*29791 plus the action id.
            result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
            result = 31 * result + (getBranchName() != null ? getBranchName().hashCode() : 0);
            result = 31 * result + (getBranchAddress() != null ? getBranchAddress().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBranchListFragmentToBranchWorkloadFragment(actionId=" + getActionId()
                    + "){" + "branchId=" + getBranchId() + ", " + "branchName=" + getBranchName()
                    + ", " + "branchAddress=" + getBranchAddress() + "}";
        }
    }

    /**
     * Entry point for callers; it delegates to the constructor, so the same null checks and
     * IllegalArgumentException apply.
     */
    @NonNull
    public static ActionBranchListFragmentToBranchWorkloadFragment actionBranchListFragmentToBranchWorkloadFragment(@NonNull String branchId, @NonNull String branchName, @NonNull String branchAddress) {
        return new ActionBranchListFragmentToBranchWorkloadFragment(branchId, branchName, branchAddress);
    }
}
