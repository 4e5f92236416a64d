// Stand-in for the data-binding runtime (androidx.databinding), which no registry serves:
// the component interface generated binding adapters would hang on. This app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
