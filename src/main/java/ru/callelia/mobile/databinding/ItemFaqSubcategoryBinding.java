/*
 * Gives typed access to the item_faq_subcategory layout: a LinearLayout root with three nested
 * LinearLayouts, two TextViews and an ImageView. inflate creates the tree and, if asked, adds it
 * to a parent before handing it to bind. bind looks up the six children in a fixed order. It
 * returns a fully filled binding or throws an exception naming the first id it did not find, so a
 * caller never gets a binding with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemFaqSubcategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout subcategoryContentView;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final TextView answer;

  /**
   * Takes the references as they are. Any caller other than bind must itself make sure they are
   * non-null and come from the same tree.
   */
  public ItemFaqSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCategory,
      @NonNull TextView question,
      @NonNull ImageView expandIcon,
      @NonNull LinearLayout subcategoryContentView,
      @NonNull LinearLayout description,
      @NonNull TextView answer) {
    this.rootView = rootView;
    this.layoutCategory = layoutCategory;
    this.question = question;
    this.expandIcon = expandIcon;
    this.subcategoryContentView = subcategoryContentView;
    this.description = description;
    this.answer = answer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout typed as such, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ItemFaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_faq_subcategory, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSubcategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup the block is left early, and id keeps the id that failed for the
    // message below.
    missingId: {
      // Order matters only for the error message. With question and answer both missing, question
      // is the one reported, because it is looked up first.
      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.subcategoryContentView;
      LinearLayout subcategoryContentView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryContentView == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemFaqSubcategoryBinding((LinearLayout) rootView,
          layoutCategory,
          question,
          expandIcon,
          subcategoryContentView,
          description,
          answer);
    }
    // Reached only through break. If description is missing, id holds the description id, and the
    // message names it as package:id/description.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
