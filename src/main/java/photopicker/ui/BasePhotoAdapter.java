/*
 * Holds state shared by photo-picking adapters: the photo directories, the index of the one shown,
 * and the paths chosen so far. Selection is kept by path string, so a photo counts as selected
 * whenever its path is in selectedPaths.
 */
package photopicker.ui;

import androidx.recyclerview.widget.RecyclerView;

import photopicker.entity.Photo;
import photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePhotoAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int selectedIndex = 0;
    public List<PhotoDirectory> directories = new ArrayList<>();
    public List<String> selectedPaths = new ArrayList<>();

    public List<Photo> currentPhotos() {
        // An index past the end is clamped to the last directory: with 2 directories and index 5,
        // it becomes 1.
        if (directories.size() <= selectedIndex) {
            selectedIndex = directories.size() - 1;
        }
        return directories.get(selectedIndex).getPhotos();
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public boolean isSelected(Photo photo) {
        // Uses List.contains, which compares path strings with equals in a linear scan.
        return getSelectedPaths().contains(photo.getPath());
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
