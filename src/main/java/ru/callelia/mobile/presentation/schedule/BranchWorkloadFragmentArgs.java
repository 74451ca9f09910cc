/*
 * Reads the branch id, name and address handed to the branch workload screen back out of a
 * navigation Bundle. The constructor is private, so fromBundle is the only way to build an
 * instance. It requires all three string keys to be present and non-null, throws
 * IllegalArgumentException otherwise, and copies the strings into a map that the getters cast back
 * to String. equals, hashCode and toString all work from those three values, so two argument sets
 * compare by content.
 */
package ru.callelia.mobile.presentation.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BranchWorkloadFragmentArgs implements NavArgs {
    /**
     * Keys are the same names the directions classes write into their Bundles; values are Strings
     * read back with unchecked casts.
     */
    public final HashMap arguments = new HashMap();

    private BranchWorkloadFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BranchWorkloadFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BranchWorkloadFragmentArgs __result = new BranchWorkloadFragmentArgs();
        // Sets the class loader the Bundle uses to unpack its contents before any value is read
        // from it.
        bundle.setClassLoader(BranchWorkloadFragmentArgs.class.getClassLoader());
        // Keys are checked in the order branchId, branchName, branchAddress, so the first failing
        // key decides the message. For example, a Bundle holding only branchName fails on
        // branchId.
        if (bundle.containsKey("branchId")) {
            String branchId;
            branchId = bundle.getString("branchId");
            // A key that is present with a null value is a separate failure from a missing key:
            // containsKey is true, but getString returns null.
            if (branchId == null) {
                throw new IllegalArgumentException(
                        "Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("branchId", branchId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"branchId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("branchName")) {
            String branchName;
            branchName = bundle.getString("branchName");
            if (branchName == null) {
                throw new IllegalArgumentException(
                        "Argument \"branchName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("branchName", branchName);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"branchName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("branchAddress")) {
            String branchAddress;
            branchAddress = bundle.getString("branchAddress");
            if (branchAddress == null) {
                throw new IllegalArgumentException(
                        "Argument \"branchAddress\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("branchAddress", branchAddress);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"branchAddress\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBranchId() {
        // Not null for an instance built by fromBundle, since every key was checked and stored
        // there.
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
        BranchWorkloadFragmentArgs that = (BranchWorkloadFragmentArgs) object;
        // Each key follows the same pattern: presence first, then a null-tolerant equals. Two
        // instances from fromBundle are therefore equal exactly when all three strings match.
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
        if (arguments.containsKey("branchAddress") != that.arguments.containsKey("branchAddress")) {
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
        // No action id is folded in here, unlike the directions classes. With strings a, b, c the
        // result is 31*(31*(31+h(a))+h(b))+h(c), wrapping on int overflow.
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        result = 31 * result + (getBranchName() != null ? getBranchName().hashCode() : 0);
        result = 31 * result + (getBranchAddress() != null ? getBranchAddress().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BranchWorkloadFragmentArgs{" + "branchId=" + getBranchId() + ", " + "branchName="
                + getBranchName() + ", " + "branchAddress=" + getBranchAddress() + "}";
    }

    public static final class Builder {
    }
}
