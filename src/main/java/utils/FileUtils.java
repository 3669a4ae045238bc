package utils;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {

    /**
     * Creates the folders a file at filePath needs.
     */
    public static void prepareFilePath(String filePath) {
        File parent = new File(filePath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }
}
