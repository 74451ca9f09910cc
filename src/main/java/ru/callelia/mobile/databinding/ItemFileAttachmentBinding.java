/*
 * Gives typed access to the item_file_attachment layout: a ConstraintLayout root with one
 * ImageView and two TextViews. inflate builds the tree, optionally adds it to a parent, then calls
 * bind. bind finds the three children by id and either returns a complete binding or throws an
 * exception naming the missing id.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemFileAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemoveFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * No checks here; only bind guarantees that all three views are non-null and come from one tree.
   */
  public ItemFileAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemoveFile,
      @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivRemoveFile = ivRemoveFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every case. If attachToParent is true, the root is added afterwards with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_file_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out. id then holds that lookup's id, which turns
    // the failure into a named error.
    missingId: {
      id = R.id.ivRemoveFile;
      ImageView ivRemoveFile = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemFileAttachmentBinding((ConstraintLayout) rootView,
          ivRemoveFile,
          tvFileName,
          tvFileSize);
    }
    // For example, if ivRemoveFile is present but tvFileName is not, id holds the tvFileName id,
    // and the exception message ends with package:id/tvFileName.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
