package androidx.databinding;

/**
 * The app's entry mapper, found by DataBindingUtil; it merges the app module's mapper and, through
 * its dependencies, the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fentador.zhzyj.DataBinderMapperImpl());
  }
}
