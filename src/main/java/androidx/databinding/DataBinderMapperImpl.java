package androidx.databinding;

/** Normally generated: the mapper DataBindingUtil loads, adding this module's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_tool_152.DataBinderMapperImpl());
    }
}
