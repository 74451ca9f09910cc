package androidx.databinding;

/**
 * The app's data-binding component. Every binding adapter of the app is static, so it has no
 * adapter getters.
 */
public interface DataBindingComponent {
}
