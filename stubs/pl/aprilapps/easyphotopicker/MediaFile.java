/*
 * Stand-in for EasyImage's MediaFile (pl.aprilapps:easyimage is served only from JitPack, which
 * this build cannot reach): a picked image, as the file it was written to.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {

    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
