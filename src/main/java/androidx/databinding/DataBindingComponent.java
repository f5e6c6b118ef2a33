package androidx.databinding;

/**
 * The binding component type the runtime refers to. No layout of this app uses instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
