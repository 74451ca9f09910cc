/*
 * Gives typed access to the views of the item_service_type layout: a LinearLayout root holding a
 * title, a total amount, an arrow icon, a payment switch, two LinearLayout sections and two amount
 * inputs. Inflating and binding follow one path: inflate builds the view tree and bind resolves
 * the eight children by id in a fixed order. A child missing from the tree stops bind with a
 * NullPointerException that carries that child's resource name, so later children are not looked
 * up.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final SwitchCompat paymentSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText amountBillsInput;

  public ItemServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAmount,
      @NonNull SwitchCompat paymentSwitch,
      @NonNull TextView title,
      @NonNull TextView totalAmount,
      @NonNull ImageView arrowIcon,
      @NonNull LinearLayout layoutPayments,
      @NonNull EditText amountInput,
      @NonNull EditText amountBillsInput) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.paymentSwitch = paymentSwitch;
    this.title = title;
    this.totalAmount = totalAmount;
    this.arrowIcon = arrowIcon;
    this.layoutPayments = layoutPayments;
    this.amountInput = amountInput;
    this.amountBillsInput = amountBillsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants it, so bind always
    // receives the item's own root rather than the parent; addView below does the attach.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the block
    // ends in a return, so that code runs only after a break.
    missingId: {
      id = R.id.layoutAmount;
      // The lookup result is cast to the type of the local, so a view of another type under this
      // id throws ClassCastException rather than being reported as missing.
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.paymentSwitch;
      SwitchCompat paymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.layoutPayments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountBillsInput;
      EditText amountBillsInput = ViewBindings.findChildViewById(rootView, id);
      if (amountBillsInput == null) {
        break missingId;
      }

      return new ItemServiceTypeBinding((LinearLayout) rootView,
          layoutAmount,
          paymentSwitch,
          title,
          totalAmount,
          arrowIcon,
          layoutPayments,
          amountInput,
          amountBillsInput);
    }
    // getResourceName turns the stored int id into a package:type/entry name, so the message names
    // the view, for example one ending in id/amountBillsInput.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
