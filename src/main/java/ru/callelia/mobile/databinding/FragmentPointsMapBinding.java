/*
 * Holds typed references to the sixteen views of the fragment_points_map layout, rooted in a
 * CoordinatorLayout. These are a toolbar, a Yandex MapKit MapView, a RecyclerView of points, and a
 * block of point views: root, header, address, expand icons, details, phone, email and a
 * working-hours list. There are also two loading layouts and a retry button. inflate creates the
 * hierarchy and hands it to bind, which finds all fifteen children by id in a fixed order before
 * calling the constructor. If any child is absent, binding stops at that one with a
 * NullPointerException naming its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.yandex.mapkit.mapview.MapView;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * All references are final and belong to a single inflated hierarchy. After the layout is inflated
 * again, an old binding still points at the old views.
 */
public final class FragmentPointsMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The map view is held here only as a reference; nothing in this class forwards lifecycle calls
   * to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final LinearLayout layoutPointRoot;

  @NonNull
  public final LinearLayout layoutPointHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivPointExpand;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final ImageView ivWorkingHoursExpand;

  @NonNull
  public final RecyclerView rvWorkingHours;

  @NonNull
  public final LinearLayout layoutLocationLoading;

  @NonNull
  public final MaterialButton btnRetryGps;

  @NonNull
  public final LinearLayout layoutPointsLoading;

  /**
   * Parameters arrive in the same order that bind looks the views up. They are not checked, so
   * non-null values depend on the binding being built through bind.
   */
  public FragmentPointsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull MapView mapView,
      @NonNull RecyclerView pointsList,
      @NonNull LinearLayout layoutPointRoot,
      @NonNull LinearLayout layoutPointHeader,
      @NonNull TextView tvAddress,
      @NonNull ImageView ivPointExpand,
      @NonNull LinearLayout layoutDetails,
      @NonNull TextView tvPhone,
      @NonNull TextView tvEmail,
      @NonNull ImageView ivWorkingHoursExpand,
      @NonNull RecyclerView rvWorkingHours,
      @NonNull LinearLayout layoutLocationLoading,
      @NonNull MaterialButton btnRetryGps,
      @NonNull LinearLayout layoutPointsLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mapView = mapView;
    this.pointsList = pointsList;
    this.layoutPointRoot = layoutPointRoot;
    this.layoutPointHeader = layoutPointHeader;
    this.tvAddress = tvAddress;
    this.ivPointExpand = ivPointExpand;
    this.layoutDetails = layoutDetails;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.ivWorkingHoursExpand = ivWorkingHoursExpand;
    this.rvWorkingHours = rvWorkingHours;
    this.layoutLocationLoading = layoutLocationLoading;
    this.btnRetryGps = btnRetryGps;
    this.layoutPointsLoading = layoutPointsLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the CoordinatorLayout root. With
    // attachToParent true, the root is added to parent by hand, and a null parent would make
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_points_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are searched in declaration order from toolbar to layoutPointsLoading, and id is
    // set before each search. If the first fourteen are found but layoutPointsLoading is not, id
    // holds R.id.layoutPointsLoading when the block is left, and that id is reported. Because the
    // search stops at the first gap, a layout missing several ids reports only the earliest.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pointsList;
      RecyclerView pointsList = ViewBindings.findChildViewById(rootView, id);
      if (pointsList == null) {
        break missingId;
      }

      // layoutPointRoot, its header and the detail views are each searched from rootView, so how
      // they nest inside one another in the layout does not affect the lookup.
      id = R.id.layoutPointRoot;
      LinearLayout layoutPointRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointRoot == null) {
        break missingId;
      }

      id = R.id.layoutPointHeader;
      LinearLayout layoutPointHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointHeader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.ivPointExpand;
      ImageView ivPointExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPointExpand == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.ivWorkingHoursExpand;
      ImageView ivWorkingHoursExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingHoursExpand == null) {
        break missingId;
      }

      // rvWorkingHours is a second RecyclerView, separate from pointsList; each one is matched by
      // its own id, never by type.
      id = R.id.rvWorkingHours;
      RecyclerView rvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkingHours == null) {
        break missingId;
      }

      id = R.id.layoutLocationLoading;
      LinearLayout layoutLocationLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationLoading == null) {
        break missingId;
      }

      id = R.id.btnRetryGps;
      MaterialButton btnRetryGps = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryGps == null) {
        break missingId;
      }

      id = R.id.layoutPointsLoading;
      LinearLayout layoutPointsLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsLoading == null) {
        break missingId;
      }

      // rootView must be the CoordinatorLayout root of this layout, or this cast throws
      // ClassCastException before the binding is built.
      return new FragmentPointsMapBinding((CoordinatorLayout) rootView,
          toolbar,
          mapView,
          pointsList,
          layoutPointRoot,
          layoutPointHeader,
          tvAddress,
          ivPointExpand,
          layoutDetails,
          tvPhone,
          tvEmail,
          ivWorkingHoursExpand,
          rvWorkingHours,
          layoutLocationLoading,
          btnRetryGps,
          layoutPointsLoading);
    }
    // Reached only after a break. getResourceName converts the missing id to its resource name for
    // the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
