// Stand-in for the androidx.databinding runtime: the component type passed through the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
