/*
 * Resolves this section's data-binding layouts to their binding classes, and back again. A layout
 * resource id is first narrowed to a local number 1–20 through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * root view's tag picks and checks the binding class. In the other direction, a root tag goes to a
 * layout id through InnerLayoutIdLookup, and a variable id goes to its name through InnerBrLookup.
 * Layouts outside this section yield null or 0 rather than an error. collectDependencies names one
 * further mapper. All tables are filled once in static initialisers and are only read afterwards.
 */
package ru.callelia.appatomopenpart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import ru.callelia.appatomopenpart.databinding.*;

/**
 * The section's data-binding layouts, by layout id and root tag, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on that 0 to recognise layouts that are not this section's.
   */
  private static final int LAYOUT_FRAGMENT_CONTENT = 1;

  private static final int LAYOUT_FRAGMENT_CONTENT_DETAILS = 2;

  private static final int LAYOUT_FRAGMENT_SEARCH = 3;

  private static final int LAYOUT_FRAGMENT_SLIDER_STORIES = 4;

  private static final int LAYOUT_FRAGMENT_STORIES = 5;

  private static final int LAYOUT_FRAGMENT_THE_BEST_FOR_YOU = 6;

  private static final int LAYOUT_ITEM_CATEGORY_THE_BEST_FOR_YOU = 7;

  private static final int LAYOUT_ITEM_EVENT = 8;

  private static final int LAYOUT_ITEM_IMAGE = 9;

  private static final int LAYOUT_ITEM_INTERESTING = 10;

  private static final int LAYOUT_ITEM_INTERVIEW_PART = 11;

  private static final int LAYOUT_ITEM_QUESTION = 12;

  private static final int LAYOUT_ITEM_SLIDER_IMAGE = 13;

  private static final int LAYOUT_ITEM_STORIES = 14;

  private static final int LAYOUT_ITEM_STORY_THE_BEST_FOR_YOU = 15;

  private static final int LAYOUT_ITEM_VIDEO_INSTRUCTION = 16;

  private static final int LAYOUT_ITEM_VOTE_ANSWER = 17;

  private static final int LAYOUT_ITEM_VOTE_TITLE = 18;

  private static final int LAYOUT_VIEWING_IMAGE_FRAGMENT = 19;

  /**
   * Adding a layout needs a new number here, an entry in both lookup tables and a case in
   * getDataBinder; without them, getDataBinder returns null for it.
   */
  private static final int LAYOUT_VIEWING_VIDEO_FRAGMENT = 20;

  /**
   * Capacity 20 matches the twenty entries put in the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are resource ids from this section's R class and values are the local numbers; for
    // example, fragment_search maps to 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.fragment_content, LAYOUT_FRAGMENT_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.fragment_content_details, LAYOUT_FRAGMENT_CONTENT_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.fragment_search, LAYOUT_FRAGMENT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.fragment_slider_stories, LAYOUT_FRAGMENT_SLIDER_STORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.fragment_stories, LAYOUT_FRAGMENT_STORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.fragment_the_best_for_you, LAYOUT_FRAGMENT_THE_BEST_FOR_YOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_category_the_best_for_you, LAYOUT_ITEM_CATEGORY_THE_BEST_FOR_YOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_event, LAYOUT_ITEM_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_image, LAYOUT_ITEM_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_interesting, LAYOUT_ITEM_INTERESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_interview_part, LAYOUT_ITEM_INTERVIEW_PART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_question, LAYOUT_ITEM_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_slider_image, LAYOUT_ITEM_SLIDER_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_stories, LAYOUT_ITEM_STORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_story_the_best_for_you, LAYOUT_ITEM_STORY_THE_BEST_FOR_YOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_video_instruction, LAYOUT_ITEM_VIDEO_INSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_vote_answer, LAYOUT_ITEM_VOTE_ANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.item_vote_title, LAYOUT_ITEM_VOTE_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.viewing_image_fragment, LAYOUT_VIEWING_IMAGE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.callelia.appatomopenpart.R.layout.viewing_video_fragment, LAYOUT_VIEWING_VIDEO_FRAGMENT);
  }

  /**
   * Returns a new binding for a root view whose layout belongs to this section, or null when
   * layoutId is not in the table, so a caller holding several mappers can try another.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, so any id from another module skips straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout is known to be this section's, so a foreign view
      // without a tag still gets null instead of an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the table holds has a case here, so for any positive value one case either
      // returns or throws; there is no default.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_CONTENT: {
          // Only the _0 tag of each layout is accepted; equals is called on the constant, so a tag
          // of another type, such as an Integer, fails the match and throws below.
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(view, component);
          }
          // A non-null tag that is not the expected string throws IllegalArgumentException with
          // the received tag in the message, for example a view tagged "foo" passed in as
          // fragment_content.
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CONTENT_DETAILS: {
          if ("layout/fragment_content_details_0".equals(tag)) {
            return new FragmentContentDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_content_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SLIDER_STORIES: {
          if ("layout/fragment_slider_stories_0".equals(tag)) {
            return new FragmentSliderStoriesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_slider_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_STORIES: {
          if ("layout/fragment_stories_0".equals(tag)) {
            return new FragmentStoriesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_THE_BEST_FOR_YOU: {
          if ("layout/fragment_the_best_for_you_0".equals(tag)) {
            return new FragmentTheBestForYouBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_the_best_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CATEGORY_THE_BEST_FOR_YOU: {
          if ("layout/item_category_the_best_for_you_0".equals(tag)) {
            return new ItemCategoryTheBestForYouBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_category_the_best_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_EVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_INTERESTING: {
          if ("layout/item_interesting_0".equals(tag)) {
            return new ItemInterestingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_interesting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_INTERVIEW_PART: {
          if ("layout/item_interview_part_0".equals(tag)) {
            return new ItemInterviewPartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_interview_part is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_QUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            // The binding class name need not follow the layout name: item_question builds
            // ItemStoryQuestionBindingImpl, so a rename must update both the string and the class
            // here.
            return new ItemStoryQuestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SLIDER_IMAGE: {
          if ("layout/item_slider_image_0".equals(tag)) {
            return new ItemSliderImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_slider_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_STORIES: {
          if ("layout/item_stories_0".equals(tag)) {
            return new ItemStoriesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_STORY_THE_BEST_FOR_YOU: {
          if ("layout/item_story_the_best_for_you_0".equals(tag)) {
            return new ItemStoryTheBestForYouBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_story_the_best_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VIDEO_INSTRUCTION: {
          if ("layout/item_video_instruction_0".equals(tag)) {
            return new ItemVideoinstructionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_video_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VOTE_ANSWER: {
          if ("layout/item_vote_answer_0".equals(tag)) {
            // item_vote_answer likewise builds ItemStoryVoteAnswerBindingImpl, and item_vote_title
            // builds ItemStoryVoteTitleBindingImpl.
            return new ItemStoryVoteAnswerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vote_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VOTE_TITLE: {
          if ("layout/item_vote_title_0".equals(tag)) {
            return new ItemStoryVoteTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vote_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWING_IMAGE_FRAGMENT: {
          if ("layout/viewing_image_fragment_0".equals(tag)) {
            return new ViewingImageFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for viewing_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWING_VIDEO_FRAGMENT: {
          if ("layout/viewing_video_fragment_0".equals(tag)) {
            return new ViewingVideoFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for viewing_video_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every matched case returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is checked and
   * bound, and the rest are not looked at here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null rather than indexing out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Reverse of the tag check: a root tag such as "layout/item_event_0" gives R.layout.item_event.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here runs InnerLayoutIdLookup's static block, so that table is built lazily;
    // an unknown tag gets null from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name; ids outside 0–10 return null. BR in this package gives
   * activity and contentVM both the id 1, and viewModel and vm both 8, so converting 1 yields
   * "contentVM" and 8 yields "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names the one mapper this section depends on; a fresh instance is made on each call, and the
   * list's capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the eleven names are built only when convertBrIdToString first reads them;
   * the ids are dense from 0 to 10.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentVM");
      sKeys.put(2, "imageVM");
      sKeys.put(3, "interviewPartVM");
      sKeys.put(4, "questionVM");
      sKeys.put(5, "sliderImagesVM");
      sKeys.put(6, "storiesVM");
      sKeys.put(7, "theBestForYouVM");
      sKeys.put(8, "vm");
      sKeys.put(9, "voteAnswerVM");
      sKeys.put(10, "voteTitleVM");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder; each key must stay identical to the
   * string compared there, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // round-trips: tag to id here, then id to local number there.
      sKeys.put("layout/fragment_content_0", ru.callelia.appatomopenpart.R.layout.fragment_content);
      sKeys.put("layout/fragment_content_details_0", ru.callelia.appatomopenpart.R.layout.fragment_content_details);
      sKeys.put("layout/fragment_search_0", ru.callelia.appatomopenpart.R.layout.fragment_search);
      sKeys.put("layout/fragment_slider_stories_0", ru.callelia.appatomopenpart.R.layout.fragment_slider_stories);
      sKeys.put("layout/fragment_stories_0", ru.callelia.appatomopenpart.R.layout.fragment_stories);
      sKeys.put("layout/fragment_the_best_for_you_0", ru.callelia.appatomopenpart.R.layout.fragment_the_best_for_you);
      sKeys.put("layout/item_category_the_best_for_you_0", ru.callelia.appatomopenpart.R.layout.item_category_the_best_for_you);
      sKeys.put("layout/item_event_0", ru.callelia.appatomopenpart.R.layout.item_event);
      sKeys.put("layout/item_image_0", ru.callelia.appatomopenpart.R.layout.item_image);
      sKeys.put("layout/item_interesting_0", ru.callelia.appatomopenpart.R.layout.item_interesting);
      sKeys.put("layout/item_interview_part_0", ru.callelia.appatomopenpart.R.layout.item_interview_part);
      sKeys.put("layout/item_question_0", ru.callelia.appatomopenpart.R.layout.item_question);
      sKeys.put("layout/item_slider_image_0", ru.callelia.appatomopenpart.R.layout.item_slider_image);
      sKeys.put("layout/item_stories_0", ru.callelia.appatomopenpart.R.layout.item_stories);
      sKeys.put("layout/item_story_the_best_for_you_0", ru.callelia.appatomopenpart.R.layout.item_story_the_best_for_you);
      sKeys.put("layout/item_video_instruction_0", ru.callelia.appatomopenpart.R.layout.item_video_instruction);
      sKeys.put("layout/item_vote_answer_0", ru.callelia.appatomopenpart.R.layout.item_vote_answer);
      sKeys.put("layout/item_vote_title_0", ru.callelia.appatomopenpart.R.layout.item_vote_title);
      sKeys.put("layout/viewing_image_fragment_0", ru.callelia.appatomopenpart.R.layout.viewing_image_fragment);
      sKeys.put("layout/viewing_video_fragment_0", ru.callelia.appatomopenpart.R.layout.viewing_video_fragment);
    }
  }
}
