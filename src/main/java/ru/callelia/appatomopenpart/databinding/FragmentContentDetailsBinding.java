/*
 * Declares the typed binding for the fragment_content_details layout, exposing 19 views as final
 * fields along with the current ContentDetailsViewModel. The views cover header, back and like
 * images, title and subtitle texts, date and time buttons with a calendar button, a video card
 * with an image and text above and below it, a file row with name, size and type texts, an images
 * block and an interview parts list. A subclass implements setViewModel and fills mViewModel,
 * which getViewModel returns, and inflate and bind go through ViewDataBinding with the default
 * component.
 */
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

public abstract class FragmentContentDetailsBinding extends ViewDataBinding {
  public static final int NONE;

  public ContentDetailsViewModel mViewModel;

  public final FloatingActionButton calendarFab;

  public final ImageView backImage;

  public final MaterialButton dateButton;

  public final RelativeLayout fileLayout;

  public final TextView fileNameText;

  public final TextView fileSizeText;

  public final TextView fileTypeText;

  public final ImageView headerImage;

  public final ImageView videoImage;

  public final CardView videoCard;

  public final TextView textBelowVideoText;

  public final RecyclerView interviewPartsList;

  public final ImageView likeImage;

  public final TextView subtitleText;

  public final TextView textAboveVideoText;

  public final MaterialButton timeButton;

  public final TextView titleText;

  public final ConstraintLayout imagesLayout;

  public final TextView imagesTitleText;

  static {
    NONE = 0;
  }

  public FragmentContentDetailsBinding(Object _bindingComponent, View _root,
      FloatingActionButton calendarFab, ImageView backImage, MaterialButton dateButton,
      RelativeLayout fileLayout, TextView fileNameText, TextView fileSizeText, TextView fileTypeText,
      ImageView headerImage, ImageView videoImage, CardView videoCard, TextView textBelowVideoText,
      RecyclerView interviewPartsList, ImageView likeImage, TextView subtitleText, TextView textAboveVideoText,
      MaterialButton timeButton, TextView titleText, ConstraintLayout imagesLayout,
      TextView imagesTitleText) {
    // 21 is the number of observable local field slots reserved for the implementing class, more
    // than any other binding here, where the count is 0 or 1.
    super(_bindingComponent, _root, 21);
    // The constructor only stores references, so the parameter order must match the order in which
    // the implementing class passes views taken from its bindings array.
    this.calendarFab = calendarFab;
    this.backImage = backImage;
    this.dateButton = dateButton;
    this.fileLayout = fileLayout;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.fileTypeText = fileTypeText;
    this.headerImage = headerImage;
    this.videoImage = videoImage;
    this.videoCard = videoCard;
    this.textBelowVideoText = textBelowVideoText;
    this.interviewPartsList = interviewPartsList;
    this.likeImage = likeImage;
    this.subtitleText = subtitleText;
    this.textAboveVideoText = textAboveVideoText;
    this.timeButton = timeButton;
    this.titleText = titleText;
    this.imagesLayout = imagesLayout;
    this.imagesTitleText = imagesTitleText;
  }

  public abstract void setViewModel(ContentDetailsViewModel viewModel);

  public ContentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentContentDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent is used only to build layout params for the inflated
    // root; with true the root is added to it.
    return ViewDataBinding.<FragmentContentDetailsBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.fragment_content_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentDetailsBinding bind(View view) {
    // bind expects a view already inflated from fragment_content_details and casts what
    // ViewDataBinding.bind returns for it.
    return (FragmentContentDetailsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.fragment_content_details);
  }
}
