package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
 * Maps a layout (by resource id or root tag) to its generated binding class. Each module that uses
 * data binding has one; they are joined by MergedDataBinderMapper.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a layout whose root is view, or null if the layout is not one of this
     * mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Same as above for layouts with several root views (a merge root).
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * The layout resource id for a root tag such as "layout/activity_main_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id, or null if unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the modules this one depends on; none by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
