package android.databinding;

/**
 * The component type that every binding class names. The app declares no binding adapters of its
 * own, so it has no members.
 */
public interface DataBindingComponent {
}
