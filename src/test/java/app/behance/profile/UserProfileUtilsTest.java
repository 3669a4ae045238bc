/*
 * Tests the avatar lookup against a local HTTP server started on the port of the behance_base_url
 * resource, which serves files from stubs/localserver/data. Each test first clears the shared
 * image-URL cache so that an earlier lookup cannot answer for a later one, and stops the server
 * afterwards. The success test then stops the server itself, so its last lookup can only be
 * answered from the cache.
 */
package app.behance.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import androidx.core.util.Pair;

import com.vallevex.photoswithtattoos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.concurrent.TimeUnit;

import localserver.AppServer;

/** Behance avatars from the local server at the behance_base_url setting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserProfileUtilsTest {

    private AppServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        UserProfileUtils.getImageUrlCache().clear();
        base = RuntimeEnvironment.getApplication().getString(R.string.behance_base_url);
        // The port is read from the same URL the app requests, so the app's calls reach this
        // server without any other setup.
        server = new AppServer(Uri.parse(base).getPort(), new File("stubs/localserver/data"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Pair<String, Integer> avatar(String userId) {
        // The ten-second timeout makes a request that never answers fail the test instead of
        // blocking it, and single() requires exactly one emitted pair.
        return UserProfileUtils.fetchUserImageUrl(userId).timeout(10, TimeUnit.SECONDS).toBlocking().single();
    }

    @Test
    public void theAvatarUrlComesWithItsSizeAndIsCachedPerUrl() {
        assertEquals(Pair.create(base + "images/avatar_276.png", 276), avatar("tattooartist"));
        // without a 276-pixel image, the last one listed
        assertEquals(Pair.create(base + "images/avatar_138.png", 138), avatar("inkfan"));

        // With the server stopped, the next lookup can only succeed if the URL from the first call
        // was cached.
        server.stop();
        assertEquals(base + "images/avatar_276.png", UserProfileUtils.fetchImageUrl("tattooartist").toBlocking().single());
    }

    @Test
    public void anUnknownUserIsAnErrorAndIsNotCached() {
        try {
            UserProfileUtils.fetchImageUrl("nobody").timeout(10, TimeUnit.SECONDS).toBlocking().single();
            fail("no avatar for an unknown user");
        } catch (RuntimeException expected) {
        }
        // A failed lookup must leave no entry behind, so a retry goes back to the network.
        assertTrue(UserProfileUtils.getImageUrlCache().isEmpty());
    }
}
