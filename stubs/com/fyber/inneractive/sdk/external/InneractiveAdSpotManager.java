/*
 * Stand-in for the Inneractive SDK's ad spot factory.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdSpotManager {

    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        return new InneractiveAdSpot();
    }
}
