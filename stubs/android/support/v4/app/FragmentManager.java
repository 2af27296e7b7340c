// Stand-in for the support-library class android.support.v4.app.FragmentManager (not served here). Glide 3.7
// names it in overloads such as Glide.with(...); the app uses AndroidX, so nothing is an instance
// of it and this empty class only lets those signatures resolve.
package android.support.v4.app;

/**
 * Concrete here; the support FragmentManager is abstract.
 */
public class FragmentManager {
}
