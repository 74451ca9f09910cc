package androidx.databinding;

/**
 * The app's merged data-binding mapper, the one DataBindingUtil loads by this name: the app's own
 * mapper and, through its dependencies, the stories/content section's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.callelia.mobile.DataBinderMapperImpl());
  }
}
