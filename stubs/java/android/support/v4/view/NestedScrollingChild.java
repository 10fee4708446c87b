// Stand-in for the old support library's android.support.v4.view.NestedScrollingChild, which refresh-layout-kernel 2.0.5
// tests views against: androidx's interface under the old name (androidx views are not instances of it).
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
