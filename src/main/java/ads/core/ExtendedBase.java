/*
 * Empty subclass of StringsBase that adds no members; it is one link in the chain StringsKt
 * inherits through.
 */
package ads.core;

public class ExtendedBase extends StringsBase {}
