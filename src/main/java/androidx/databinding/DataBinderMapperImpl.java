package androidx.databinding;

/** The app's root mapper, which DataBindingUtil instantiates: it hands on to the app's layout mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new rallatia.databinding.LayoutDataBinderMapper());
    }
}
