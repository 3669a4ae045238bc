/*
 * Maps sticker categories to lists of asset paths and decodes any one of those paths into a
 * Bitmap. Each category getter builds and returns a new list of paths, relative to the app's
 * assets folder, in a fixed order. A caller would normally take a path from one of those lists and
 * pass it, with a Context, to loadBitmap. The class keeps no state, caches nothing and needs no
 * setup or call order, so every method can be called on its own at any time.
 */
package app.sticker.asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods, so it is used without an instance and nothing here is shared between
 * calls.
 */
public class StickerAssets {

    /**
     * Opens the asset at assetPath through the Context's AssetManager, decodes it fully at its own
     * size with no decode options, and returns the Bitmap. Every call reads and decodes the file
     * again, so a caller showing the same sticker many times pays for each decode unless it keeps
     * the result. Returns null on any failure, so callers must check for null before drawing or
     * measuring the result.
     */
    public static Bitmap loadBitmap(Context context, String assetPath) {
        try {
            // The path is relative to the assets root, such as "adm_pe_sticker/cat/01.webp", with
            // no leading slash. AssetManager.open throws an IOException when no asset exists at
            // that path, and the catch below turns that into a null result.
            InputStream stream = context.getAssets().open(assetPath);
            // BitmapFactory.decodeStream returns null rather than throwing when the bytes cannot
            // be decoded as an image. That null is passed straight back to the caller, so a
            // missing file and an undecodable file both look the same to callers.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // The stream is closed only after decoding is done, because decodeStream reads from
            // it. The bitmap keeps its own pixel data and does not need the stream afterwards.
            stream.close();
            return bitmap;
        } catch (Exception e) {
            // Catching Exception also covers a null Context or a null path, since either one fails
            // on the first line of the try. No detail about the failure reaches the caller.
            return null;
        }
    }

    /**
     * Returns 53 cat paths named with two digits, 01 to 41 and then 45 to 56, with no entries for
     * 42, 43 or 44. A new ArrayList is built on each call, so a caller can sort, filter or remove
     * items without changing what later calls return. Indexes therefore do not match file numbers
     * past position 40, for example index 41 holds 45.webp.
     */
    public static List<String> getCatStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/cat/01.webp");
        paths.add("adm_pe_sticker/cat/02.webp");
        paths.add("adm_pe_sticker/cat/03.webp");
        paths.add("adm_pe_sticker/cat/04.webp");
        paths.add("adm_pe_sticker/cat/05.webp");
        paths.add("adm_pe_sticker/cat/06.webp");
        paths.add("adm_pe_sticker/cat/07.webp");
        paths.add("adm_pe_sticker/cat/08.webp");
        paths.add("adm_pe_sticker/cat/09.webp");
        paths.add("adm_pe_sticker/cat/10.webp");
        paths.add("adm_pe_sticker/cat/11.webp");
        paths.add("adm_pe_sticker/cat/12.webp");
        paths.add("adm_pe_sticker/cat/13.webp");
        paths.add("adm_pe_sticker/cat/14.webp");
        paths.add("adm_pe_sticker/cat/15.webp");
        paths.add("adm_pe_sticker/cat/16.webp");
        paths.add("adm_pe_sticker/cat/17.webp");
        paths.add("adm_pe_sticker/cat/18.webp");
        paths.add("adm_pe_sticker/cat/19.webp");
        paths.add("adm_pe_sticker/cat/20.webp");
        paths.add("adm_pe_sticker/cat/21.webp");
        paths.add("adm_pe_sticker/cat/22.webp");
        paths.add("adm_pe_sticker/cat/23.webp");
        paths.add("adm_pe_sticker/cat/24.webp");
        paths.add("adm_pe_sticker/cat/25.webp");
        paths.add("adm_pe_sticker/cat/26.webp");
        paths.add("adm_pe_sticker/cat/27.webp");
        paths.add("adm_pe_sticker/cat/28.webp");
        paths.add("adm_pe_sticker/cat/29.webp");
        paths.add("adm_pe_sticker/cat/30.webp");
        paths.add("adm_pe_sticker/cat/31.webp");
        paths.add("adm_pe_sticker/cat/32.webp");
        paths.add("adm_pe_sticker/cat/33.webp");
        paths.add("adm_pe_sticker/cat/34.webp");
        paths.add("adm_pe_sticker/cat/35.webp");
        paths.add("adm_pe_sticker/cat/36.webp");
        paths.add("adm_pe_sticker/cat/37.webp");
        paths.add("adm_pe_sticker/cat/38.webp");
        paths.add("adm_pe_sticker/cat/39.webp");
        paths.add("adm_pe_sticker/cat/40.webp");
        paths.add("adm_pe_sticker/cat/41.webp");
        // This entry follows 41.webp directly. Any code that turns a list position back into a
        // file number has to read the path itself and not add one to the index.
        paths.add("adm_pe_sticker/cat/45.webp");
        paths.add("adm_pe_sticker/cat/46.webp");
        paths.add("adm_pe_sticker/cat/47.webp");
        paths.add("adm_pe_sticker/cat/48.webp");
        paths.add("adm_pe_sticker/cat/49.webp");
        paths.add("adm_pe_sticker/cat/50.webp");
        paths.add("adm_pe_sticker/cat/51.webp");
        paths.add("adm_pe_sticker/cat/52.webp");
        paths.add("adm_pe_sticker/cat/53.webp");
        paths.add("adm_pe_sticker/cat/54.webp");
        paths.add("adm_pe_sticker/cat/55.webp");
        paths.add("adm_pe_sticker/cat/56.webp");
        // The list is returned in the order the paths were added, which is ascending file number
        // for this category.
        return paths;
    }

    /**
     * Returns 53 cheek paths: 01 to 45, then 47 to 54, with no entry for 46. As in every getter
     * here, the result is a new mutable list made on each call, so changes made by one caller are
     * not seen by another.
     */
    public static List<String> getCheekStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/cheek/01.webp");
        paths.add("adm_pe_sticker/cheek/02.webp");
        paths.add("adm_pe_sticker/cheek/03.webp");
        paths.add("adm_pe_sticker/cheek/04.webp");
        paths.add("adm_pe_sticker/cheek/05.webp");
        paths.add("adm_pe_sticker/cheek/06.webp");
        paths.add("adm_pe_sticker/cheek/07.webp");
        paths.add("adm_pe_sticker/cheek/08.webp");
        paths.add("adm_pe_sticker/cheek/09.webp");
        paths.add("adm_pe_sticker/cheek/10.webp");
        paths.add("adm_pe_sticker/cheek/11.webp");
        paths.add("adm_pe_sticker/cheek/12.webp");
        paths.add("adm_pe_sticker/cheek/13.webp");
        paths.add("adm_pe_sticker/cheek/14.webp");
        paths.add("adm_pe_sticker/cheek/15.webp");
        paths.add("adm_pe_sticker/cheek/16.webp");
        paths.add("adm_pe_sticker/cheek/17.webp");
        paths.add("adm_pe_sticker/cheek/18.webp");
        paths.add("adm_pe_sticker/cheek/19.webp");
        paths.add("adm_pe_sticker/cheek/20.webp");
        paths.add("adm_pe_sticker/cheek/21.webp");
        paths.add("adm_pe_sticker/cheek/22.webp");
        paths.add("adm_pe_sticker/cheek/23.webp");
        paths.add("adm_pe_sticker/cheek/24.webp");
        paths.add("adm_pe_sticker/cheek/25.webp");
        paths.add("adm_pe_sticker/cheek/26.webp");
        paths.add("adm_pe_sticker/cheek/27.webp");
        paths.add("adm_pe_sticker/cheek/28.webp");
        paths.add("adm_pe_sticker/cheek/29.webp");
        paths.add("adm_pe_sticker/cheek/30.webp");
        paths.add("adm_pe_sticker/cheek/31.webp");
        paths.add("adm_pe_sticker/cheek/32.webp");
        paths.add("adm_pe_sticker/cheek/33.webp");
        paths.add("adm_pe_sticker/cheek/34.webp");
        paths.add("adm_pe_sticker/cheek/35.webp");
        paths.add("adm_pe_sticker/cheek/36.webp");
        paths.add("adm_pe_sticker/cheek/37.webp");
        paths.add("adm_pe_sticker/cheek/38.webp");
        paths.add("adm_pe_sticker/cheek/39.webp");
        paths.add("adm_pe_sticker/cheek/40.webp");
        paths.add("adm_pe_sticker/cheek/41.webp");
        paths.add("adm_pe_sticker/cheek/42.webp");
        paths.add("adm_pe_sticker/cheek/43.webp");
        paths.add("adm_pe_sticker/cheek/44.webp");
        paths.add("adm_pe_sticker/cheek/45.webp");
        // Here the numbering jumps from 45 to 47, so index 45 holds 47.webp and each later index
        // is two below its file number.
        paths.add("adm_pe_sticker/cheek/47.webp");
        paths.add("adm_pe_sticker/cheek/48.webp");
        paths.add("adm_pe_sticker/cheek/49.webp");
        paths.add("adm_pe_sticker/cheek/50.webp");
        paths.add("adm_pe_sticker/cheek/51.webp");
        paths.add("adm_pe_sticker/cheek/52.webp");
        paths.add("adm_pe_sticker/cheek/53.webp");
        paths.add("adm_pe_sticker/cheek/54.webp");
        // Returns the list in insertion order; its size is 53.
        return paths;
    }

    /**
     * Returns 40 diadem paths, 01 to 40, with no gaps, so the path at index i always ends in the
     * two-digit number i + 1. For example, index 0 is 01.webp and index 39 is 40.webp.
     */
    public static List<String> getDiademStickerPaths() {
        List<String> paths = new ArrayList<>();
        // File names here use two digits with a leading zero, so a path built from a number must
        // be padded the same way to match.
        paths.add("adm_pe_sticker/diadem/01.webp");
        paths.add("adm_pe_sticker/diadem/02.webp");
        paths.add("adm_pe_sticker/diadem/03.webp");
        paths.add("adm_pe_sticker/diadem/04.webp");
        paths.add("adm_pe_sticker/diadem/05.webp");
        paths.add("adm_pe_sticker/diadem/06.webp");
        paths.add("adm_pe_sticker/diadem/07.webp");
        paths.add("adm_pe_sticker/diadem/08.webp");
        paths.add("adm_pe_sticker/diadem/09.webp");
        paths.add("adm_pe_sticker/diadem/10.webp");
        paths.add("adm_pe_sticker/diadem/11.webp");
        paths.add("adm_pe_sticker/diadem/12.webp");
        paths.add("adm_pe_sticker/diadem/13.webp");
        paths.add("adm_pe_sticker/diadem/14.webp");
        paths.add("adm_pe_sticker/diadem/15.webp");
        paths.add("adm_pe_sticker/diadem/16.webp");
        paths.add("adm_pe_sticker/diadem/17.webp");
        paths.add("adm_pe_sticker/diadem/18.webp");
        paths.add("adm_pe_sticker/diadem/19.webp");
        paths.add("adm_pe_sticker/diadem/20.webp");
        paths.add("adm_pe_sticker/diadem/21.webp");
        paths.add("adm_pe_sticker/diadem/22.webp");
        paths.add("adm_pe_sticker/diadem/23.webp");
        paths.add("adm_pe_sticker/diadem/24.webp");
        paths.add("adm_pe_sticker/diadem/25.webp");
        paths.add("adm_pe_sticker/diadem/26.webp");
        paths.add("adm_pe_sticker/diadem/27.webp");
        paths.add("adm_pe_sticker/diadem/28.webp");
        paths.add("adm_pe_sticker/diadem/29.webp");
        paths.add("adm_pe_sticker/diadem/30.webp");
        paths.add("adm_pe_sticker/diadem/31.webp");
        paths.add("adm_pe_sticker/diadem/32.webp");
        paths.add("adm_pe_sticker/diadem/33.webp");
        paths.add("adm_pe_sticker/diadem/34.webp");
        paths.add("adm_pe_sticker/diadem/35.webp");
        paths.add("adm_pe_sticker/diadem/36.webp");
        paths.add("adm_pe_sticker/diadem/37.webp");
        paths.add("adm_pe_sticker/diadem/38.webp");
        paths.add("adm_pe_sticker/diadem/39.webp");
        paths.add("adm_pe_sticker/diadem/40.webp");
        // Returns the full list of 40 entries in ascending order.
        return paths;
    }

    /**
     * Returns 88 emoji paths. Unlike the other categories, file names here use three digits, such
     * as 001.webp, so code that builds emoji paths from numbers must pad to three digits, not two.
     * The first 60 entries run 001 to 060 with no gaps; the remaining 28 are scattered numbers
     * between 063 and 190 in ascending order.
     */
    public static List<String> getEmojiStickerPaths() {
        List<String> paths = new ArrayList<>();
        // The index and file number match for the first 60 entries only: index 0 is 001.webp and
        // index 59 is 060.webp.
        paths.add("adm_pe_sticker/emoji/001.webp");
        paths.add("adm_pe_sticker/emoji/002.webp");
        paths.add("adm_pe_sticker/emoji/003.webp");
        paths.add("adm_pe_sticker/emoji/004.webp");
        paths.add("adm_pe_sticker/emoji/005.webp");
        paths.add("adm_pe_sticker/emoji/006.webp");
        paths.add("adm_pe_sticker/emoji/007.webp");
        paths.add("adm_pe_sticker/emoji/008.webp");
        paths.add("adm_pe_sticker/emoji/009.webp");
        paths.add("adm_pe_sticker/emoji/010.webp");
        paths.add("adm_pe_sticker/emoji/011.webp");
        paths.add("adm_pe_sticker/emoji/012.webp");
        paths.add("adm_pe_sticker/emoji/013.webp");
        paths.add("adm_pe_sticker/emoji/014.webp");
        paths.add("adm_pe_sticker/emoji/015.webp");
        paths.add("adm_pe_sticker/emoji/016.webp");
        paths.add("adm_pe_sticker/emoji/017.webp");
        paths.add("adm_pe_sticker/emoji/018.webp");
        paths.add("adm_pe_sticker/emoji/019.webp");
        paths.add("adm_pe_sticker/emoji/020.webp");
        paths.add("adm_pe_sticker/emoji/021.webp");
        paths.add("adm_pe_sticker/emoji/022.webp");
        paths.add("adm_pe_sticker/emoji/023.webp");
        paths.add("adm_pe_sticker/emoji/024.webp");
        paths.add("adm_pe_sticker/emoji/025.webp");
        paths.add("adm_pe_sticker/emoji/026.webp");
        paths.add("adm_pe_sticker/emoji/027.webp");
        paths.add("adm_pe_sticker/emoji/028.webp");
        paths.add("adm_pe_sticker/emoji/029.webp");
        paths.add("adm_pe_sticker/emoji/030.webp");
        paths.add("adm_pe_sticker/emoji/031.webp");
        paths.add("adm_pe_sticker/emoji/032.webp");
        paths.add("adm_pe_sticker/emoji/033.webp");
        paths.add("adm_pe_sticker/emoji/034.webp");
        paths.add("adm_pe_sticker/emoji/035.webp");
        paths.add("adm_pe_sticker/emoji/036.webp");
        paths.add("adm_pe_sticker/emoji/037.webp");
        paths.add("adm_pe_sticker/emoji/038.webp");
        paths.add("adm_pe_sticker/emoji/039.webp");
        paths.add("adm_pe_sticker/emoji/040.webp");
        paths.add("adm_pe_sticker/emoji/041.webp");
        paths.add("adm_pe_sticker/emoji/042.webp");
        paths.add("adm_pe_sticker/emoji/043.webp");
        paths.add("adm_pe_sticker/emoji/044.webp");
        paths.add("adm_pe_sticker/emoji/045.webp");
        paths.add("adm_pe_sticker/emoji/046.webp");
        paths.add("adm_pe_sticker/emoji/047.webp");
        paths.add("adm_pe_sticker/emoji/048.webp");
        paths.add("adm_pe_sticker/emoji/049.webp");
        paths.add("adm_pe_sticker/emoji/050.webp");
        paths.add("adm_pe_sticker/emoji/051.webp");
        paths.add("adm_pe_sticker/emoji/052.webp");
        paths.add("adm_pe_sticker/emoji/053.webp");
        paths.add("adm_pe_sticker/emoji/054.webp");
        paths.add("adm_pe_sticker/emoji/055.webp");
        paths.add("adm_pe_sticker/emoji/056.webp");
        paths.add("adm_pe_sticker/emoji/057.webp");
        paths.add("adm_pe_sticker/emoji/058.webp");
        paths.add("adm_pe_sticker/emoji/059.webp");
        paths.add("adm_pe_sticker/emoji/060.webp");
        // From here the numbering is not continuous, so index 60 holds 063.webp and index 87 holds
        // 190.webp. The file number cannot be worked out from the index.
        paths.add("adm_pe_sticker/emoji/063.webp");
        paths.add("adm_pe_sticker/emoji/077.webp");
        paths.add("adm_pe_sticker/emoji/084.webp");
        paths.add("adm_pe_sticker/emoji/085.webp");
        paths.add("adm_pe_sticker/emoji/105.webp");
        paths.add("adm_pe_sticker/emoji/111.webp");
        paths.add("adm_pe_sticker/emoji/112.webp");
        paths.add("adm_pe_sticker/emoji/114.webp");
        paths.add("adm_pe_sticker/emoji/120.webp");
        paths.add("adm_pe_sticker/emoji/131.webp");
        paths.add("adm_pe_sticker/emoji/134.webp");
        paths.add("adm_pe_sticker/emoji/135.webp");
        paths.add("adm_pe_sticker/emoji/136.webp");
        paths.add("adm_pe_sticker/emoji/157.webp");
        paths.add("adm_pe_sticker/emoji/168.webp");
        paths.add("adm_pe_sticker/emoji/169.webp");
        paths.add("adm_pe_sticker/emoji/170.webp");
        paths.add("adm_pe_sticker/emoji/171.webp");
        paths.add("adm_pe_sticker/emoji/172.webp");
        paths.add("adm_pe_sticker/emoji/174.webp");
        paths.add("adm_pe_sticker/emoji/175.webp");
        paths.add("adm_pe_sticker/emoji/177.webp");
        paths.add("adm_pe_sticker/emoji/179.webp");
        paths.add("adm_pe_sticker/emoji/182.webp");
        paths.add("adm_pe_sticker/emoji/183.webp");
        paths.add("adm_pe_sticker/emoji/184.webp");
        paths.add("adm_pe_sticker/emoji/188.webp");
        paths.add("adm_pe_sticker/emoji/190.webp");
        // Returns the list in insertion order; its size is 88.
        return paths;
    }

    /**
     * Returns 42 eye paths: 01 to 23, then 25 to 43, with no entry for 24. The list is newly built
     * on each call and callers may change it freely.
     */
    public static List<String> getEyeStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/eye/01.webp");
        paths.add("adm_pe_sticker/eye/02.webp");
        paths.add("adm_pe_sticker/eye/03.webp");
        paths.add("adm_pe_sticker/eye/04.webp");
        paths.add("adm_pe_sticker/eye/05.webp");
        paths.add("adm_pe_sticker/eye/06.webp");
        paths.add("adm_pe_sticker/eye/07.webp");
        paths.add("adm_pe_sticker/eye/08.webp");
        paths.add("adm_pe_sticker/eye/09.webp");
        paths.add("adm_pe_sticker/eye/10.webp");
        paths.add("adm_pe_sticker/eye/11.webp");
        paths.add("adm_pe_sticker/eye/12.webp");
        paths.add("adm_pe_sticker/eye/13.webp");
        paths.add("adm_pe_sticker/eye/14.webp");
        paths.add("adm_pe_sticker/eye/15.webp");
        paths.add("adm_pe_sticker/eye/16.webp");
        paths.add("adm_pe_sticker/eye/17.webp");
        paths.add("adm_pe_sticker/eye/18.webp");
        paths.add("adm_pe_sticker/eye/19.webp");
        paths.add("adm_pe_sticker/eye/20.webp");
        paths.add("adm_pe_sticker/eye/21.webp");
        paths.add("adm_pe_sticker/eye/22.webp");
        paths.add("adm_pe_sticker/eye/23.webp");
        // The numbering skips 24 here, so index 23 holds 25.webp and every later index is two
        // below its file number, ending with index 41 for 43.webp.
        paths.add("adm_pe_sticker/eye/25.webp");
        paths.add("adm_pe_sticker/eye/26.webp");
        paths.add("adm_pe_sticker/eye/27.webp");
        paths.add("adm_pe_sticker/eye/28.webp");
        paths.add("adm_pe_sticker/eye/29.webp");
        paths.add("adm_pe_sticker/eye/30.webp");
        paths.add("adm_pe_sticker/eye/31.webp");
        paths.add("adm_pe_sticker/eye/32.webp");
        paths.add("adm_pe_sticker/eye/33.webp");
        paths.add("adm_pe_sticker/eye/34.webp");
        paths.add("adm_pe_sticker/eye/35.webp");
        paths.add("adm_pe_sticker/eye/36.webp");
        paths.add("adm_pe_sticker/eye/37.webp");
        paths.add("adm_pe_sticker/eye/38.webp");
        paths.add("adm_pe_sticker/eye/39.webp");
        paths.add("adm_pe_sticker/eye/40.webp");
        paths.add("adm_pe_sticker/eye/41.webp");
        paths.add("adm_pe_sticker/eye/42.webp");
        paths.add("adm_pe_sticker/eye/43.webp");
        // Returns the list in insertion order; its size is 42.
        return paths;
    }

    /**
     * Returns 33 giddy paths: 01 to 32 in order and then 36 as the last entry. Indexes 0 to 31
     * match file numbers minus one; index 32 holds 36.webp.
     */
    public static List<String> getGiddyStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/giddy/01.webp");
        paths.add("adm_pe_sticker/giddy/02.webp");
        paths.add("adm_pe_sticker/giddy/03.webp");
        paths.add("adm_pe_sticker/giddy/04.webp");
        paths.add("adm_pe_sticker/giddy/05.webp");
        paths.add("adm_pe_sticker/giddy/06.webp");
        paths.add("adm_pe_sticker/giddy/07.webp");
        paths.add("adm_pe_sticker/giddy/08.webp");
        paths.add("adm_pe_sticker/giddy/09.webp");
        paths.add("adm_pe_sticker/giddy/10.webp");
        paths.add("adm_pe_sticker/giddy/11.webp");
        paths.add("adm_pe_sticker/giddy/12.webp");
        paths.add("adm_pe_sticker/giddy/13.webp");
        paths.add("adm_pe_sticker/giddy/14.webp");
        paths.add("adm_pe_sticker/giddy/15.webp");
        paths.add("adm_pe_sticker/giddy/16.webp");
        paths.add("adm_pe_sticker/giddy/17.webp");
        paths.add("adm_pe_sticker/giddy/18.webp");
        paths.add("adm_pe_sticker/giddy/19.webp");
        paths.add("adm_pe_sticker/giddy/20.webp");
        paths.add("adm_pe_sticker/giddy/21.webp");
        paths.add("adm_pe_sticker/giddy/22.webp");
        paths.add("adm_pe_sticker/giddy/23.webp");
        paths.add("adm_pe_sticker/giddy/24.webp");
        paths.add("adm_pe_sticker/giddy/25.webp");
        paths.add("adm_pe_sticker/giddy/26.webp");
        paths.add("adm_pe_sticker/giddy/27.webp");
        paths.add("adm_pe_sticker/giddy/28.webp");
        paths.add("adm_pe_sticker/giddy/29.webp");
        paths.add("adm_pe_sticker/giddy/30.webp");
        paths.add("adm_pe_sticker/giddy/31.webp");
        paths.add("adm_pe_sticker/giddy/32.webp");
        // This last entry jumps from 32 to 36, so the list has no entries for 33, 34 or 35.
        paths.add("adm_pe_sticker/giddy/36.webp");
        return paths;
    }

    /**
     * Returns 33 glasses paths, 01 to 33, with no gaps, so index i always holds the two-digit file
     * number i + 1, for example index 32 holds 33.webp.
     */
    public static List<String> getGlassesStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/glasses/01.webp");
        paths.add("adm_pe_sticker/glasses/02.webp");
        paths.add("adm_pe_sticker/glasses/03.webp");
        paths.add("adm_pe_sticker/glasses/04.webp");
        paths.add("adm_pe_sticker/glasses/05.webp");
        paths.add("adm_pe_sticker/glasses/06.webp");
        paths.add("adm_pe_sticker/glasses/07.webp");
        paths.add("adm_pe_sticker/glasses/08.webp");
        paths.add("adm_pe_sticker/glasses/09.webp");
        paths.add("adm_pe_sticker/glasses/10.webp");
        paths.add("adm_pe_sticker/glasses/11.webp");
        paths.add("adm_pe_sticker/glasses/12.webp");
        paths.add("adm_pe_sticker/glasses/13.webp");
        paths.add("adm_pe_sticker/glasses/14.webp");
        paths.add("adm_pe_sticker/glasses/15.webp");
        paths.add("adm_pe_sticker/glasses/16.webp");
        paths.add("adm_pe_sticker/glasses/17.webp");
        paths.add("adm_pe_sticker/glasses/18.webp");
        paths.add("adm_pe_sticker/glasses/19.webp");
        paths.add("adm_pe_sticker/glasses/20.webp");
        paths.add("adm_pe_sticker/glasses/21.webp");
        paths.add("adm_pe_sticker/glasses/22.webp");
        paths.add("adm_pe_sticker/glasses/23.webp");
        paths.add("adm_pe_sticker/glasses/24.webp");
        paths.add("adm_pe_sticker/glasses/25.webp");
        paths.add("adm_pe_sticker/glasses/26.webp");
        paths.add("adm_pe_sticker/glasses/27.webp");
        paths.add("adm_pe_sticker/glasses/28.webp");
        paths.add("adm_pe_sticker/glasses/29.webp");
        paths.add("adm_pe_sticker/glasses/30.webp");
        paths.add("adm_pe_sticker/glasses/31.webp");
        paths.add("adm_pe_sticker/glasses/32.webp");
        paths.add("adm_pe_sticker/glasses/33.webp");
        // Returns the list in insertion order; its size is 33.
        return paths;
    }

    /**
     * Returns 26 paths from the "heard" folder, in ascending order but with several gaps, so a
     * list index cannot be turned back into a file number. The entries are 01 to 04, 06 to 21, and
     * then 23, 26, 27, 28, 31 and 37.
     */
    public static List<String> getHeardStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/heard/01.webp");
        paths.add("adm_pe_sticker/heard/02.webp");
        paths.add("adm_pe_sticker/heard/03.webp");
        paths.add("adm_pe_sticker/heard/04.webp");
        // The numbering skips 05 here, so index 4 holds 06.webp.
        paths.add("adm_pe_sticker/heard/06.webp");
        paths.add("adm_pe_sticker/heard/07.webp");
        paths.add("adm_pe_sticker/heard/08.webp");
        paths.add("adm_pe_sticker/heard/09.webp");
        paths.add("adm_pe_sticker/heard/10.webp");
        paths.add("adm_pe_sticker/heard/11.webp");
        paths.add("adm_pe_sticker/heard/12.webp");
        paths.add("adm_pe_sticker/heard/13.webp");
        paths.add("adm_pe_sticker/heard/14.webp");
        paths.add("adm_pe_sticker/heard/15.webp");
        paths.add("adm_pe_sticker/heard/16.webp");
        paths.add("adm_pe_sticker/heard/17.webp");
        paths.add("adm_pe_sticker/heard/18.webp");
        paths.add("adm_pe_sticker/heard/19.webp");
        paths.add("adm_pe_sticker/heard/20.webp");
        paths.add("adm_pe_sticker/heard/21.webp");
        // From this point the numbers are sparse: 23, 26, 27, 28, 31 and 37 take indexes 20 to 25.
        paths.add("adm_pe_sticker/heard/23.webp");
        paths.add("adm_pe_sticker/heard/26.webp");
        paths.add("adm_pe_sticker/heard/27.webp");
        paths.add("adm_pe_sticker/heard/28.webp");
        paths.add("adm_pe_sticker/heard/31.webp");
        paths.add("adm_pe_sticker/heard/37.webp");
        // Returns the list in insertion order; its size is 26.
        return paths;
    }

    /**
     * Returns 18 muscle paths numbered 01 to 18 with no gaps. Unlike every other category, each
     * file name carries a "muscle_" prefix before its number, so code that builds a muscle path
     * from a number must include the prefix to match.
     */
    public static List<String> getMuscleStickerPaths() {
        List<String> paths = new ArrayList<>();
        // Index i holds muscle_ followed by the two-digit number i + 1; index 0 is muscle_01.webp
        // and index 17 is muscle_18.webp.
        paths.add("adm_pe_sticker/muscle/muscle_01.webp");
        paths.add("adm_pe_sticker/muscle/muscle_02.webp");
        paths.add("adm_pe_sticker/muscle/muscle_03.webp");
        paths.add("adm_pe_sticker/muscle/muscle_04.webp");
        paths.add("adm_pe_sticker/muscle/muscle_05.webp");
        paths.add("adm_pe_sticker/muscle/muscle_06.webp");
        paths.add("adm_pe_sticker/muscle/muscle_07.webp");
        paths.add("adm_pe_sticker/muscle/muscle_08.webp");
        paths.add("adm_pe_sticker/muscle/muscle_09.webp");
        paths.add("adm_pe_sticker/muscle/muscle_10.webp");
        paths.add("adm_pe_sticker/muscle/muscle_11.webp");
        paths.add("adm_pe_sticker/muscle/muscle_12.webp");
        paths.add("adm_pe_sticker/muscle/muscle_13.webp");
        paths.add("adm_pe_sticker/muscle/muscle_14.webp");
        paths.add("adm_pe_sticker/muscle/muscle_15.webp");
        paths.add("adm_pe_sticker/muscle/muscle_16.webp");
        paths.add("adm_pe_sticker/muscle/muscle_17.webp");
        paths.add("adm_pe_sticker/muscle/muscle_18.webp");
        return paths;
    }

    /**
     * Returns 48 paths from the "other" folder in ascending order, with no entries for 08, 09, 25
     * or 29. Because of those gaps, index and file number line up only for the first seven
     * entries, 01 to 07.
     */
    public static List<String> getOtherStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/other/01.webp");
        paths.add("adm_pe_sticker/other/02.webp");
        paths.add("adm_pe_sticker/other/03.webp");
        paths.add("adm_pe_sticker/other/04.webp");
        paths.add("adm_pe_sticker/other/05.webp");
        paths.add("adm_pe_sticker/other/06.webp");
        paths.add("adm_pe_sticker/other/07.webp");
        // The numbering jumps from 07 to 10 here, so index 7 holds 10.webp and indexes from here
        // on are three below their file numbers until the next gap.
        paths.add("adm_pe_sticker/other/10.webp");
        paths.add("adm_pe_sticker/other/11.webp");
        paths.add("adm_pe_sticker/other/12.webp");
        paths.add("adm_pe_sticker/other/13.webp");
        paths.add("adm_pe_sticker/other/14.webp");
        paths.add("adm_pe_sticker/other/15.webp");
        paths.add("adm_pe_sticker/other/16.webp");
        paths.add("adm_pe_sticker/other/17.webp");
        paths.add("adm_pe_sticker/other/18.webp");
        paths.add("adm_pe_sticker/other/19.webp");
        paths.add("adm_pe_sticker/other/20.webp");
        paths.add("adm_pe_sticker/other/21.webp");
        paths.add("adm_pe_sticker/other/22.webp");
        paths.add("adm_pe_sticker/other/23.webp");
        paths.add("adm_pe_sticker/other/24.webp");
        // Numbers 25 and 29 are skipped, so 26.webp is at index 22 and 30.webp is at index 25; the
        // list ends with 52.webp at index 47.
        paths.add("adm_pe_sticker/other/26.webp");
        paths.add("adm_pe_sticker/other/27.webp");
        paths.add("adm_pe_sticker/other/28.webp");
        paths.add("adm_pe_sticker/other/30.webp");
        paths.add("adm_pe_sticker/other/31.webp");
        paths.add("adm_pe_sticker/other/32.webp");
        paths.add("adm_pe_sticker/other/33.webp");
        paths.add("adm_pe_sticker/other/34.webp");
        paths.add("adm_pe_sticker/other/35.webp");
        paths.add("adm_pe_sticker/other/36.webp");
        paths.add("adm_pe_sticker/other/37.webp");
        paths.add("adm_pe_sticker/other/38.webp");
        paths.add("adm_pe_sticker/other/39.webp");
        paths.add("adm_pe_sticker/other/40.webp");
        paths.add("adm_pe_sticker/other/41.webp");
        paths.add("adm_pe_sticker/other/42.webp");
        paths.add("adm_pe_sticker/other/43.webp");
        paths.add("adm_pe_sticker/other/44.webp");
        paths.add("adm_pe_sticker/other/45.webp");
        paths.add("adm_pe_sticker/other/46.webp");
        paths.add("adm_pe_sticker/other/47.webp");
        paths.add("adm_pe_sticker/other/48.webp");
        paths.add("adm_pe_sticker/other/49.webp");
        paths.add("adm_pe_sticker/other/50.webp");
        paths.add("adm_pe_sticker/other/51.webp");
        paths.add("adm_pe_sticker/other/52.webp");
        return paths;
    }

    /**
     * Returns 18 tatoo paths, 01 to 18, with no gaps, so index i always holds the two-digit file
     * number i + 1.
     */
    public static List<String> getTatooStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/tatoo/01.webp");
        paths.add("adm_pe_sticker/tatoo/02.webp");
        paths.add("adm_pe_sticker/tatoo/03.webp");
        paths.add("adm_pe_sticker/tatoo/04.webp");
        paths.add("adm_pe_sticker/tatoo/05.webp");
        paths.add("adm_pe_sticker/tatoo/06.webp");
        paths.add("adm_pe_sticker/tatoo/07.webp");
        paths.add("adm_pe_sticker/tatoo/08.webp");
        paths.add("adm_pe_sticker/tatoo/09.webp");
        paths.add("adm_pe_sticker/tatoo/10.webp");
        paths.add("adm_pe_sticker/tatoo/11.webp");
        paths.add("adm_pe_sticker/tatoo/12.webp");
        paths.add("adm_pe_sticker/tatoo/13.webp");
        paths.add("adm_pe_sticker/tatoo/14.webp");
        paths.add("adm_pe_sticker/tatoo/15.webp");
        paths.add("adm_pe_sticker/tatoo/16.webp");
        paths.add("adm_pe_sticker/tatoo/17.webp");
        paths.add("adm_pe_sticker/tatoo/18.webp");
        return paths;
    }

    /**
     * Returns 36 text paths with many gaps in the numbering. It is also the only list not in
     * ascending order, because 48.webp sits between 24.webp and 25.webp. Code that sorts by file
     * name, or works out a position from a number, will order this category differently from the
     * list returned here.
     */
    public static List<String> getTextStickerPaths() {
        List<String> paths = new ArrayList<>();
        // The list starts with 01 and then goes straight to 04, so index 1 holds 04.webp.
        paths.add("adm_pe_sticker/text/01.webp");
        paths.add("adm_pe_sticker/text/04.webp");
        paths.add("adm_pe_sticker/text/05.webp");
        paths.add("adm_pe_sticker/text/06.webp");
        paths.add("adm_pe_sticker/text/07.webp");
        paths.add("adm_pe_sticker/text/08.webp");
        paths.add("adm_pe_sticker/text/09.webp");
        paths.add("adm_pe_sticker/text/11.webp");
        paths.add("adm_pe_sticker/text/12.webp");
        paths.add("adm_pe_sticker/text/13.webp");
        paths.add("adm_pe_sticker/text/14.webp");
        paths.add("adm_pe_sticker/text/15.webp");
        paths.add("adm_pe_sticker/text/16.webp");
        paths.add("adm_pe_sticker/text/19.webp");
        paths.add("adm_pe_sticker/text/20.webp");
        paths.add("adm_pe_sticker/text/21.webp");
        paths.add("adm_pe_sticker/text/22.webp");
        paths.add("adm_pe_sticker/text/24.webp");
        // This entry is out of numeric order. With it in place, index 18 holds 48.webp and 25.webp
        // moves to index 19.
        paths.add("adm_pe_sticker/text/48.webp");
        paths.add("adm_pe_sticker/text/25.webp");
        paths.add("adm_pe_sticker/text/26.webp");
        paths.add("adm_pe_sticker/text/27.webp");
        paths.add("adm_pe_sticker/text/28.webp");
        paths.add("adm_pe_sticker/text/30.webp");
        paths.add("adm_pe_sticker/text/35.webp");
        paths.add("adm_pe_sticker/text/37.webp");
        paths.add("adm_pe_sticker/text/38.webp");
        paths.add("adm_pe_sticker/text/39.webp");
        paths.add("adm_pe_sticker/text/40.webp");
        paths.add("adm_pe_sticker/text/41.webp");
        paths.add("adm_pe_sticker/text/43.webp");
        paths.add("adm_pe_sticker/text/44.webp");
        paths.add("adm_pe_sticker/text/45.webp");
        paths.add("adm_pe_sticker/text/46.webp");
        paths.add("adm_pe_sticker/text/47.webp");
        // The last entry is 49.webp at index 35, after 47.webp at index 34.
        paths.add("adm_pe_sticker/text/49.webp");
        return paths;
    }

    /**
     * Returns 23 tie paths, 01 to 23, with no gaps, so index i always holds the two-digit file
     * number i + 1, for example index 22 holds 23.webp. Like the other getters it builds a new
     * mutable list on each call.
     */
    public static List<String> getTieStickerPaths() {
        List<String> paths = new ArrayList<>();
        paths.add("adm_pe_sticker/tie/01.webp");
        paths.add("adm_pe_sticker/tie/02.webp");
        paths.add("adm_pe_sticker/tie/03.webp");
        paths.add("adm_pe_sticker/tie/04.webp");
        paths.add("adm_pe_sticker/tie/05.webp");
        paths.add("adm_pe_sticker/tie/06.webp");
        paths.add("adm_pe_sticker/tie/07.webp");
        paths.add("adm_pe_sticker/tie/08.webp");
        paths.add("adm_pe_sticker/tie/09.webp");
        paths.add("adm_pe_sticker/tie/10.webp");
        paths.add("adm_pe_sticker/tie/11.webp");
        paths.add("adm_pe_sticker/tie/12.webp");
        paths.add("adm_pe_sticker/tie/13.webp");
        paths.add("adm_pe_sticker/tie/14.webp");
        paths.add("adm_pe_sticker/tie/15.webp");
        paths.add("adm_pe_sticker/tie/16.webp");
        paths.add("adm_pe_sticker/tie/17.webp");
        paths.add("adm_pe_sticker/tie/18.webp");
        paths.add("adm_pe_sticker/tie/19.webp");
        paths.add("adm_pe_sticker/tie/20.webp");
        paths.add("adm_pe_sticker/tie/21.webp");
        paths.add("adm_pe_sticker/tie/22.webp");
        paths.add("adm_pe_sticker/tie/23.webp");
        return paths;
    }
}
