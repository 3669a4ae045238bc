/*
 * Stand-in for the Ogury SDK's dispatch setting: sequential (one event per call) or not.
 */
package ads.core;

public final class DispatchConfig {

    private final boolean sequential;

    public DispatchConfig(boolean sequential) {
        this.sequential = sequential;
    }

    public boolean isSequential() {
        return sequential;
    }
}
