package androidx.databinding;

/**
 * Normally generated: one getter per binding adapter class; the app declares none.
 */
public interface DataBindingComponent {
}
