/*
 * Gives typed access to the item_rate_details layout: a LinearLayout root with fourteen children.
 * Four of these are nested LinearLayouts, each followed in lookup order by a value TextView and a
 * unit TextView, and the other two are the dateText and amountText TextViews. inflate builds the
 * tree, adds it to a parent when asked, and passes it to bind. bind looks up all fourteen children
 * and either returns a binding with every field set or throws an exception naming the first id not
 * found.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemRateDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout layoutT;

  @NonNull
  public final TextView valueT;

  @NonNull
  public final TextView unitT;

  @NonNull
  public final LinearLayout layoutT1;

  @NonNull
  public final TextView valueT1;

  @NonNull
  public final TextView unitT1;

  @NonNull
  public final LinearLayout layoutT2;

  @NonNull
  public final TextView valueT2;

  @NonNull
  public final TextView unitT2;

  @NonNull
  public final LinearLayout layoutT3;

  @NonNull
  public final TextView valueT3;

  @NonNull
  public final TextView unitT3;

  @NonNull
  public final TextView amountText;

  /**
   * Assigns fifteen references without checks. A binding made here rather than through bind may
   * hold views that are null or from different trees.
   */
  public ItemRateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText,
      @NonNull LinearLayout layoutT,
      @NonNull TextView valueT,
      @NonNull TextView unitT,
      @NonNull LinearLayout layoutT1,
      @NonNull TextView valueT1,
      @NonNull TextView unitT1,
      @NonNull LinearLayout layoutT2,
      @NonNull TextView valueT2,
      @NonNull TextView unitT2,
      @NonNull LinearLayout layoutT3,
      @NonNull TextView valueT3,
      @NonNull TextView unitT3,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.layoutT = layoutT;
    this.valueT = valueT;
    this.unitT = unitT;
    this.layoutT1 = layoutT1;
    this.valueT1 = valueT1;
    this.unitT1 = unitT1;
    this.layoutT2 = layoutT2;
    this.valueT2 = valueT2;
    this.unitT2 = unitT2;
    this.layoutT3 = layoutT3;
    this.valueT3 = valueT3;
    this.unitT3 = unitT3;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout rather than a plain View.
    return rootView;
  }

  @NonNull
  public static ItemRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_rate_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single null lookup leaves the block early. id keeps the id that failed, so only that one
    // view is named, however many others are also missing.
    missingId: {
      // Lookups go group by group: dateText, then layoutT, valueT, unitT, then the same three for
      // groups 1, 2 and 3, and amountText last. If valueT2 and amountText are both missing, the
      // exception names valueT2.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      id = R.id.unitT;
      TextView unitT = ViewBindings.findChildViewById(rootView, id);
      if (unitT == null) {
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

      id = R.id.unitT1;
      TextView unitT1 = ViewBindings.findChildViewById(rootView, id);
      if (unitT1 == null) {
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

      id = R.id.unitT2;
      TextView unitT2 = ViewBindings.findChildViewById(rootView, id);
      if (unitT2 == null) {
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

      id = R.id.unitT3;
      TextView unitT3 = ViewBindings.findChildViewById(rootView, id);
      if (unitT3 == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // fourteen children were found.
      return new ItemRateDetailsBinding((LinearLayout) rootView,
          dateText,
          layoutT,
          valueT,
          unitT,
          layoutT1,
          valueT1,
          unitT1,
          layoutT2,
          valueT2,
          unitT2,
          layoutT3,
          valueT3,
          unitT3,
          amountText);
    }
    // Reached only through break. For example, a missing unitT3 leaves id at the unitT3 id, and
    // getResourceName gives package:id/unitT3.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
