/*
 * Stands in for the device's image media store as a content provider over an in-memory list of
 * files. insert records a file under the cache "media" folder and hands back a URI ending in its
 * 1-based id. query returns either every row or only the row whose id matches. openFile opens the
 * file behind an id. onCreate must run before insert, because it sets the folder that inserted
 * files go into; delete and update leave the list alone.
 */
package com.bridetor.photoeditor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store in the tests: row n is the n-th file, in its folder's bucket. */
public class FakeMediaStore extends ContentProvider {

    /**
     * The file at index i is the row with id i + 1, and insert only ever appends, so ids stay
     * stable for the whole test.
     */
    public final List<File> files = new ArrayList<>();
    public File folder;

    @Override
    public boolean onCreate() {
        folder = new File(getContext().getCacheDir(), "media");
        // mkdirs returns false when the folder already exists, so the isDirectory check still
        // reports success for a cache folder left over from earlier.
        return folder.mkdirs() || folder.isDirectory();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // If the projection holds the caller's own columns, RowBuilder.add(column, value) skips
        // any column not in it.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        for (int i = 0; i < files.size(); i++) {
            // A URI ending in "media" lists every row, and the check short-circuits before parseId
            // sees a non-numeric segment; otherwise only the matching id is listed, so
            // ".../media/2" gives the row for index 1.
            if (uri.getLastPathSegment().equals("media") || ContentUris.parseId(uri) == i + 1) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add(MediaStore.Images.Media._ID, i + 1);
                row.add(MediaStore.Images.Media.DATA, files.get(i).getAbsolutePath());
                // The bucket is the parent folder's name, which is "media" for every inserted
                // file.
                row.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, files.get(i).getParentFile().getName());
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the path is recorded here; the file itself comes into being when it is first opened
        // for writing.
        files.add(new File(folder, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)));
        // The id is the new list size, so the first insert returns id 1.
        return ContentUris.withAppendedId(uri, files.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Id 1 maps to index 0, and an id beyond the list throws IndexOutOfBoundsException;
        // parseMode turns a mode string such as "w" or "r" into open flags.
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports JPEG, whatever the stored file holds.
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports that no rows were removed, and the list stays as it is.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports that no rows were changed.
        return 0;
    }
}
