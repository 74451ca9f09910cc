/*
 * Holds typed references to the fragment_receipt layout: a CoordinatorLayout root with a Toolbar,
 * two LinearLayouts and two included sub-layouts. bind first finds the plain children by id. For
 * each included sub-layout, it then finds that sub-layout's root view and passes it to the
 * sub-layout's own binding class. It stores the resulting nested binding rather than the view. A
 * missing id anywhere in this sequence raises a NullPointerException naming it.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * All fields are final and set once, including the two nested bindings, so everything here belongs
 * to one inflated hierarchy.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout layoutGetDocumentReceipt;

  @NonNull
  public final LinearLayout layoutReceiptArchive;

  /**
   * This field holds a binding object built from an included view by
   * BottomViewReceiptBinding.bind, not the view itself; serviceBinding below works the same way
   * with its own class.
   */
  @NonNull
  public final BottomViewReceiptBinding receiptBinding;

  @NonNull
  public final BottomViewLayoutServiceBinding serviceBinding;

  /**
   * Receives the nested bindings already built. The constructor checks nothing, so their presence
   * relies on construction through bind.
   */
  public FragmentReceiptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout layoutGetDocumentReceipt,
      @NonNull LinearLayout layoutReceiptArchive,
      @NonNull BottomViewReceiptBinding receiptBinding,
      @NonNull BottomViewLayoutServiceBinding serviceBinding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutGetDocumentReceipt = layoutGetDocumentReceipt;
    this.layoutReceiptArchive = layoutReceiptArchive;
    this.receiptBinding = receiptBinding;
    this.serviceBinding = serviceBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand if attachToParent is true. A null parent
    // in that case makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break reports the first missing id in the order
    // toolbar, layoutGetDocumentReceipt, layoutReceiptArchive, receiptBinding, serviceBinding.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutGetDocumentReceipt;
      LinearLayout layoutGetDocumentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetDocumentReceipt == null) {
        break missingId;
      }

      id = R.id.layoutReceiptArchive;
      LinearLayout layoutReceiptArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptArchive == null) {
        break missingId;
      }

      id = R.id.receiptBinding;
      // The include's root is located as a plain View under its own id. The null check comes
      // before the nested bind, so BottomViewReceiptBinding.bind never receives null from here.
      View receiptBinding = ViewBindings.findChildViewById(rootView, id);
      if (receiptBinding == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from that call directly and does
      // not pass through the missingId block below.
      BottomViewReceiptBinding binding_receiptBinding = BottomViewReceiptBinding.bind(receiptBinding);

      id = R.id.serviceBinding;
      // Searched only after the receipt include has been found and bound, so a missing
      // receiptBinding id is reported even if this one is also absent.
      View serviceBinding = ViewBindings.findChildViewById(rootView, id);
      if (serviceBinding == null) {
        break missingId;
      }
      BottomViewLayoutServiceBinding binding_serviceBinding = BottomViewLayoutServiceBinding.bind(serviceBinding);

      // The cast requires rootView to be this layout's CoordinatorLayout root, or it throws
      // ClassCastException.
      return new FragmentReceiptBinding((CoordinatorLayout) rootView,
          toolbar,
          layoutGetDocumentReceipt,
          layoutReceiptArchive,
          binding_receiptBinding,
          binding_serviceBinding);
    }
    // Reached only after a break. id holds the first missing id, and getResourceName turns it into
    // the name shown in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
