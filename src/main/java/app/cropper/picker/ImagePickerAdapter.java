/*
 * Fills a picker list through a shared base adapter and loads each image with Glide. Each
 * ImageItem carries both a path and a resource id, and its type decides which one is loaded. Only
 * path loads show a progress spinner, which the request listener hides on success or failure. The
 * adapter hands its click listener to every holder it creates, and each bind reattaches the item
 * click so that it reports the item currently shown.
 */
package app.cropper.picker;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bridetor.image_cropper.R;
import com.bridetor.image_cropper.adapter.PickerImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import java.util.List;

public class ImagePickerAdapter extends BaseAdapter<ImagePickerAdapter.ImageItem, ImagePickerAdapter.ImageViewHolder> {

    public OnImageClickListener listener;

    public ImagePickerAdapter(Activity context, int layoutRes, List<ImageItem> imagePaths, OnImageClickListener listener) {
        super(context, layoutRes, imagePaths);
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(View view) {
        // Each holder keeps the listener reference the adapter has when the holder is created.
        // Assigning the adapter's listener field later does not reach holders that already exist.
        return new ImageViewHolder(view, listener);
    }

    public static class ImageViewHolder extends BaseViewHolder<ImageItem> {

        public ImageView imageView;
        public ProgressBar progressBar;
        public OnImageClickListener listener;

        public ImageViewHolder(View view, OnImageClickListener listener) {
            super(view);

            imageView = view.findViewById(R.id.imageIcon);
            progressBar = view.findViewById(R.id.imageLoadProgressBar);
            this.listener = listener;
        }

        @Override
        public void bind(Activity context, ImageItem image, int position) {
            // Static images are loaded from their path, the others from their resource id
            if (image.getType() == PickerImageType.STATIC_IMAGE) {
                progressBar.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(image.getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false leaves Glide's default handling in place, so the
                                // target is still updated as usual after the spinner is hidden.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(imageView);
            } else {
                // A recycled holder may still show the spinner of a static image load.
                progressBar.setVisibility(View.GONE);
                Glide.with(context)
                        .load(image.getId())
                        .into(imageView);
            }

            // The click handler is replaced on every bind, so a recycled view reports the item it
            // now shows, not the one it showed earlier.
            itemView.setOnClickListener(view -> notifyItemClick(image, view));
        }

        private void notifyItemClick(ImageItem image, View view) {
            // The listener is called without a null check, so a non-null listener must be given to
            // the adapter constructor.
            listener.onImageClick(image);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(ImageItem image);
    }

    /**
     * Holds one picker entry. bind uses only path for STATIC_IMAGE items and only id for every
     * other type, so the unused field is ignored.
     */
    public static class ImageItem {
        public int id;
        public String path;
        public PickerImageType type;

        public ImageItem(int id, String path, PickerImageType type) {
            this.id = id;
            this.path = path;
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public PickerImageType getType() {
            return type;
        }

        public String getPath() {
            return path;
        }
    }
}
