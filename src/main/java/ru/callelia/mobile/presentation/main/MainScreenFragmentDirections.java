/*
 * Describes six navigation actions leaving the main screen, each as a NavDirections object. Every
 * action class keeps its String arguments in a public map that its constructor fills, either with
 * fixed defaults or with caller values checked for null. getArguments copies each present key into
 * a Bundle under the same name. getActionId ties the action to a resource id, and equals and
 * hashCode combine the argument values with that id. Callers obtain actions through the static
 * methods at the end, which only forward to the constructors.
 */
package ru.callelia.mobile.presentation.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class MainScreenFragmentDirections {
    /**
     * The class is only a container, and this private constructor keeps it from being
     * instantiated.
     */
    private MainScreenFragmentDirections() {
    }

    public static class ActionMainScreenFragmentToSupportFragment implements NavDirections {
        /**
         * A raw HashMap, so getters cast entries back to String. A non-String put here from
         * outside fails at read time with a ClassCastException.
         */
        public final HashMap arguments = new HashMap();

        public ActionMainScreenFragmentToSupportFragment() {
            // auth starts as an empty string rather than null, so getArguments includes the key.
            // The login screen's support action sets it to "auth" instead.
            this.arguments.put("auth", "");
        }

        /**
         * Builds a new Bundle on every call, so changes to the returned Bundle do not reach the
         * map.
         */
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // Skipped only when the entry was removed from the public map, and then the Bundle
            // carries no auth key at all.
            if (this.arguments.containsKey("auth")) {
                __result.putString("auth", (String) this.arguments.get("auth"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_mainScreenFragment_to_supportFragment;
        }

        @Override
        public final String toString() {
            return "ActionMainScreenFragmentToSupportFragment(actionId=" + getActionId() + "){" +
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

            ActionMainScreenFragmentToSupportFragment that = (ActionMainScreenFragmentToSupportFragment) o;

            // A missing key and a key mapped to null differ here, because presence is checked
            // before the value.
            if (arguments.containsKey("auth") != that.arguments.containsKey("auth")) {
                return false;
            }
            if (getAuth() != null ? !getAuth().equals(that.getAuth()) : that.getAuth() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The leading 31 acts as a starting hash of 1 times 31, so the result is (31 + auth
            // hash) * 31 + action id.
            return (31 + (getAuth() != null ? getAuth().hashCode() : 0)) * 31 + getActionId();
        }

        /**
         * Returns the empty default unless the map was changed from outside.
         */
        public final String getAuth() {
            return (String) arguments.get("auth");
        }
    }

    public static class ActionMainScreenFragmentToPaymentRootFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Arguments are checked in parameter order, and the first null stops construction with
         * IllegalArgumentException. Keys already put stay only in the abandoned object, so no
         * half-filled action reaches a caller. For example, a null phone fails after accountName
         * and accountNumber were stored.
         */
        public ActionMainScreenFragmentToPaymentRootFragment(String accountName, String accountNumber, String phone, String email) {
            if (accountName == null) {
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("accountName", accountName);
                if (accountNumber == null) {
                    throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("accountNumber", accountNumber);
                    if (phone == null) {
                        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("phone", phone);
                        if (email == null) {
                            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("email", email);
                        }
                    }
                }
            }
        }

        @Override
        public final Bundle getArguments() {
            // After construction all four keys are present, so all four go into the Bundle unless
            // the public map was changed later.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("accountName")) {
                __result.putString("accountName", (String) this.arguments.get("accountName"));
            }

            if (this.arguments.containsKey("accountNumber")) {
                __result.putString("accountNumber", (String) this.arguments.get("accountNumber"));
            }

            if (this.arguments.containsKey("phone")) {
                __result.putString("phone", (String) this.arguments.get("phone"));
            }

            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_mainScreenFragment_to_paymentRootFragment;
        }

        @Override
        public final String toString() {
            // Prints all four values, phone and email included, so anything that logs this string
            // writes those values out.
            return "ActionMainScreenFragmentToPaymentRootFragment(actionId=" + getActionId() + "){" +
                    "accountName=" + getAccountName() +
                    ", accountNumber=" + getAccountNumber() +
                    ", phone=" + getPhone() +
                    ", email=" + getEmail() +
                    "}";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ActionMainScreenFragmentToPaymentRootFragment that = (ActionMainScreenFragmentToPaymentRootFragment) o;

            // Each argument is compared the same way, presence first and then a null-safe equals,
            // and the first mismatch returns false.
            if (arguments.containsKey("accountName") != that.arguments.containsKey("accountName")) {
                return false;
            }
            if (getAccountName() != null ? !getAccountName().equals(that.getAccountName()) : that.getAccountName() != null) {
                return false;
            }
            if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
                return false;
            }
            if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
                return false;
            }
            if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
                return false;
            }
            if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
                return false;
            }
            if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the four hashes and the action id with multiplier 31, wrapping on int
            // overflow. With every argument hash 0 the value is 31 to the fifth power, 28629151,
            // plus the action id. The null branches are reached only if an entry was removed or
            // set to null through the public map.
            return (((((getAccountName() != null ? getAccountName().hashCode() : 0) + 31) * 31
                    + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0)) * 31
                    + (getPhone() != null ? getPhone().hashCode() : 0)) * 31 + (getEmail() != null ? getEmail().hashCode() : 0)) * 31 + getActionId();
        }

        /**
         * Casts the raw map entry and returns null if the key was removed.
         */
        public final String getAccountName() {
            return (String) arguments.get("accountName");
        }

        public final String getAccountNumber() {
            return (String) arguments.get("accountNumber");
        }

        public final String getPhone() {
            return (String) arguments.get("phone");
        }

        public final String getEmail() {
            return (String) arguments.get("email");
        }
    }

    public static class ActionMainScreenFragmentToCounterFragment implements NavDirections {
        /**
         * Holds only accountNumber once construction succeeds.
         */
        public final HashMap arguments = new HashMap();

        /**
         * The account number is required: a null value throws IllegalArgumentException and nothing
         * is stored.
         */
        public ActionMainScreenFragmentToCounterFragment(String accountNumber) {
            if (accountNumber == null) {
                throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("accountNumber", accountNumber);
            }
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // After a successful constructor the key is always there, so this check only matters
            // if the public map was edited.
            if (this.arguments.containsKey("accountNumber")) {
                __result.putString("accountNumber", (String) this.arguments.get("accountNumber"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_mainScreenFragment_to_counterFragment;
        }

        @Override
        public final String toString() {
            return "ActionMainScreenFragmentToCounterFragment(actionId=" + getActionId() + "){" +
                    "accountNumber=" + getAccountNumber() + "}";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ActionMainScreenFragmentToCounterFragment that = (ActionMainScreenFragmentToCounterFragment) o;

            if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
                return false;
            }
            // Null-safe value comparison: two null account numbers match, but one null against a
            // non-null does not.
            if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A counter action and a receipt action with equal account numbers hash the same only
            // if their action ids are equal. equals still keeps them apart through the getClass
            // check.
            return (31 + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0)) * 31 + getActionId();
        }

        public final String getAccountNumber() {
            return (String) arguments.get("accountNumber");
        }
    }

    public static class ActionMainScreenFragmentToReceiptFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Takes the same required account number as the counter action but has a different action;
         * a null argument throws IllegalArgumentException.
         */
        public ActionMainScreenFragmentToReceiptFragment(String accountNumber) {
            if (accountNumber == null) {
                throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("accountNumber", accountNumber);
            }
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("accountNumber")) {
                __result.putString("accountNumber", (String) this.arguments.get("accountNumber"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_mainScreenFragment_to_receiptFragment;
        }

        @Override
        public final String toString() {
            // Includes the class name and raw action id, so this action and the counter action
            // print differently even for the same account number.
            return "ActionMainScreenFragmentToReceiptFragment(actionId=" + getActionId() + "){" +
                    "accountNumber=" + getAccountNumber() + "}";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ActionMainScreenFragmentToReceiptFragment that = (ActionMainScreenFragmentToReceiptFragment) o;

            if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
                return false;
            }
            if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // An account number whose String hash is 5 gives (31 + 5) * 31 + action id, that is
            // 1116 plus the action id.
            return (31 + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0)) * 31 + getActionId();
        }

        public final String getAccountNumber() {
            return (String) arguments.get("accountNumber");
        }
    }

    public static class ActionMainScreenFragmentToBindLsFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionMainScreenFragmentToBindLsFragment() {
            // Uses the same navigateFrom key as the login screen's bind action, but with the value
            // "from_main", so the two actions carry different values under one key.
            this.arguments.put("navigateFrom", "from_main");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("navigateFrom")) {
                __result.putString("navigateFrom", (String) this.arguments.get("navigateFrom"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_mainScreenFragment_to_bindLsFragment;
        }

        @Override
        public final String toString() {
            return "ActionMainScreenFragmentToBindLsFragment(actionId=" + getActionId() + "){" +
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

            ActionMainScreenFragmentToBindLsFragment that = (ActionMainScreenFragmentToBindLsFragment) o;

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
            // With navigateFrom at its default, the hash is (31 + hash of "from_main") * 31 +
            // action id. The value is the same for every instance unless the map is edited.
            return (31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0)) * 31 + getActionId();
        }

        public final String getNavigateFrom() {
            return (String) arguments.get("navigateFrom");
        }
    }

    public static class ActionMainScreenFragmentToLsListFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionMainScreenFragmentToLsListFragment() {
            // Also starts at "from_main" and carries no other argument.
            this.arguments.put("navigateFrom", "from_main");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("navigateFrom")) {
                __result.putString("navigateFrom", (String) this.arguments.get("navigateFrom"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            // This is a resource id, so the navigation resources must declare an action with this
            // name for the class to compile.
            return R.id.action_mainScreenFragment_to_LsListFragment;
        }

        @Override
        public final String toString() {
            return "ActionMainScreenFragmentToLsListFragment(actionId=" + getActionId() + "){" +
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

            ActionMainScreenFragmentToLsListFragment that = (ActionMainScreenFragmentToLsListFragment) o;

            // Presence is checked first, so an instance whose navigateFrom entry was removed is
            // never equal to one that still has it.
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
            return (31 + (getNavigateFrom() != null ? getNavigateFrom().hashCode() : 0)) * 31 + getActionId();
        }

        public final String getNavigateFrom() {
            return (String) arguments.get("navigateFrom");
        }
    }

    /**
     * Each factory method only forwards to the matching constructor and returns a new object on
     * every call.
     */
    @NonNull
    public static ActionMainScreenFragmentToSupportFragment actionMainScreenFragmentToSupportFragment() {
        return new ActionMainScreenFragmentToSupportFragment();
    }

    @NonNull
    public static ActionMainScreenFragmentToPaymentRootFragment actionMainScreenFragmentToPaymentRootFragment(String accountName, String accountNumber, String phone, String email) {
        return new ActionMainScreenFragmentToPaymentRootFragment(accountName, accountNumber, phone, email);
    }

    @NonNull
    public static ActionMainScreenFragmentToCounterFragment actionMainScreenFragmentToCounterFragment(String accountNumber) {
        return new ActionMainScreenFragmentToCounterFragment(accountNumber);
    }

    @NonNull
    public static ActionMainScreenFragmentToReceiptFragment actionMainScreenFragmentToReceiptFragment(String accountNumber) {
        return new ActionMainScreenFragmentToReceiptFragment(accountNumber);
    }

    @NonNull
    public static ActionMainScreenFragmentToBindLsFragment actionMainScreenFragmentToBindLsFragment() {
        return new ActionMainScreenFragmentToBindLsFragment();
    }

    /**
     * Takes no arguments, like the bind action factory, because both actions use fixed
     * navigateFrom values.
     */
    @NonNull
    public static ActionMainScreenFragmentToLsListFragment actionMainScreenFragmentToLsListFragment() {
        return new ActionMainScreenFragmentToLsListFragment();
    }
}
