/*
 * Callback interface that receives a single Path through onPath.
 */
package app.crop;

import android.graphics.Path;

public interface PathListener {
    void onPath(Path path);
}
