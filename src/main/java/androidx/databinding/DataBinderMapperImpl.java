package androidx.databinding;

/**
 * The app's mapper: DataBindingUtil asks it for every layout. Each package's mapper is added here
 * once it is in the build; a mapper brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galbedex.base.DataBinderMapperImpl());
    addMapper(new com.galbedex.module.fortune.DataBinderMapperImpl());
    addMapper(new com.galbedex.module.video.DataBinderMapperImpl());
    addMapper(new com.galbedex.module.me.DataBinderMapperImpl());
    addMapper(new com.galbedex.module.test.DataBinderMapperImpl());
    addMapper(new com.galbedex.module.calendar.DataBinderMapperImpl());
    addMapper(new com.galbedex.weather.DataBinderMapperImpl());
    addMapper(new com.galbedex.calendar.DataBinderMapperImpl());
    addMapper(new com.jaldalin.app.calendar.DataBinderMapperImpl());
  }
}
