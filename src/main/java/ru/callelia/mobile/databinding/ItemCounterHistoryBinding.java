/*
 * Binds a counter-history list item to its LinearLayout root and thirteen children. These are a
 * details row with a title text and arrow icon, four LinearLayout and TextView pairs (layoutT with
 * valueT through layoutT3 with valueT3), a month amount text and a nested RecyclerView. inflate
 * loads R.layout.item_counter_history and passes the tree to bind. bind resolves the thirteen ids
 * in a fixed order and throws on the first one missing, so every field of a built instance is set.
 * Nothing in the binding changes after construction.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCounterHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRatesDetails;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrow;

  /**
   * Each container and its value text are found by separate ids; nothing in this class ties
   * layoutT to valueT beyond their order of lookup.
   */
  @NonNull
  public final LinearLayout layoutT;

  @NonNull
  public final TextView valueT;

  @NonNull
  public final LinearLayout layoutT1;

  @NonNull
  public final TextView valueT1;

  @NonNull
  public final LinearLayout layoutT2;

  @NonNull
  public final TextView valueT2;

  @NonNull
  public final LinearLayout layoutT3;

  @NonNull
  public final TextView valueT3;

  @NonNull
  public final TextView monthAmountText;

  /**
   * bind only finds this nested list. It sets no adapter or layout manager, so whoever uses the
   * binding must configure it.
   */
  @NonNull
  public final RecyclerView ratesList;

  /**
   * Assigns all fourteen references unchecked; bind is what ensures they come from this layout.
   */
  public ItemCounterHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRatesDetails,
      @NonNull TextView titleText,
      @NonNull ImageView arrow,
      @NonNull LinearLayout layoutT,
      @NonNull TextView valueT,
      @NonNull LinearLayout layoutT1,
      @NonNull TextView valueT1,
      @NonNull LinearLayout layoutT2,
      @NonNull TextView valueT2,
      @NonNull LinearLayout layoutT3,
      @NonNull TextView valueT3,
      @NonNull TextView monthAmountText,
      @NonNull RecyclerView ratesList) {
    this.rootView = rootView;
    this.layoutRatesDetails = layoutRatesDetails;
    this.titleText = titleText;
    this.arrow = arrow;
    this.layoutT = layoutT;
    this.valueT = valueT;
    this.layoutT1 = layoutT1;
    this.valueT1 = valueT1;
    this.layoutT2 = layoutT2;
    this.valueT2 = valueT2;
    this.layoutT3 = layoutT3;
    this.valueT3 = valueT3;
    this.monthAmountText = monthAmountText;
    this.ratesList = ratesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation and done manually only when asked, which needs a
    // non-null parent. With a parent and no attach, the item keeps that parent's layout params but
    // stays detached.
    View root = inflater.inflate(R.layout.item_counter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is written before each lookup so a break reports the right view. For example, if
    // valueT2 is missing, id stays R.id.valueT2, and layoutT3, valueT3, monthAmountText and
    // ratesList are never searched for.
    missingId: {
      id = R.id.layoutRatesDetails;
      LinearLayout layoutRatesDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatesDetails == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layoutT;
      LinearLayout layoutT = ViewBindings.findChildViewById(rootView, id);
      if (layoutT == null) {
        break missingId;
      }

      id = R.id.valueT;
      TextView valueT = ViewBindings.findChildViewById(rootView, id);
      if (valueT == null) {
        break missingId;
      }

      id = R.id.layoutT1;
      LinearLayout layoutT1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutT1 == null) {
        break missingId;
      }

      id = R.id.valueT1;
      TextView valueT1 = ViewBindings.findChildViewById(rootView, id);
      if (valueT1 == null) {
        break missingId;
      }

      id = R.id.layoutT2;
      LinearLayout layoutT2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutT2 == null) {
        break missingId;
      }

      id = R.id.valueT2;
      TextView valueT2 = ViewBindings.findChildViewById(rootView, id);
      if (valueT2 == null) {
        break missingId;
      }

      id = R.id.layoutT3;
      LinearLayout layoutT3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutT3 == null) {
        break missingId;
      }

      id = R.id.valueT3;
      TextView valueT3 = ViewBindings.findChildViewById(rootView, id);
      if (valueT3 == null) {
        break missingId;
      }

      id = R.id.monthAmountText;
      TextView monthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (monthAmountText == null) {
        break missingId;
      }

      id = R.id.ratesList;
      RecyclerView ratesList = ViewBindings.findChildViewById(rootView, id);
      if (ratesList == null) {
        break missingId;
      }

      // Assumes the item's root is a LinearLayout; any other root type throws ClassCastException
      // here once all lookups succeed.
      return new ItemCounterHistoryBinding((LinearLayout) rootView,
          layoutRatesDetails,
          titleText,
          arrow,
          layoutT,
          valueT,
          layoutT1,
          valueT1,
          layoutT2,
          valueT2,
          layoutT3,
          valueT3,
          monthAmountText,
          ratesList);
    }
    // Only reached after a break. The message carries the package-qualified name of the first
    // absent id, for example one ending in id/valueT2.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
