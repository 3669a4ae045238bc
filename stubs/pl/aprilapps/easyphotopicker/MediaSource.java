/*
 * Stand-in for EasyImage's MediaSource (pl.aprilapps:easyimage is served only from JitPack, which
 * this build cannot reach): where a picked image came from.
 */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    CAMERA_IMAGE, GALLERY
}
