/*
 * Provides a per-install identifier stored in a file under the app's private files directory. The
 * constructor reads the file if it exists, or first writes a fresh random UUID to it. Any
 * IOException escapes the constructor, which lets IdentityProviders fall back to preferences.
 */
package device.identity;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class FileIdentityProvider extends IdentityProviders.IdentityProvider {

    public final String id;

    public FileIdentityProvider(Context context) throws IOException {
        this.id = loadOrCreateId(context);
    }

    @Override
    public String getId() {
        return id;
    }

    public final String writeIdFile(File file) throws IOException {
        final String guid = newUuid().toString();

        // Only reached when the file is absent, so the result of createNewFile is not needed. The
        // id is written as platform-default bytes with no trailing newline.
        file.createNewFile();

        final FileOutputStream stream = new FileOutputStream(file);
        stream.write(guid.getBytes());
        stream.flush();
        stream.close();

        return guid;
    }

    public final String loadOrCreateId(Context context) throws IOException {
        final File files = context.getFilesDir();
        final File root = new File(files, "ab");

        if (!root.exists()) {
            root.mkdir();
        }

        final File file = new File(root, ".alpha-beta");

        if (!file.exists()) {
            return writeIdFile(file);
        } else {
            return readIdFile(file);
        }
    }

    public final String readIdFile(File file) throws IOException {
        final FileInputStream stream = new FileInputStream(file);
        final String content = readStream(stream);
        stream.close();

        return content;
    }

    public final String readStream(InputStream stream) throws IOException {
        final StringBuilder builder = new StringBuilder();
        final Scanner scanner = new Scanner(stream);

        // Lines are joined without separators, so a written UUID reads back unchanged and an empty
        // file yields an empty id.
        while (scanner.hasNextLine()) {
            builder.append(scanner.nextLine());
        }

        return builder.toString();
    }
}
