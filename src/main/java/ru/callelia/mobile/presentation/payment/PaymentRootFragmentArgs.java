/*
 * Carries the four string arguments of the payment root screen (accountName, accountNumber, phone,
 * email) between a navigation Bundle and typed getters. fromBundle reads each key. It turns an
 * absent key into an empty string and rejects a key that is present with a null value. The values
 * map holds the result and backs the getters, toBundle, equals, hashCode and toString. toBundle
 * writes back every key the map holds, so a fromBundle then toBundle round trip yields a Bundle
 * with all four keys even if the source had none.
 */
package ru.callelia.mobile.presentation.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentRootFragmentArgs implements NavArgs {

    /**
     * Keys are the argument names and values are Strings. The map is raw, so each getter casts.
     * After fromBundle it holds all four keys.
     */
    public final HashMap values;

    /**
     * Private, so instances come only from fromBundle, which fills values.
     */
    private PaymentRootFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static PaymentRootFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentRootFragmentArgs returnValue = new PaymentRootFragmentArgs();
        // Sets this class's loader on the Bundle before any read, so unparcelling its contents can
        // resolve the app's classes.
        bundle.setClassLoader(PaymentRootFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("accountName")) {
            String accountName;
            accountName = bundle.getString("accountName");
            // A key present with a null value is an error rather than a fallback to the default.
            // For example, putString("accountName", null) throws here, while leaving the key out
            // gives "".
            if (accountName == null) {
                throw new IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("accountName", accountName);
        } else {
            // An absent key takes the default ""; the other three arguments below follow the same
            // rule.
            returnValue.values.put("accountName", "");
        }
        if (bundle.containsKey("accountNumber")) {
            String accountNumber;
            accountNumber = bundle.getString("accountNumber");
            if (accountNumber == null) {
                throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("accountNumber", accountNumber);
        } else {
            returnValue.values.put("accountNumber", "");
        }
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("phone", phone);
        } else {
            returnValue.values.put("phone", "");
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("email", email);
        } else {
            returnValue.values.put("email", "");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getAccountName() {
        // Never null after fromBundle, since every key is filled with a non-null String. The cast
        // is unchecked because values is raw.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. Since fromBundle fills all four, the Bundle carries
        // all four, including defaulted empty strings.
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

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentRootFragmentArgs that = (PaymentRootFragmentArgs) object;
        // Key presence is compared before the value, so an instance lacking a key differs from one
        // holding it.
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
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four values in order with the multiplier 31, so instances with the same
        // four strings hash alike. Key presence is not part of the hash.
        int result = 1;
        result = 31 * result + (getAccountName() != null ? getAccountName().hashCode() : 0);
        result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PaymentRootFragmentArgs{"
            + "accountName=" + getAccountName()
            + ", accountNumber=" + getAccountNumber()
            + ", phone=" + getPhone()
            + ", email=" + getEmail()
        + "}";
    }
}
