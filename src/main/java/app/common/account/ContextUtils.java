package app.common.account;

import android.content.Context;

/**
 * The user's entitlement. No billing service is reachable in this build (a plain stand-in), so
 * no user is premium.
 */
public class ContextUtils {

    public static boolean isPremiumUser(Context context) {
        return false;
    }
}
