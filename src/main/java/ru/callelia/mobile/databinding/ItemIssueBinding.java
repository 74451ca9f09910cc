/*
 * Gives typed access to the item_issue layout: a LinearLayout root with nine children, namely two
 * ImageViews, five TextViews and two nested LinearLayouts. inflate creates the tree, adds it to
 * the parent when asked, and passes it to bind. bind looks up the children in a fixed order and
 * either returns a binding with every field set or throws an exception naming the first id not
 * found. The fields are final, so a binding stays tied to the views it was given.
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

public final class ItemIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvIssueTheme;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvIssueNumber;

  @NonNull
  public final TextView tvIssueStatus;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llIssueDetails;

  @NonNull
  public final TextView tvFeedbackRequestMessage;

  @NonNull
  public final TextView tvFeedbackResponseMessage;

  /**
   * Assigns all ten references unchecked. A binding made through this constructor rather than bind
   * carries no guarantee that its views are non-null or related.
   */
  public ItemIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus,
      @NonNull TextView tvIssueTheme,
      @NonNull ImageView ivExpand,
      @NonNull TextView tvIssueNumber,
      @NonNull TextView tvIssueStatus,
      @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llIssueDetails,
      @NonNull TextView tvFeedbackRequestMessage,
      @NonNull TextView tvFeedbackResponseMessage) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIssueTheme = tvIssueTheme;
    this.ivExpand = ivExpand;
    this.tvIssueNumber = tvIssueNumber;
    this.tvIssueStatus = tvIssueStatus;
    this.llDetails = llDetails;
    this.llIssueDetails = llIssueDetails;
    this.tvFeedbackRequestMessage = tvFeedbackRequestMessage;
    this.tvFeedbackResponseMessage = tvFeedbackResponseMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root gets no parent layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result breaks out here, leaving id set to the id that failed; the code after the
    // block uses it for the message.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If llDetails and
      // tvFeedbackResponseMessage are both absent, llDetails is named, because it is looked up
      // first.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIssueTheme;
      TextView tvIssueTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTheme == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvIssueNumber;
      TextView tvIssueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueNumber == null) {
        break missingId;
      }

      id = R.id.tvIssueStatus;
      TextView tvIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llIssueDetails;
      LinearLayout llIssueDetails = ViewBindings.findChildViewById(rootView, id);
      if (llIssueDetails == null) {
        break missingId;
      }

      id = R.id.tvFeedbackRequestMessage;
      TextView tvFeedbackRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackRequestMessage == null) {
        break missingId;
      }

      id = R.id.tvFeedbackResponseMessage;
      TextView tvFeedbackResponseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackResponseMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemIssueBinding((LinearLayout) rootView,
          ivStatus,
          tvIssueTheme,
          ivExpand,
          tvIssueNumber,
          tvIssueStatus,
          llDetails,
          llIssueDetails,
          tvFeedbackRequestMessage,
          tvFeedbackResponseMessage);
    }
    // Reached only through break. getResourceName turns id into a full name such as
    // package:id/tvIssueStatus for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
