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

public final class BottomViewChangeAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public BottomViewChangeAccountBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialButton button, @NonNull final ImageView imageView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewChangeAccountBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Ids are checked in order, and the first absent one ends the block. When the block exits, id
    // always holds that failing id.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root cast runs before rate is looked up. A root that is not a NestedScrollView throws
      // ClassCastException here, even if later ids are missing.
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

      id = R.id.vSwipe;
      RecyclerView vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // clContainer, rate and vTitle must exist, but none of them is stored in the binding.
      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // imageView receives tvClose, and recyclerView receives vSwipe.
      return new BottomViewChangeAccountBinding((NestedScrollView) rootView, button, tvClose,
          vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
