/*
 * Chooses where the device id is kept. It uses the file-based provider when the files directory is
 * readable and writable, and the SharedPreferences provider otherwise, or when reading or writing
 * the file throws IOException.
 */
package device.identity;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class IdentityProviders {

    public static boolean isStorageAvailable(Context context) {
        final File files = context.getFilesDir();

        return files != null && files.canRead() && files.canWrite();
    }

    public static IdentityProvider create(Context context) {
        if (isStorageAvailable(context)) {
            try {
                return new FileIdentityProvider(context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return new PreferencesIdentityProvider(context);
    }

    public abstract static class IdentityProvider {
        public abstract String getId();

        /**
         * Random version 4 UUID, used by both providers for new ids.
         */
        public final UUID newUuid() {
            return UUID.randomUUID();
        }
    }
}
