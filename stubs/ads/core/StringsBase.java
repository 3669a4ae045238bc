/*
 * The empty base of the Ogury SDK's shaded Kotlin string helpers (ExtendedBase, StringsKt); the
 * stdlib's own facade parts can't be extended.
 */
package ads.core;

public class StringsBase {
}
