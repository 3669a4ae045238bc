package photopicker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of pictures. Its cover is the path of its first picture.
 */
public class PhotoDirectory {
    public String name;
    public List<Photo> photos = new ArrayList<>();

    public PhotoDirectory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getCover() {
        return photos.isEmpty() ? null : photos.get(0).getPath();
    }
}
