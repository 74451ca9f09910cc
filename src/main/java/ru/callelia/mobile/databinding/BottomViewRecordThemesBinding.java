package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.callelia.mobile.R;

public final class BottomViewRecordThemesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public BottomViewRecordThemesBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialButton button, @NonNull final NestedScrollView scrollView,
      @NonNull final ImageView imageView, @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewRecordThemesBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Ids are checked in order, and the first absent one ends the block. When the block exits, id
    // always holds that failing id.
    missingId: {
      id = 2131361984;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // nsContainer is the root itself, so scrollView and rootView refer to the same view. A root
      // that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = 2131362633;
      RecyclerView vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // clContainer, rate and vTitle are checked for presence only and are not stored.
      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // imageView receives tvClose, and recyclerView receives vSwipe.
      return new BottomViewRecordThemesBinding((NestedScrollView) rootView, button, nsContainer,
          tvClose, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
