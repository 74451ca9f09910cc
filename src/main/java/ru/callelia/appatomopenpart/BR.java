package ru.callelia.appatomopenpart;

/**
 * Variable ids of the section's data-binding layouts; the same numbering as ru.callelia.mobile.BR.
 * activity (the screen's shared view model) and viewModel (the cell's) are the names the screens use.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int contentVM = 1;

  public static final int imageVM = 2;

  public static final int interviewPartVM = 3;

  public static final int questionVM = 4;

  public static final int sliderImagesVM = 5;

  public static final int storiesVM = 6;

  public static final int theBestForYouVM = 7;

  public static final int viewModel = 8;

  public static final int vm = 8;

  public static final int voteAnswerVM = 9;

  public static final int voteTitleVM = 10;
}
