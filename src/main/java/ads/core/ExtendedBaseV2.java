/*
 * Adds nothing to ExtendedBase; StringsKt extends it, which passes StringsBase members down to
 * StringsKt.
 */
package ads.core;

public class ExtendedBaseV2 extends ExtendedBase {}
