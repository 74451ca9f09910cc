/*
 * Describes the one navigation step from the recurrent-payment screen to the web payment screen,
 * carrying a payment link. The nested action keeps its argument in a map, getArguments copies it
 * into a Bundle for the Navigation library, and getActionId names the graph action. equals,
 * hashCode and toString work over the link and the action id. The static method at the end is the
 * entry point and only forwards to the constructor.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class RecurrentPaymentFragmentDirections {
  private RecurrentPaymentFragmentDirections() {
  }

  public static class ActionPaymentRootFragmentToWebPayFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPaymentRootFragmentToWebPayFragment(@NonNull String paymentLink) {
      // Null is rejected here, so the link handed to the next screen is never null; an empty
      // string still passes.
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentLink", paymentLink);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always stores the key, so this branch runs on every call unless the public
      // map was changed.
      if (arguments.containsKey("paymentLink")) {
        String paymentLink = (String) arguments.get("paymentLink");
        __outArguments.putString("paymentLink", paymentLink);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_paymentRootFragment_to_webPayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentLink() {
      return (String) arguments.get("paymentLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentRootFragmentToWebPayFragment that = (ActionPaymentRootFragmentToWebPayFragment) object;
      if (arguments.containsKey("paymentLink") != that.arguments.containsKey("paymentLink")) {
        return false;
      }
      if (getPaymentLink() != null ? !getPaymentLink().equals(that.getPaymentLink()) : that.getPaymentLink() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For a link whose hash is h, the result is (31 + h) * 31 + actionId, so two actions with
      // equal links hash alike.
      return (31 + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
      return "ActionPaymentRootFragmentToWebPayFragment(actionId=" + getActionId() + "){"
          + "paymentLink=" + getPaymentLink()
          + "}";
    }
  }

  @NonNull
  public static ActionPaymentRootFragmentToWebPayFragment actionPaymentRootFragmentToWebPayFragment(@NonNull String paymentLink) {
      return new ActionPaymentRootFragmentToWebPayFragment(paymentLink);
  }
}
