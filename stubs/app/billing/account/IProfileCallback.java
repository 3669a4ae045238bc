/*
 * Stand-in for the Adobe Creative SDK's profile-change callback binder type (not served by any
 * reachable registry).
 */
package app.billing.account;

import android.os.IInterface;

public interface IProfileCallback extends IInterface {
}
