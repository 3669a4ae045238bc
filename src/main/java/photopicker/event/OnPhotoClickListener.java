package photopicker.event;

import photopicker.entity.Photo;

public interface OnPhotoClickListener {
    /**
     * selectedCount is the number of selected photos once this tap is applied.
     */
    void onPhotoClick(int position, Photo photo, int selectedCount);
}
