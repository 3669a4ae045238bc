/*
 * Checks IdentityProviders.create. A second call returns the same UUID id, which is stored in the
 * file ab/.alpha-beta under the files folder. When a plain file already holds the name "ab", the
 * provider is a PreferencesIdentityProvider that keeps the id under "ab-uuid" in the "alphabeta"
 * preferences.
 */
package device.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class IdentityProvidersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theSameIdComesBackFromItsFile() throws Exception {
        String id = IdentityProviders.create(context).getId();
        assertEquals(id, IdentityProviders.create(context).getId());
        assertEquals(id, new String(Files.readAllBytes(new File(context.getFilesDir(), "ab/.alpha-beta").toPath())));
        // Throws IllegalArgumentException if the id is not in UUID form, which fails the test.
        UUID.fromString(id);
    }

    @Test
    public void withoutItsFolderTheIdLivesInThePreferences() throws Exception {
        // A file in the folder's place keeps the folder from being made, which forces the
        // preferences fallback.
        assertTrue(new File(context.getFilesDir(), "ab").createNewFile()); // a file where the folder goes
        IdentityProviders.IdentityProvider provider = IdentityProviders.create(context);
        assertTrue(provider instanceof PreferencesIdentityProvider);
        assertEquals(provider.getId(), IdentityProviders.create(context).getId());
        assertEquals(provider.getId(), context.getSharedPreferences("alphabeta", Context.MODE_PRIVATE).getString("ab-uuid", null));
    }
}
