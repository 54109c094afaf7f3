package androidx.databinding;

/**
 * DataBindingUtil does `static DataBinderMapper sMapper = new DataBinderMapperImpl()` with THIS
 * class name (androidx.databinding.DataBinderMapperImpl). It is not in databinding-runtime.aar:
 * the data-binding compiler writes it into the app. MergedDataBinderMapper.addMapper() also adds
 * the mapper's collectDependencies() (here: the baseAdapters mapper from databinding-adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvalix.leaves.DataBinderMapperImpl());
    }
}
