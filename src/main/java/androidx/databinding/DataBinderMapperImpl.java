package androidx.databinding;

/**
 * The app's mapper: DataBindingUtil asks it for every layout. Each package's mapper is added here
 * once it is in the build; a mapper brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galbedex.base.DataBinderMapperImpl());
    addMapper(new com.galbedex.weather.DataBinderMapperImpl());
  }
}
