/*
 * Checks that ReachabilityHolder counts its users around one shared reachability instance and
 * drops that instance when the count returns to zero. The static isReachable reads the device's
 * connectivity directly, without any acquired instance.
 */
package app.network.reachability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReachabilityHolderTest {

    @Test
    public void sharesOneReachabilityAmongItsUsersAndReadsTheDevice() {
        AdobeNetworkReachability first = ReachabilityHolder.acquire();
        // A second acquire returns the same instance and raises the count to 2.
        assertSame(first, ReachabilityHolder.acquire());
        assertEquals(2, ReachabilityHolder.referenceCount);
        assertTrue(first.isReachable());
        ReachabilityHolder.release();
        ReachabilityHolder.release();
        // The second release brings the count to zero, and the shared instance is dropped.
        assertNull(ReachabilityHolder.reachability);
        // The static check still answers with nothing acquired.
        assertTrue(ReachabilityHolder.isReachable());
        assertEquals(0, ReachabilityHolder.referenceCount);
    }

    @Test
    public void withNoNetworkItIsNotReachable() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the holder reports the device as unreachable.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(ReachabilityHolder.isReachable());
    }
}
