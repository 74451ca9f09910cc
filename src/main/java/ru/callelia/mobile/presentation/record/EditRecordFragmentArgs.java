/*
 * Reads and holds the two values the edit-record screen is opened with: a record history item and
 * branch data. fromBundle is the only way to get an instance, since the constructor is private. It
 * demands both keys, rejects null values and checks at run time that each declared class is
 * Parcelable or Serializable. The getters cast from the shared map, and equals, hashCode and
 * toString work over the same two values.
 */
package ru.callelia.mobile.presentation.record;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.callelia.mobile.domain.entity.BranchData;
import ru.callelia.mobile.domain.entity.RecordHistoryItem;

public class EditRecordFragmentArgs implements NavArgs {
  /**
   * After fromBundle both keys are present with non-null values; the map is public, so later
   * changes by other code are still possible.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public RecordHistoryItem getRecordHistoryItem() {
    return (RecordHistoryItem) arguments.get("recordHistoryItem");
  }

  @SuppressWarnings("unchecked")
  public BranchData getBranchData() {
    return (BranchData) arguments.get("branchData");
  }

  private EditRecordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditRecordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditRecordFragmentArgs __result = new EditRecordFragmentArgs();
    // Set before any read so custom Parcelable or Serializable values can be rebuilt with the
    // app's classes.
    bundle.setClassLoader(EditRecordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recordHistoryItem")) {
      // Tests the declared class, not the value; a class that is neither type makes a present key
      // fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RecordHistoryItem.class) || Serializable.class.isAssignableFrom(RecordHistoryItem.class)) {
        // The cast throws ClassCastException if the key holds an object of a different type.
        RecordHistoryItem recordHistoryItem = (RecordHistoryItem) bundle.get("recordHistoryItem");
        if (recordHistoryItem == null) {
          throw new IllegalArgumentException("Argument \"recordHistoryItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("recordHistoryItem", recordHistoryItem);
      } else {
        throw new UnsupportedOperationException(RecordHistoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keys are checked in order, so a bundle lacking both reports only recordHistoryItem.
      throw new IllegalArgumentException("Required argument \"recordHistoryItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("branchData")) {
      if (Parcelable.class.isAssignableFrom(BranchData.class) || Serializable.class.isAssignableFrom(BranchData.class)) {
        BranchData branchData = (BranchData) bundle.get("branchData");
        if (branchData == null) {
          throw new IllegalArgumentException("Argument \"branchData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("branchData", branchData);
      } else {
        throw new UnsupportedOperationException(BranchData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"branchData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditRecordFragmentArgs that = (EditRecordFragmentArgs) object;
    // Since fromBundle stores both keys, these presence checks only differ if the public map was
    // edited.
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
    int result = 1;
    // Example: item hash 2 and branch hash 5 give 31 * 1 + 2 = 33, then 31 * 33 + 5 = 1028; no
    // action id takes part here.
    result = 31 * result + (getRecordHistoryItem() != null ? getRecordHistoryItem().hashCode() : 0);
    result = 31 * result + (getBranchData() != null ? getBranchData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditRecordFragmentArgs{"
        + "recordHistoryItem=" + getRecordHistoryItem()
        + ", branchData=" + getBranchData()
        + "}";
  }

  /**
   * Has no members, so instances come only from fromBundle.
   */
  public static final class Builder {
  }
}
