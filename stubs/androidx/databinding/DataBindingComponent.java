// Stands in for androidx.databinding.DataBindingComponent of the data binding runtime (androidx.databinding:databinding-runtime/-common/-adapters, not
// served at 4.2.2/7.1.3).
package androidx.databinding;

/** Supplies binding adapters that are instance methods; the generated code passes it through. */
public interface DataBindingComponent {
}
