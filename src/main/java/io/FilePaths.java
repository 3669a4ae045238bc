package io;

/**
 * Path helpers.
 */
public final class FilePaths {

    /**
     * The last segment of a path: "a/b/photo.png" gives "photo.png".
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
