package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.callelia.appatomopenpart.ui.vm.ContentDetailsViewModel;

/**
 * Holds nineteen view references and a view model slot; mViewModel is assigned only through
 * setViewModel, which a subclass supplies.
 */
public abstract class FragmentContentDetailsBinding extends ViewDataBinding {
  public static final int NONE;

  public ContentDetailsViewModel mViewModel;

  public final FloatingActionButton fabAction;

  public final ImageView icon;

  public final MaterialButton actionButton;

  public final RelativeLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final ImageView shareImage;

  public final ImageView badgeImage;

  public final CardView infoCard;

  public final TextView descriptionText;

  public final RecyclerView relatedList;

  public final ImageView photoImage;

  public final TextView dateText;

  public final TextView addressText;

  public final MaterialButton bookButton;

  public final TextView dayText;

  public final ConstraintLayout rootLayout;

  public final TextView timeText;

  static {
    NONE = 0;
  }

  /**
   * Many parameters share a type, eight TextViews, four ImageViews and two MaterialButtons, so
   * arguments in the wrong order still compile but put the wrong view in a field. Keep callers in
   * this order.
   */
  public FragmentContentDetailsBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabAction, ImageView icon, MaterialButton actionButton,
      RelativeLayout headerLayout, TextView titleText, TextView subtitleText, TextView priceText,
      ImageView shareImage, ImageView badgeImage, CardView infoCard, TextView descriptionText,
      RecyclerView relatedList, ImageView photoImage, TextView dateText, TextView addressText,
      MaterialButton bookButton, TextView dayText, ConstraintLayout rootLayout,
      TextView timeText) {
    super(21, _root, _bindingComponent);
    this.fabAction = fabAction;
    this.icon = icon;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.shareImage = shareImage;
    this.badgeImage = badgeImage;
    this.infoCard = infoCard;
    this.descriptionText = descriptionText;
    this.relatedList = relatedList;
    this.photoImage = photoImage;
    this.dateText = dateText;
    this.addressText = addressText;
    this.bookButton = bookButton;
    this.dayText = dayText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
  }

  public abstract void setViewModel(ContentDetailsViewModel viewModel);
}
