package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the mapper of the data binding library's base adapters (not served by any
 * registry), which the app's mapper lists as its dependency. The library has no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
