/*
 * Stand-in for the Adobe Creative SDK's parcelable user profile (not served by any reachable
 * registry); the sign-in stand-in never sends one.
 */
package com.adobe.creativesdk.aviary.internal.account;

import android.os.Parcel;
import android.os.Parcelable;

public class IAidlAdobeAuthUserProfile implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
