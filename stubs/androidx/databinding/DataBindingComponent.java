/*
 * Stand-in for androidx.databinding's runtime (only on Google's repository, which this build cannot
 * reach): the component interface bindings are created with.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
