/*
 * Stand-in for the Ogury SDK's error event; NO_FILL is the one this stand-in reports.
 */
package ads.core;

public final class ErrorEvent extends AdEvent {

    public static final int NO_FILL = 0;

    private final int error;

    public ErrorEvent(int error) {
        super("error");
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
