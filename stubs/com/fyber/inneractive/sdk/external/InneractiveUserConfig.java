/*
 * Stand-in for the Inneractive SDK's user data of an ad request.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveUserConfig {

    public enum Gender {
        MALE, FEMALE
    }

    private int age;
    private Gender gender;

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
