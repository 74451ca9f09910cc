/*
 * Describes the one navigation action that leaves the counters screen for the payment root screen,
 * carrying four strings: account name, account number, phone and email. The static method
 * actionCounterFragmentToPaymentRootFragment and the public constructor both build an
 * ActionCounterFragmentToPaymentRootFragment. The constructor rejects any null argument, and the
 * object then reports a fixed action id and packs its strings into a Bundle. equals, hashCode and
 * toString are derived from the same four entries plus the action id.
 */
package ru.callelia.mobile.presentation.counters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class CountersFragmentDirections {
    /**
     * Private and empty: the outer class only groups the action type and its static factory and is
     * never instantiated.
     */
    private CountersFragmentDirections() {}

    /**
     * A NavDirections pairs an action id with an argument Bundle, and Navigation's NavController
     * reads both when it navigates.
     */
    public static class ActionCounterFragmentToPaymentRootFragment implements NavDirections {
        /**
         * Maps argument name to value, filled once by the constructor. The map is public and
         * mutable, so the getters and getArguments reflect any later change to it.
         */
        public final HashMap values;

        /**
         * Arguments are checked and stored one by one in parameter order. A null phone, for
         * example, throws after accountName and accountNumber are already in the map, but the
         * unfinished object is never returned.
         */
        public ActionCounterFragmentToPaymentRootFragment(@NonNull String accountName, @NonNull String accountNumber, @NonNull String phone, @NonNull String email) {
            this.values = new HashMap();
            if (accountName == null) {
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            this.values.put("accountName", accountName);
            if (accountNumber == null) {
                throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
            }
            this.values.put("accountNumber", accountNumber);
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            this.values.put("phone", phone);
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.values.put("email", email);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            // A new Bundle is built on every call, with each string stored under its argument
            // name. The containsKey guards skip any missing key, so a map changed from outside
            // still gives a Bundle without null-key entries.
            Bundle __result = new Bundle();
            if (values.containsKey("accountName")) {
                String accountName = (String) values.get("accountName");
                __result.putString("accountName", accountName);
            }
            if (values.containsKey("accountNumber")) {
                String accountNumber = (String) values.get("accountNumber");
                __result.putString("accountNumber", accountNumber);
            }
            if (values.containsKey("phone")) {
                String phone = (String) values.get("phone");
                __result.putString("phone", phone);
            }
            if (values.containsKey("email")) {
                String email = (String) values.get("email");
                __result.putString("email", email);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Fixed resource id of this action, the same for every instance.
            return R.id.action_counterFragment_to_paymentRootFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getAccountName() {
            // The four getters only cast the stored value. A key removed from the public map makes
            // the getter return null despite @NonNull.
            return (String) values.get("accountName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getAccountNumber() {
            return (String) values.get("accountNumber");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getPhone() {
            return (String) values.get("phone");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getEmail() {
            return (String) values.get("email");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCounterFragmentToPaymentRootFragment that = (ActionCounterFragmentToPaymentRootFragment) object;
            // Each argument is compared in constructor order, first by key presence and then by
            // value with null-safe equals. The first mismatch returns false.
            if (values.containsKey("accountName") != that.values.containsKey("accountName")) {
                return false;
            }
            if (getAccountName() != null ? !getAccountName().equals(that.getAccountName()) : that.getAccountName() != null) {
                return false;
            }
            if (values.containsKey("accountNumber") != that.values.containsKey("accountNumber")) {
                return false;
            }
            if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
                return false;
            }
            if (values.containsKey("phone") != that.values.containsKey("phone")) {
                return false;
            }
            if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
                return false;
            }
            if (values.containsKey("email") != that.values.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            // Two objects of this class always share the id, so this check only matters if
            // getActionId returns different ids.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the four strings in constructor order and then the action id, each step as
            // result = 31 * result + part, with 0 for a null string.
            int result = 1;
            result = 31 * result + (getAccountName() != null ? getAccountName().hashCode() : 0);
            result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
            result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Gives text like
            // ActionCounterFragmentToPaymentRootFragment(actionId=<id>){accountName=...,
            // accountNumber=..., phone=..., email=...}, which is meant for logs.
            return "ActionCounterFragmentToPaymentRootFragment(actionId=" + getActionId() + "){"
                + "accountName=" + getAccountName()
                + ", accountNumber=" + getAccountNumber()
                + ", phone=" + getPhone()
                + ", email=" + getEmail()
            + "}";
        }
    }

    @NonNull
    public static ActionCounterFragmentToPaymentRootFragment actionCounterFragmentToPaymentRootFragment(@NonNull String accountName, @NonNull String accountNumber, @NonNull String phone, @NonNull String email) {
        return new ActionCounterFragmentToPaymentRootFragment(accountName, accountNumber, phone, email);
    }
}
