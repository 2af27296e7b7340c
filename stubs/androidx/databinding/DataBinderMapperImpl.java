// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates in the app module: it merges the app's own mapper (com.sk.weichat.DataBinderMapperImpl)
// with the mappers that one depends on.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sk.weichat.DataBinderMapperImpl());
    }
}
