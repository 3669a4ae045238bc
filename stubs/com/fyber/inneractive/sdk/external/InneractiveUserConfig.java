/*
 * Stand-in for the Inneractive SDK's user data of an ad request; the stand-in serves no ad, so it
 * keeps none.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveUserConfig {

    public enum Gender {
        MALE, FEMALE
    }

    public void setAge(int age) {
    }

    public void setGender(Gender gender) {
    }
}
