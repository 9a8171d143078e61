package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads (normally generated): the app's mapper and, through its
 * dependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new flc.ast.DataBinderMapperImpl());
  }
}
