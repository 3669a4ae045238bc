/*
 * Stand-in for the Adobe Creative SDK's licence-change callback binder type (not served by any
 * reachable registry).
 */
package app.billing.account;

import android.os.IInterface;

public interface ILicenseCallback extends IInterface {
}
