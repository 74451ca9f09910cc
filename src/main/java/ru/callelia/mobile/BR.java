/*
 * Holds the integer ids that data binding uses for bindable variables, with _all taking zero;
 * DataBinderMapperImpl maps each of these ids back to its name.
 */
package ru.callelia.mobile;

public class BR {
  public static final int _all = 0;

  public static final int contentVM = 1;

  public static final int imageVM = 2;

  public static final int interviewPartVM = 3;

  public static final int questionVM = 4;

  public static final int sliderImagesVM = 5;

  public static final int storiesVM = 6;

  public static final int theBestForYouVM = 7;

  public static final int vm = 8;

  public static final int voteAnswerVM = 9;

  public static final int voteTitleVM = 10;
}
