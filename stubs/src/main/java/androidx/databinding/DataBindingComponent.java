package androidx.databinding;

// Stand-in for the data-binding compiler's generated DataBindingComponent (here, not in the app, so that
// com.chad.library.DataBinderMapperImpl can be compiled with the other stubs).
/**
 * databinding-runtime's classes use this type in their signatures but do not ship it: the
 * data-binding compiler generates it into the app, with one getter per class holding instance
 * (non-static) @BindingAdapter methods. With only static adapters it is empty.
 */
public interface DataBindingComponent {
}
