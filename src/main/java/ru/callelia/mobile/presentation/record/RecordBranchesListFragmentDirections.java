/*
 * Describes the navigation step from the branch list to the record flow screen, carrying a
 * branch's id, name and address as strings. The nested action rejects null for each value and
 * keeps them in a map. getArguments copies them into a Bundle, and getActionId names the target
 * action. equals, hashCode and toString use the three values and the action id. The static method
 * is the entry point and forwards to the constructor.
 */
package ru.callelia.mobile.presentation.record;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class RecordBranchesListFragmentDirections {
  private RecordBranchesListFragmentDirections() {
  }

  public static class ActionRecordBranchFragmentToRecordFlowFragment implements NavDirections {
    /**
     * Keyed by argument name; after construction all three keys are present with non-null values.
     */
    public final HashMap arguments = new HashMap();

    public ActionRecordBranchFragmentToRecordFlowFragment(@NonNull String branchId,
        @NonNull String branchName, @NonNull String branchAddress) {
      // Values are checked and stored one at a time, so a null branchName throws after branchId
      // was already put, though the half-built object is never returned.
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchId", branchId);
      if (branchName == null) {
        throw new IllegalArgumentException("Argument \"branchName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchName", branchName);
      if (branchAddress == null) {
        throw new IllegalArgumentException("Argument \"branchAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchAddress", branchAddress);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each value goes in as a string under the same key that RecordFlowFragmentArgs.fromBundle
      // reads; the presence checks only matter if the public map was changed.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("branchId")) {
        String branchId = (String) arguments.get("branchId");
        __outArguments.putString("branchId", branchId);
      }
      if (arguments.containsKey("branchName")) {
        String branchName = (String) arguments.get("branchName");
        __outArguments.putString("branchName", branchName);
      }
      if (arguments.containsKey("branchAddress")) {
        String branchAddress = (String) arguments.get("branchAddress");
        __outArguments.putString("branchAddress", branchAddress);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_recordBranchFragment_to_recordFlowFragment;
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
      ActionRecordBranchFragmentToRecordFlowFragment that = (ActionRecordBranchFragmentToRecordFlowFragment) object;
      // Comparison runs key by key and stops at the first difference in presence or value.
      if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
        return false;
      }
      if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
        return false;
      }
      if (arguments.containsKey("branchName") != that.arguments.containsKey("branchName")) {
        return false;
      }
      if (getBranchName() != null ? !getBranchName().equals(that.getBranchName()) : that.getBranchName() != null) {
        return false;
      }
      if (arguments.containsKey("branchAddress") != that.arguments.containsKey("branchAddress")) {
        return false;
      }
      if (getBranchAddress() != null ? !getBranchAddress().equals(that.getBranchAddress()) : that.getBranchAddress() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: hashes 1, 2 and 3 give (1 + 31) * 31 = 992, + 2 = 994, * 31 = 30814, + 3 = 30817,
      // then * 31 = 955327 plus the action id; overflow simply wraps.
      return ((((getBranchId() != null ? getBranchId().hashCode() : 0) + 31) * 31
          + (getBranchName() != null ? getBranchName().hashCode() : 0)) * 31 + (getBranchAddress() != null ? getBranchAddress().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
      return "ActionRecordBranchFragmentToRecordFlowFragment(actionId=" + getActionId() + "){"
          + "branchId=" + getBranchId()
          + ", branchName=" + getBranchName()
          + ", branchAddress=" + getBranchAddress()
          + "}";
    }
  }

  @NonNull
  public static ActionRecordBranchFragmentToRecordFlowFragment actionRecordBranchFragmentToRecordFlowFragment(@NonNull String branchId, @NonNull String branchName, @NonNull String branchAddress) {
      return new ActionRecordBranchFragmentToRecordFlowFragment(branchId, branchName, branchAddress);
  }
}
