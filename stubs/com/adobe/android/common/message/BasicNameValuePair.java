/*
 * Stand-in for the Adobe Creative SDK's name/value pair (a request parameter), which no registry
 * serves.
 */
package com.adobe.android.common.message;

public final class BasicNameValuePair {

    private final String name;
    private final String value;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
