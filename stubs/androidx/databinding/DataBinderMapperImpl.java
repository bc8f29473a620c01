// Stand-in for androidx.databinding.DataBinderMapperImpl, which the databinding compiler generates for the app
// module: it merges the app's own mapper, loaded by name so that this runtime compiles without it.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "jp.co.pridavia.okuru.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binder mapper " + APP_MAPPER + " is missing", e);
        }
    }
}
