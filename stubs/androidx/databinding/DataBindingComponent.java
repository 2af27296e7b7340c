// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served here).
// The data-binding compiler generates this interface with one getter per binding adapter that is
// an instance method; this app's adapters are all static, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
