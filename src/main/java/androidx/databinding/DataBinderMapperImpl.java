/*
 * Chooses the binding class for an inflated view from its layout id. The data-binding runtime
 * hands getDataBinder a layout id and the root view. The method compares the id against each of
 * the app's layouts in turn and builds that layout's binding around the view with the given
 * component. An id with no branch ends in an exception that names the layout.
 */
package androidx.databinding;

import android.view.View;

import com.vallevex.photoswithtattoos.R;

import app.ui.binding.AppBarMainBindingImpl;
import app.ui.binding.ProgressDialogBindingImpl;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.ContentMainBindingImpl;
import app.ui.binding.DrawerBindingImpl;
import app.ui.binding.EditorBinding;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.LabelsBindingImpl;
import app.ui.binding.ListPageBindingImpl;
import app.ui.binding.MenuGridBindingImpl;
import app.ui.binding.PhotoItemBindingImpl;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.SimpleBindingImpl;
import app.ui.binding.SimpleContainerBindingImpl;
import app.ui.binding.TextPanelBindingImpl;
import app.ui.binding.ThreeRowBindingImpl;

/**
 * The app's layouts and the binding class of each (what the data-binding compiler generates).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * No binding is cached here; each call constructs a new one for the view it is given.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each layout id appears in one branch only, so the order of the checks does not change
        // the result.
        if (layoutId == R.layout.activity_main) {
            return new DrawerBindingImpl(component, view);
        } else if (layoutId == R.layout.app_bar_main) {
            return new AppBarMainBindingImpl(component, view);
        } else if (layoutId == R.layout.content_main) {
            return new ContentMainBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_main) {
            return new MenuGridBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_select_source) {
            return new ThreeRowBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_select_source_title) {
            return new SimpleContainerBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_progress_dialog) {
            // ProgressDialogBinding.inflate casts the binding made for layout_progress_dialog to
            // ProgressDialogBinding, so this branch has to build a subtype of it or that cast
            // fails.
            return new ProgressDialogBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_tattoo) {
            return new LabelsBindingImpl(component, view);
        } else if (layoutId == R.layout.recycler_view) {
            return new ListPageBindingImpl(component, view);
        } else if (layoutId == R.layout.error_page) {
            return new SimpleBindingImpl(component, view);
        } else if (layoutId == R.layout.no_data_page) {
            return new ContainerBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_image_saved) {
            return new PhotoItemBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_celebrity) {
            return new RecyclerBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_celebrity_dialog) {
            return new ImageBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_editor) {
            return new EditorBinding(component, view);
        } else if (layoutId == R.layout.layout_text_dialog) {
            return new TextPanelBindingImpl(component, view);
        }
        // Reached for any layout id without a branch above. The message turns the id into its
        // resource name, and an id the resources don't know makes getResourceName throw
        // Resources.NotFoundException before this exception is built.
        throw new IllegalArgumentException("no binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
