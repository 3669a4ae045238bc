/*
 * Shows the photos of the current directory as a square-cell grid, using the directories,
 * selection index and selected paths inherited from BasePhotoAdapter. When showCamera is on and
 * the directory at index 0 is selected, position 0 is a camera tile and every photo sits one
 * position later. Cell size is the screen width divided by the column count; Glide loads each
 * photo at that size and the load is cleared when a view is recycled. Tapping a photo reports its
 * position, the photo and the selection count the tap would produce.
 */
package photopicker.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import photopicker.entity.Photo;
import photopicker.entity.PhotoDirectory;
import photopicker.event.OnPhotoClickListener;
import photopicker.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BasePhotoAdapter<PhotoGridAdapter.PhotoViewHolder> {
    public RequestManager requestManager;
    public OnPhotoClickListener photoClickListener = null;
    public View.OnClickListener cameraClickListener = null;
    public boolean showCamera = true;
    public int columnCount = 3;
    public int columnWidth;

    public PhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> directories,
                             ArrayList<String> originalPhotos, int columnCount) {
        // The delegated constructor already ran initColumns with the default of three columns;
        // this call replaces that with the given count. The selection then starts as a new list
        // holding a copy of originalPhotos, or empty when it is null.
        this(context, requestManager, directories);

        initColumns(context, columnCount);
        selectedPaths = new ArrayList<>();
        if (originalPhotos != null) {
            selectedPaths.addAll(originalPhotos);
        }
    }

    public PhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> directories) {
        this.directories = directories;
        this.requestManager = requestManager;

        initColumns(context, columnCount);
    }

    public void setPreviewEnable(boolean enable) {
        // No-op
    }

    @Override
    public int getItemCount() {
        // With no directories, currentPhotos() is not called and the count is 0, or 1 if the
        // camera tile shows. Example: 10 photos with the camera tile gives 11.
        int photosCount = (directories.size() == 0) ? 0 : currentPhotos().size();
        return hasCameraItem() ? photosCount + 1 : photosCount;
    }

    // 100: camera item, 101: photo item
    @Override
    public int getItemViewType(int position) {
        // Example: with the camera tile, position 0 is type 100 and positions 1 to 10 are type
        // 101; without it, every position is type 101.
        return (hasCameraItem() && position == 0) ? 100 : 101;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        if (getItemViewType(position) == 101) {
            List<Photo> photos = currentPhotos();
            final Photo photo;
            if (hasCameraItem()) {
                // Position 5 with the camera tile maps to photos.get(4), because position 0 is
                // taken by the tile.
                photo = photos.get(position - 1);
            } else {
                photo = photos.get(position);
            }

            // When canLoadImage returns false no Glide load is started for this cell.
            if (ImageLoadUtils.canLoadImage(holder.photoView.getContext())) {
                RequestOptions options = new RequestOptions();
                // Loading at columnWidth square matches the cell size computed in initColumns.
                options.centerCrop().dontAnimate().override(columnWidth, columnWidth)
                        .placeholder(R.drawable.adm_pe_grey_background);
                requestManager.applyDefaultRequestOptions(options)
                        .load(photo.getSource())
                        .thumbnail(0.5f)
                        .into(holder.photoView);
            }

            // Both views get the selected state so that any state-based drawable on either
            // reflects whether the photo is selected.
            boolean isSelected = isSelected(photo);
            holder.selectedMask.setSelected(isSelected);
            holder.photoView.setSelected(isSelected);

            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the reported position is current
                    // even if items moved after this bind. The count is the size after the tap:
                    // with 2 selected, tapping an unselected photo passes 3 and tapping a selected
                    // one passes 1.
                    photoClickListener.onPhotoClick(holder.getAdapterPosition(), photo,
                            getSelectedPaths().size() + (isSelected(photo) ? -1 : 1));
                }
            });
        } else {
            // View type 100 is the camera tile, which shows a fixed drawable instead of a photo.
            holder.photoView.setImageResource(R.drawable.adm_pe_black_border);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder holder = new PhotoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adm_pe_picker_item_photo, parent, false));
        // The camera setup runs once here because holders of type 100 are only bound at the camera
        // position. The null check leaves the tile inert until setCameraClickListener is called.
        if (viewType == 100) {
            holder.selectedMask.setVisibility(View.GONE);
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER);
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraClickListener != null) {
                        cameraClickListener.onClick(v);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onViewRecycled(PhotoViewHolder holder) {
        // Clearing cancels any pending Glide load for this view, so a slow load cannot land in a
        // cell that now shows another photo.
        requestManager.clear(holder.photoView);
        super.onViewRecycled(holder);
    }

    public final void initColumns(Context context, int columnCount) {
        this.columnCount = columnCount;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Integer division: a 1080-pixel-wide screen with 3 columns gives 360. A column count of 0
        // throws ArithmeticException.
        columnWidth = metrics.widthPixels / this.columnCount;
    }

    public void setCameraClickListener(View.OnClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }

    public void setPhotoClickListener(OnPhotoClickListener listener) {
        this.photoClickListener = listener;
    }

    public void setShowCameraItem(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean hasCameraItem() {
        // selectedIndex is the index of the current directory, so the camera tile only appears
        // while the directory at index 0 is shown.
        return showCamera && selectedIndex == 0;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public View selectedMask;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            selectedMask = itemView.findViewById(R.id.v_selected);
            // The mask is hidden at creation; onBindViewHolder only changes its selected state,
            // never its visibility.
            selectedMask.setVisibility(View.GONE);
        }
    }
}
