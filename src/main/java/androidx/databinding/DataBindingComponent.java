package androidx.databinding;

/** Written by the data-binding compiler for each app; this app declares no binding adapters on it. */
public interface DataBindingComponent {
}
