package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil creates: it joins the mapper of each
 * module that holds layouts; each of those adds the libraries it depends on. A module is looked
 * up by name, so the mappers of the modules that are built serve while others are not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULES = {
        "com.brarivia.hayloufun.DataBinderMapperImpl",
        "com.caldatro.module_login.DataBinderMapperImpl",
        "com.caldatro.module_home.DataBinderMapperImpl",
        "com.caldatro.module_health.DataBinderMapperImpl",
        "com.caldatro.module_device.DataBinderMapperImpl",
        "com.caldatro.module_watch.DataBinderMapperImpl",
        "com.caldatro.lib_bluetooth.DataBinderMapperImpl",
        "com.caldatro.alnovan.DataBinderMapperImpl",
        "com.example.module_mine.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String module : MODULES) {
            try {
                addMapper((DataBinderMapper) Class.forName(module).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
                // a module of scripts/not-built.txt
            }
        }
    }
}
