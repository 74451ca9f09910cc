/*
 * Reads the branch id, name and address that the record flow screen is opened with, all as
 * strings. fromBundle, the only way to get an instance, demands each key and a non-null value and
 * stores them in a map. The getters cast from that map, while equals, hashCode and toString work
 * over the three values. The keys match those written by the branch list's navigation action.
 */
package ru.callelia.mobile.presentation.record;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecordFlowFragmentArgs implements NavArgs {
  /**
   * After fromBundle all three keys hold non-null strings.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public String getBranchId() {
    return (String) arguments.get("branchId");
  }

  @SuppressWarnings("unchecked")
  public String getBranchName() {
    return (String) arguments.get("branchName");
  }

  @SuppressWarnings("unchecked")
  public String getBranchAddress() {
    return (String) arguments.get("branchAddress");
  }

  private RecordFlowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecordFlowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecordFlowFragmentArgs __result = new RecordFlowFragmentArgs();
    // Set before any read so the bundle can resolve classes through the app's class loader.
    bundle.setClassLoader(RecordFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("branchId")) {
      // getString yields null when the key maps to null or to a non-string value, so both cases
      // end in the non-null error below.
      String branchId = (String)bundle.getString("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchId", branchId);
    } else {
      // Keys are checked in the order id, name, address, so only the first missing one is
      // reported.
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("branchName")) {
      String branchName = (String)bundle.getString("branchName");
      if (branchName == null) {
        throw new IllegalArgumentException("Argument \"branchName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchName", branchName);
    } else {
      throw new IllegalArgumentException("Required argument \"branchName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("branchAddress")) {
      String branchAddress = (String)bundle.getString("branchAddress");
      if (branchAddress == null) {
        throw new IllegalArgumentException("Argument \"branchAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchAddress", branchAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"branchAddress\" is missing and does not have an android:defaultValue");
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
    RecordFlowFragmentArgs that = (RecordFlowFragmentArgs) object;
    // fromBundle always stores all three keys, so these checks only differ after the public map
    // was edited.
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
    int result = 1;
    // Example: hashes 1, 2 and 3 give 31 + 1 = 32, 31 * 32 + 2 = 994, then 31 * 994 + 3 = 30817;
    // no action id is mixed in.
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (getBranchName() != null ? getBranchName().hashCode() : 0);
    result = 31 * result + (getBranchAddress() != null ? getBranchAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecordFlowFragmentArgs{"
        + "branchId=" + getBranchId()
        + ", branchName=" + getBranchName()
        + ", branchAddress=" + getBranchAddress()
        + "}";
  }

  /**
   * Has no members; instances come only from fromBundle.
   */
  public static final class Builder {
  }
}
