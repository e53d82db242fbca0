package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil creates: it joins the mapper of each
 * module that holds layouts; each of those adds the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarivia.hayloufun.DataBinderMapperImpl());
        addMapper(new com.caldatro.module_login.DataBinderMapperImpl());
        addMapper(new com.caldatro.module_home.DataBinderMapperImpl());
        addMapper(new com.caldatro.module_health.DataBinderMapperImpl());
        addMapper(new com.caldatro.module_device.DataBinderMapperImpl());
        addMapper(new com.caldatro.module_watch.DataBinderMapperImpl());
        addMapper(new com.caldatro.lib_bluetooth.DataBinderMapperImpl());
        addMapper(new com.example.module_mine.DataBinderMapperImpl());
    }
}
