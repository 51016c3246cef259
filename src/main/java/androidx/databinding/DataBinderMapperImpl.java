package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name; it delegates to the module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renbera.bkdm.DataBinderMapperImpl());
  }
}
