// Stand-in for the outside common resource module's data-binding mapper: it has no layouts of its own.
package com.valtaza.common.res;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
