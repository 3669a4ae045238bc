/*
 * Saves bitmaps as image files in app storage, keeps a numbered PNG undo history in an external
 * "_history" folder, and collects tattoo image URIs either from bundled assets or from per-name
 * folders under an external "tattoos" folder. saveHistoryBitmap prunes every history entry at or
 * above its index before writing, so history stays a run ending at the newest save. unzipTattoos
 * lists a pack, extracts any zip files it finds in place, deletes them, and lists again. decodeUri
 * reads http, asset or content URIs into a Bitmap and returns null on any failure.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.vallevex.photoswithtattoos.service.DownloadTattooPackService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ImageFiles
{
    public static Uri saveCurrentImage(Context context, Bitmap bitmap)
    {
        return saveBitmap(context, bitmap, "", "current.png");
    }

    /**
     * type names a subfolder of the app's external files directory and path is the file name
     * inside it; the folder is created on demand.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String type, String path)
    {
        File dir = context.getExternalFilesDir(type);

        if(!dir.exists())
        {
            dir.mkdirs();
        }

        File file = new File(dir.getAbsolutePath(), path);
        FileOutputStream fOut;

        // An IOException is only logged, and the Uri of the target file is still returned, so a
        // caller may receive a Uri to a missing or partly written file.
        try
        {
            fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();

            Log.e("EditorActivity", "saving1 filename: " + path);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        Log.e("EditorActivity", "saving2 filename: " + path);

        return Uri.fromFile(file);
    }


    /**
     * Only the extension of sourcePath is used: "/x/photo.JPG" gives path "photo.JPG" and type
     * "JPG", which picks the JPEG branch. Any other extension writes no bytes and leaves an empty
     * temp file.
     */
    public static Uri saveToTempFile(Context context, Bitmap bitmap, String sourcePath)
    {
        // get type
        String path = sourcePath.substring(sourcePath.lastIndexOf("/") + 1);
        String type = path.substring(path.lastIndexOf(".") + 1);
        File dir = context.getFilesDir();

        File bmpFile = null;

        try
        {
            // The prefix is the current time in milliseconds, which always meets createTempFile's
            // three-character minimum; the file lives in internal storage, not external.
            bmpFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), "." + type, dir);
            FileOutputStream bos = new FileOutputStream(bmpFile);

            if(type.equalsIgnoreCase("png"))
            {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            }
            else if(type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("jpg"))
            {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            }

            bos.flush();
            bos.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // The result is null only when createTempFile itself threw; a later write failure still
        // returns the file's Uri.
        return bmpFile != null ? Uri.fromFile(bmpFile) : null;
    }

    /**
     * Upper-cases only the first character, so "abc" becomes "Abc"; null and empty strings come
     * back unchanged.
     */
    public static String capitalize(String s)
    {
        if(s == null || s.length() == 0)
            return s;

        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static void clearHistory(Context context)
    {
        pruneHistory(context, null);
    }

    /**
     * A null pruneIndex deletes every file; otherwise it deletes files whose numeric name is at
     * least pruneIndex. With 0.png to 4.png and pruneIndex 2, files 2, 3 and 4 go and 0 and 1
     * stay. Names that do not parse keep index -1, so they are removed only when pruneIndex is
     * null or negative.
     */
    public static void pruneHistory(Context context, Integer pruneIndex)
    {
        File dir = context.getExternalFilesDir("_history");

        if(!dir.exists())
        {
            dir.mkdirs();
        }

        // listFiles returns null when the path is not a readable directory, and the loop below
        // would throw on it.
        if(dir.listFiles() == null)
            return;

        for(File f: dir.listFiles())
        {
            String number = f.getName().replace(".png", "");
            int fileIndex = -1;

            try
            {
                fileIndex = Integer.parseInt(number);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }

            if(pruneIndex == null || pruneIndex <= fileIndex)
            {
                Log.e("EditorActivity", "Deleting: " + f.getName());

                f.delete();
            }
        }
    }

    public static void startTattooDownload(Context context, String name, String zipUrl)
    {
        DownloadTattooPackService.startDownload(context, zipUrl, name);
    }

    public static ArrayList<Uri> listAssetUris(AssetManager assetManager, String directoryPath)
    {
        ArrayList<Uri> result = new ArrayList<>();

        try
        {
            String[] list = assetManager.list(directoryPath);

            if(list == null)
                return result;

            for (String file : list)
            {
                result.add(Uri.parse("file:///android_asset/" + directoryPath + File.separator + file)); // no recursion
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null when no history file exists for that index, which lets callers detect the ends
     * of the history.
     */
    public static Uri getHistoryUri(Context context, int index)
    {
        File dir = context.getExternalFilesDir("_history");

        if(!dir.exists())
        {
            dir.mkdirs();
        }

        File file = new File(dir, index + ".png");

        if (file.exists())
        {
            return Uri.fromFile(file);
        }
        else
        {
            return null;
        }
    }

    /**
     * Creates both the tattoos root and the named folder on every call, so callers always get an
     * existing directory path.
     */
    public static String getTattooDir(Context context, String name)
    {
        File tattooDir = context.getExternalFilesDir("tattoos");

        if(!tattooDir.exists())
        {
            tattooDir.mkdirs();
        }

        File folder = new File(tattooDir, name);

        if (!folder.exists())
        {
            folder.mkdirs();
        }

        return folder.getAbsolutePath();
    }

    public static ArrayList<Uri> listTattooUris(Context context, String name)
    {
        File directory = new File( getTattooDir(context, name) );
        File[] files = directory.listFiles();

        ArrayList<Uri> result = new ArrayList<>();

        if(files == null)
            return result;

        for (File file : files)
        {
            result.add(Uri.fromFile(file));
        }
        return result;
    }



    /**
     * Bundled assets take precedence; the downloaded folder is consulted only when the asset
     * folder is empty or missing.
     */
    public static ArrayList<Uri> getTattooUris(Activity activity, String name)
    {
        ArrayList<Uri> tattooUris  = ImageFiles.listAssetUris(activity.getAssets(), "tattoos" + File.separator + name);

        if(tattooUris.size() == 0)
        {
            tattooUris.addAll(ImageFiles.listTattooUris(activity, name));
        }

        return tattooUris;
    }

    /**
     * A zip is deleted only after unzip reports success, and the list is rebuilt only when at
     * least one archive was extracted, so the result then holds the extracted images instead of
     * the zip.
     */
    public static ArrayList<Uri> unzipTattoos(Activity activity, String name)
    {
        ArrayList<Uri> uris = getTattooUris(activity, name);

        boolean zipFound = false;

        for(Uri uri: uris)
        {
            String lastSegment = uri.getLastPathSegment();

            if (lastSegment != null && lastSegment.endsWith(".zip"))
            {
                File f = new File(uri.getPath());

                if(unzip(f.getAbsolutePath(), f.getParent()))
                {
                    f.delete();
                    zipFound = true;
                }
            }
        }

        if(zipFound)
            uris = getTattooUris(activity, name);

        return uris;
    }

    public static boolean hasCamera(Context context)
    {
        if(isContextNull(context))
            return false;

        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }


    /**
     * isDestroyed exists only from API 17, so on older devices only a null activity or isFinishing
     * counts as gone.
     */
    public static boolean isActivityGone(Activity activity)
    {
        boolean gone = false;

        if(activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            gone = activity.isDestroyed();
        }

        return activity == null || gone || activity.isFinishing();
    }

    /**
     * With history 0 to 5 and a save at index 3, files 3, 4 and 5 are deleted and a new 3.png is
     * written, so entries past the current step are discarded.
     */
    public static Uri saveHistoryBitmap(Context context, Bitmap bitmap, int index)
    {
        // Prune when saving
        pruneHistory(context, index);

        return saveBitmap(context, bitmap, "_history", index + ".png");
    }




    /**
     * Extracts only file entries, flat into destination; directory entries are skipped, so an
     * entry whose parent folder does not exist makes FileOutputStream throw and the method returns
     * false.
     */
    public static boolean unzip(String source, String destination)
    {
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;

        try
        {
            FileInputStream fileInputStream = new FileInputStream(source);
            zipInputStream = new ZipInputStream(fileInputStream);
            ZipEntry zipEntry = null;

            byte[] buf = new byte[1024];
            // The trailing separator keeps the prefix check from accepting a sibling folder: with
            // destination "/a/tattoos", "/a/tattoos2/x.png" does not start with "/a/tattoos/".
            String destinationRoot = new File(destination).getCanonicalPath() + File.separator;

            while ((zipEntry = zipInputStream.getNextEntry()) != null)
            {
                if (!zipEntry.isDirectory())
                {
                    String outPath = destination + File.separator + zipEntry.getName();

                    // Skip entries that would be written outside the destination folder
                    if (!new File(outPath).getCanonicalPath().startsWith(destinationRoot))
                    {
                        zipInputStream.closeEntry();
                        continue;
                    }

                    // The same field is reused for each entry so the finally block can close
                    // whichever output stream was open when an exception hit.
                    fileOutputStream = new FileOutputStream(outPath);
                    int bytesRead;

                    while ((bytesRead = zipInputStream.read(buf)) != -1)
                    {
                        fileOutputStream.write(buf, 0, bytesRead);
                    }

                    fileOutputStream.close();
                    zipInputStream.closeEntry();
                }
            }

            zipInputStream.close();
            // true means every entry was read; files already written stay on disk if a later entry
            // fails.
            return true;
        }
        catch (Exception e) {

            e.printStackTrace();
            return false;
        }
        finally
        {
            io.Streams.closeInputQuietly(zipInputStream);
            io.Streams.closeOutputQuietly(fileOutputStream);
        }
    }

    public static Bitmap decodeUri(Context context, Uri selectedImage, BitmapFactory.Options options) {
        if(selectedImage == null)
            return null;

        if(isContextNull(context))
            return null;

        try {
            // Open an input stream
            InputStream stream;

            // startsWith("http") matches both http and https. For asset URIs, substring(15) strips
            // the 15-character "/android_asset/" prefix, so "/android_asset/tattoos/a/x.png" opens
            // "tattoos/a/x.png".
            if (selectedImage.getScheme() != null && selectedImage.getScheme().startsWith("http"))
            {
                // if it's server link
                stream = new URL(selectedImage.toString()).openStream();
            }
            else if (selectedImage.getPath() != null && selectedImage.getPath().startsWith("/android_asset/"))
            {
                // if it's asset link
                stream = context.getAssets().open(selectedImage.getPath().substring(15));

            }
            else
            {
                // Every other scheme, such as content or file, goes through the ContentResolver.
                stream = context.getContentResolver().openInputStream(selectedImage);
            }

            try
            {
                // When options has inJustDecodeBounds set, decodeStream fills only the size fields
                // and returns null.
                return BitmapFactory.decodeStream(stream, null, options);
            }
            finally
            {
                io.Streams.closeInputQuietly(stream);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }


        // Reached only after an exception, so null also covers network, missing-asset and decode
        // failures.
        return null;
    }


    public static boolean isContextNull(Context context)
    {
        return context == null;
    }
}
