/*
 * Has no fields or methods; its shared INSTANCE serves only as a value with no state of its own.
 */
package ads.core;

public final class Marker {

    public static final Marker INSTANCE = new Marker();
}
