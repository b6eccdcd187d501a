package androidx.databinding;

/** Normally generated: the app declares no binding adapters. */
public interface DataBindingComponent {
}
