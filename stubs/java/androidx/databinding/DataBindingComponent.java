package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
 * Supplies binding adapter instances to the bindings. The app declares no instance adapters, so it
 * has no members; bindings receive it as an opaque component (null by default).
 */
public interface DataBindingComponent {
}
