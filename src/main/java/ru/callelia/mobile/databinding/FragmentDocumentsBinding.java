/*
 * Binds the documents screen: a toolbar and three LinearLayout rows (layoutDocumentConsumerCard,
 * layoutReportLs, layoutReceiptArchive) under a LinearLayout root. Both inflate overloads reach
 * bind, which finds the four children by id. The instance is built only after every one of them is
 * found, and the first absent id is reported by name.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarDocuments;

  @NonNull
  public final LinearLayout layoutDocumentConsumerCard;

  @NonNull
  public final LinearLayout layoutReportLs;

  @NonNull
  public final LinearLayout layoutReceiptArchive;

  /**
   * Stores references unchecked; bind is what guarantees they are non-null.
   */
  public FragmentDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarDocuments,
      @NonNull LinearLayout layoutDocumentConsumerCard,
      @NonNull LinearLayout layoutReportLs,
      @NonNull LinearLayout layoutReceiptArchive) {
    this.rootView = rootView;
    this.toolbarDocuments = toolbarDocuments;
    this.layoutDocumentConsumerCard = layoutDocumentConsumerCard;
    this.layoutReportLs = layoutReportLs;
    this.layoutReceiptArchive = layoutReceiptArchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root carries no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind runs before the root joins a parent. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first. A null result therefore breaks out with id naming that
    // view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.toolbarDocuments;
      Toolbar toolbarDocuments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDocuments == null) {
        break missingId;
      }

      id = R.id.layoutDocumentConsumerCard;
      LinearLayout layoutDocumentConsumerCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentConsumerCard == null) {
        break missingId;
      }

      id = R.id.layoutReportLs;
      LinearLayout layoutReportLs = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportLs == null) {
        break missingId;
      }

      id = R.id.layoutReceiptArchive;
      LinearLayout layoutReceiptArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptArchive == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only after all four lookups have passed.
      return new FragmentDocumentsBinding((LinearLayout) rootView,
          toolbarDocuments,
          layoutDocumentConsumerCard,
          layoutReportLs,
          layoutReceiptArchive);
    }
    // For example, if layoutReportLs is absent, id is R.id.layoutReportLs in the message and
    // layoutReceiptArchive is not looked up.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
