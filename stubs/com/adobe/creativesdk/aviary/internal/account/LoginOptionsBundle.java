/*
 * Stand-in for the Adobe Creative SDK's sign-in options (not served by any reachable registry): a
 * parcelable bundle of where the sign-in started from and for which pack.
 */
package com.adobe.creativesdk.aviary.internal.account;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LoginOptionsBundle implements Parcelable {
    public static final Creator<LoginOptionsBundle> CREATOR = new Creator<LoginOptionsBundle>() {
        @Override
        public LoginOptionsBundle createFromParcel(Parcel in) {
            return new LoginOptionsBundle(in.readBundle(LoginOptionsBundle.class.getClassLoader()));
        }

        @Override
        public LoginOptionsBundle[] newArray(int size) {
            return new LoginOptionsBundle[size];
        }
    };

    private final Bundle bundle;

    public LoginOptionsBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** A string option. */
    public String getString(String key) {
        return bundle.getString(key);
    }

    /** A string option, empty when not set. */
    public String getStringOrEmpty(String key) {
        return bundle.getString(key, "");
    }

    /** The pack the sign-in is for. */
    public String getIdentifier() {
        return bundle.getString("identifier");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }
}
