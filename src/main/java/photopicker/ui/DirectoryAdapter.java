/*
 * Adapter for an AdapterView that shows one row per photo directory: a cover image loaded with
 * Glide, the directory name and its photo count. getView inflates a row only when no recycled view
 * is passed in, and keeps a DirectoryViewHolder in the view's tag so recycled rows skip the
 * findViewById lookups. The adapter keeps the list it is given and reads it on every call, so
 * changes to that list show after the view is refreshed.
 */
package photopicker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.photoeditor.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import photopicker.entity.PhotoDirectory;

import java.util.List;

public class DirectoryAdapter extends BaseAdapter {
    public List<PhotoDirectory> directories;
    public RequestManager requestManager;

    public DirectoryAdapter(RequestManager requestManager, List<PhotoDirectory> directories) {
        this.directories = directories;
        this.requestManager = requestManager;
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return directories.get(position);
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the directory's hashCode, so two directories with equal hash codes
        // report the same id.
        return directories.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DirectoryViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adm_pe_picker_item_directory, parent, false);
            holder = new DirectoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Every row this adapter inflates gets its holder as a tag before it is returned, so
            // the cast holds for views recycled from this adapter.
            holder = (DirectoryViewHolder) convertView.getTag();
        }

        holder.bind(directories.get(position));

        return convertView;
    }

    public class DirectoryViewHolder {
        public ImageView coverView;
        public TextView nameView;
        public TextView countView;

        public DirectoryViewHolder(View itemView) {
            coverView = itemView.findViewById(R.id.iv_dir_cover);
            nameView = itemView.findViewById(R.id.tv_dir_name);
            countView = itemView.findViewById(R.id.tv_dir_count);
        }

        public void bind(PhotoDirectory directory) {
            RequestOptions options = new RequestOptions();
            // applyDefaultRequestOptions updates the defaults of the shared RequestManager, so
            // loads started through it take this 800x800 size with no animation or transformation.
            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full cover
            // loads.
            options.dontAnimate().dontTransform().override(800, 800);
            requestManager.applyDefaultRequestOptions(options)
                    .load(directory.getCover())
                    .thumbnail(0.1f)
                    .into(coverView);
            nameView.setText(directory.getName());
            // Concatenating with an empty string makes a String; passing the int alone would call
            // the setText overload that treats it as a string resource id.
            countView.setText("" + directory.getPhotos().size());
        }
    }
}
