/*
 * Stand-in for the Adobe Creative SDK's billing and sign-in service (a paid store that can't be had
 * here): it is always signed out and unpaid, nothing can make it answer otherwise, and it holds no
 * key.
 */
package com.adobe.creativesdk.aviary;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

import rx.Observable;

public class AdobeImageBillingService {
    private boolean disposed;

    /** Emits the service once it is set up; a disposed service fails. */
    public Observable<AdobeImageBillingService> setupAsync() {
        return Observable.fromCallable(() -> {
            if (disposed) {
                throw new IllegalStateException("billing service disposed");
            }
            return this;
        });
    }

    public Observable<AdobeAccountUserStatus> getUserStatusAsync() {
        return Observable.just(AdobeAccountUserStatus.SIGNED_OUT);
    }

    public void dispose() {
        disposed = true;
    }
}
