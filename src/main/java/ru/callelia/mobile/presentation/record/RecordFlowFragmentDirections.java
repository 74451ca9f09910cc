/*
 * Lists the two navigation steps out of the record flow screen. One goes to the edit-record screen
 * and carries a record history item, which must be non-null, and optional branch data. Its nested
 * class keeps these in a map and, in getArguments, writes each into a Bundle as Parcelable or
 * Serializable according to the declared class. The other goes to a success screen with no
 * arguments and uses the library's ActionOnlyNavDirections. Static methods are the entry points
 * for both.
 */
package ru.callelia.mobile.presentation.record;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.callelia.mobile.R;
import ru.callelia.mobile.domain.entity.BranchData;
import ru.callelia.mobile.domain.entity.RecordHistoryItem;

public class RecordFlowFragmentDirections {
  private RecordFlowFragmentDirections() {
  }

  public static class ActionRecordFlowFragmentToEditRecordFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionRecordFlowFragmentToEditRecordFragment(
        @NonNull RecordHistoryItem recordHistoryItem, BranchData branchData) {
      // Only recordHistoryItem is checked; null branchData is accepted.
      if (recordHistoryItem == null) {
        throw new IllegalArgumentException("Argument \"recordHistoryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordHistoryItem", recordHistoryItem);
      // Stored even when null, so the branchData key is always present and getArguments always
      // writes it.
      this.arguments.put("branchData", branchData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("recordHistoryItem")) {
        RecordHistoryItem recordHistoryItem = (RecordHistoryItem) arguments.get("recordHistoryItem");
        // Parcelable wins when the declared class implements it; a null value also takes this
        // branch, and Parcelable.class.cast(null) returns null, so the bundle gets a null under
        // the key.
        if (Parcelable.class.isAssignableFrom(RecordHistoryItem.class) || recordHistoryItem == null) {
          __outArguments.putParcelable("recordHistoryItem", (Parcelable) Parcelable.class.cast(recordHistoryItem));
        } else if (Serializable.class.isAssignableFrom(RecordHistoryItem.class)) {
          __outArguments.putSerializable("recordHistoryItem", (Serializable) Serializable.class.cast(recordHistoryItem));
        } else {
          // This fails at getArguments time, when navigating, not when the action is built.
          throw new UnsupportedOperationException(RecordHistoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("branchData")) {
        BranchData branchData = (BranchData) arguments.get("branchData");
        // Same choice as above; a null branchData is written here as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(BranchData.class) || branchData == null) {
          __outArguments.putParcelable("branchData", (Parcelable) Parcelable.class.cast(branchData));
        } else if (Serializable.class.isAssignableFrom(BranchData.class)) {
          __outArguments.putSerializable("branchData", (Serializable) Serializable.class.cast(branchData));
        } else {
          throw new UnsupportedOperationException(BranchData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_recordFlowFragment_to_editRecordFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecordHistoryItem getRecordHistoryItem() {
      return (RecordHistoryItem) arguments.get("recordHistoryItem");
    }

    @SuppressWarnings("unchecked")
    public BranchData getBranchData() {
      return (BranchData) arguments.get("branchData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRecordFlowFragmentToEditRecordFragment that = (ActionRecordFlowFragmentToEditRecordFragment) object;
      // Both keys are always set by the constructor, so these checks only differ if the public map
      // was edited.
      if (arguments.containsKey("recordHistoryItem") != that.arguments.containsKey("recordHistoryItem")) {
        return false;
      }
      if (getRecordHistoryItem() != null ? !getRecordHistoryItem().equals(that.getRecordHistoryItem()) : that.getRecordHistoryItem() != null) {
        return false;
      }
      if (arguments.containsKey("branchData") != that.arguments.containsKey("branchData")) {
        return false;
      }
      if (getBranchData() != null ? !getBranchData().equals(that.getBranchData()) : that.getBranchData() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: item hash 4 and null branchData give (4 + 31) * 31 = 1085, + 0, then * 31 = 33635
      // plus the action id.
      return (((getRecordHistoryItem() != null ? getRecordHistoryItem().hashCode() : 0) + 31) * 31 + (getBranchData() != null ? getBranchData().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
      return "ActionRecordFlowFragmentToEditRecordFragment(actionId=" + getActionId() + "){"
          + "recordHistoryItem=" + getRecordHistoryItem()
          + ", branchData=" + getBranchData()
          + "}";
    }
  }

  @NonNull
  public static ActionRecordFlowFragmentToEditRecordFragment actionRecordFlowFragmentToEditRecordFragment(@NonNull RecordHistoryItem recordHistoryItem, BranchData branchData) {
      return new ActionRecordFlowFragmentToEditRecordFragment(recordHistoryItem, branchData);
  }

  @NonNull
  public static NavDirections actionRecordFlowFragmentToSuccessRegisterRecordFragment() {
    // Carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_recordFlowFragment_to_successRegisterRecordFragment);
  }
}
