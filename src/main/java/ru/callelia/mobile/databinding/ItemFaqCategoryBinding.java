/*
 * Gives typed access to the item_faq_category layout: a LinearLayout root holding another
 * LinearLayout, an icon, a title and a RecyclerView. inflate builds the tree and passes it to
 * bind, which looks up the four children by id. bind then either returns a binding with every
 * field set or throws an exception naming the first id it could not find.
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

public final class ItemFaqCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView ratesList;

  /**
   * Assigns the references without checks, so a binding built by hand rather than through bind has
   * no guarantee of non-null views.
   */
  public ItemFaqCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCategory,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull RecyclerView ratesList) {
    this.rootView = rootView;
    this.layoutCategory = layoutCategory;
    this.icon = icon;
    this.title = title;
    this.ratesList = ratesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; the root is added afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. If icon and title are both absent, the block exits at icon,
    // and only icon's id reaches the message.
    missingId: {
      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ratesList;
      RecyclerView ratesList = ViewBindings.findChildViewById(rootView, id);
      if (ratesList == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a LinearLayout.
      return new ItemFaqCategoryBinding((LinearLayout) rootView,
          layoutCategory,
          icon,
          title,
          ratesList);
    }
    // id still holds the last id looked up. If ratesList is missing, the message ends with a
    // resource name of the form package:id/ratesList.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
