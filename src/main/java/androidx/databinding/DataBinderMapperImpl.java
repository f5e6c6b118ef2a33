package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges this app's mapper and, through its dependencies,
 * the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // DataBindingUtil finds this app's layouts only through the mapper added here.
    addMapper(new com.evverix.evverix.AppDataBinderMapper());
  }
}
