package android.databinding;

import android.view.View;

/**
 * The mapper that data binding library 1.3.1 creates with {@code new DataBinderMapper()}. It hands
 * every call to DataBinderMapperImpl, which extends it and holds the app's tables.
 */
public class DataBinderMapper {
    /**
     * Read by ViewDataBinding; the manifest's minSdkVersion.
     */
    static int TARGET_MIN_SDK = 17;

    private DataBinderMapper impl;

    /**
     * Creates DataBinderMapperImpl on the first call and returns that same instance on every later
     * call. Nothing here locks, so two threads making the first call at once could each create
     * one.
     */
    private DataBinderMapper impl() {
        if (impl == null)
            impl = new DataBinderMapperImpl();
        return impl;
    }

    /**
     * All four methods pass their arguments through unchanged. This class adds no behaviour beyond
     * creating the delegate.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int localId) {
        return impl().convertBrIdToString(localId);
    }
}
