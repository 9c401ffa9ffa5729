// Stand-in for the outside stark framework's data-binding mapper: it has no layouts of its own.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
