/*
 * Abstract base with no state; the byte constructor ignores its argument and only runs the
 * no-argument constructor.
 */
package ads.core;

public abstract class ResponseBase {
    public ResponseBase() {
    }

    public ResponseBase(byte marker) {
        this();
    }
}
