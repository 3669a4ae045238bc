/*
 * Holds typed references to the views of the fragment_editor layout, plus an EditorFragment
 * variable. A concrete subclass receives the inflated views and passes them to the constructor by
 * position, and the constructor keeps them in public final fields. Callers then reach panels,
 * lists, seek bars and image views through those fields instead of looking views up by id. Both
 * static inflate methods end in ViewDataBinding.inflateInternal with fragment_editor, which builds
 * the concrete binding. setFragment is abstract, so storing the fragment and any rebind it
 * triggers belong to the subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.fragment.EditorFragment;
import com.xiaopo.flying.sticker.tattoo.StickerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class EditorFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and public: it is fixed once the constructor runs and is read
     * directly by callers, so no view can be swapped through this class afterwards.
     */
    public final LinearLayout toolsPanel;
    public final ImageButton closeButton;
    public final ImageView previewImage;
    public final SeekBar strengthSeekBar;
    public final LinearLayout adjustPanel;
    public final TextView titleText;
    public final RecyclerView filterList;
    public final LinearLayout filterPanel;
    public final RecyclerView stickerList;
    public final ImageButton undoButton;
    public final LinearLayout colorPanel;
    public final LinearLayout opacityPanel;
    public final ImageButton rotateButton;
    public final ImageButton flipButton;
    public final ImageButton zoomButton;
    public final ImageButton resetButton;
    public final ImageButton confirmButton;
    public final Button saveButton;
    public final ImageButton cancelButton;
    public final ImageButton moreButton;
    public final ImageButton shareButton;
    /**
     * GPUImageView is the GPUImage library's view, which draws a bitmap through OpenGL filters; it
     * is separate from the plain ImageView fields.
     */
    public final GPUImageView gpuImageView;
    public final ImageButton backButton;
    public final RelativeLayout stickerPanel;
    /**
     * Typed as the sticker library's StickerView, so code that adds or reads stickers goes through
     * this field rather than through a generic View.
     */
    public final StickerView stickerView;
    public final RecyclerView tattooList;
    public final LinearLayout tattooPanel;
    public final TextView tattooLabel;
    public final ProgressBar loadingBar;
    public final RecyclerView colorList;
    public final LinearLayout brightnessPanel;
    public final ImageView brightnessIcon;
    public final LinearLayout contrastPanel;
    public final LinearLayout saturationPanel;
    public final RecyclerView filterStripList;
    public final ImageView filterIcon;
    public final SeekBar filterSeekBar;
    public final RecyclerView effectList;
    public final LinearLayout effectPanel;
    public final RecyclerView lutList;
    public final RecyclerView overlayList;
    public final SeekBar hueSeekBar;
    public final SeekBar saturationSeekBar;
    public final SeekBar brightnessSeekBar;
    public final LinearLayout textPanel;
    public final RecyclerView fontList;
    public final SeekBar sizeSeekBar;
    /**
     * The only non-final field. It is public and meant to be set through setFragment, and as an
     * object field it is null until something assigns it.
     */
    public EditorFragment fragment;

    /**
     * Every argument is a View subtype passed by position, so swapping two arguments of the same
     * type still compiles but wires the wrong view; callers must keep the parameter order exactly.
     */
    public EditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adjustButton
            , LinearLayout toolsPanel, ImageButton closeButton, LinearLayout comparePanel, ImageView previewImage
            , SeekBar strengthSeekBar, LinearLayout adjustPanel, TextView titleText, RecyclerView filterList
            , LinearLayout filterPanel, RecyclerView stickerList, ImageButton undoButton, LinearLayout colorPanel
            , TextView compareText, LinearLayout opacityPanel, TextView hslHint, ImageButton rotateButton
            , ImageButton flipButton, ImageButton zoomButton, ImageButton resetButton, ImageButton confirmButton
            , Button saveButton, ImageButton cancelButton, ImageButton moreButton, ImageButton shareButton
            , GPUImageView gpuImageView, LinearLayout processBtn, ImageButton backButton, RelativeLayout stickerPanel
            , StickerView stickerView, RecyclerView tattooList, LinearLayout tattooPanel, TextView tattooLabel
            , ProgressBar loadingBar, RecyclerView colorList, LinearLayout brightnessPanel, ImageView brightnessIcon
            , LinearLayout contrastPanel, LinearLayout saturationPanel, RecyclerView filterStripList, ImageView filterIcon
            , SeekBar filterSeekBar, RecyclerView effectList, LinearLayout effectPanel, LinearLayout filterModeButton
            , LinearLayout filterModeBtn, RecyclerView lutList, RecyclerView overlayList, SeekBar hueSeekBar
            , SeekBar saturationSeekBar, SeekBar brightnessSeekBar, LinearLayout textPanel, RecyclerView fontList
            , SeekBar sizeSeekBar) {
        // As Java requires, the parent constructor runs first. It receives the binding component,
        // the root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolsPanel = toolsPanel;
        this.closeButton = closeButton;
        this.previewImage = previewImage;
        this.strengthSeekBar = strengthSeekBar;
        this.adjustPanel = adjustPanel;
        this.titleText = titleText;
        this.filterList = filterList;
        this.filterPanel = filterPanel;
        this.stickerList = stickerList;
        this.undoButton = undoButton;
        this.colorPanel = colorPanel;
        this.opacityPanel = opacityPanel;
        this.rotateButton = rotateButton;
        this.flipButton = flipButton;
        this.zoomButton = zoomButton;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.gpuImageView = gpuImageView;
        this.backButton = backButton;
        this.stickerPanel = stickerPanel;
        this.stickerView = stickerView;
        this.tattooList = tattooList;
        this.tattooPanel = tattooPanel;
        this.tattooLabel = tattooLabel;
        this.loadingBar = loadingBar;
        this.colorList = colorList;
        this.brightnessPanel = brightnessPanel;
        this.brightnessIcon = brightnessIcon;
        this.contrastPanel = contrastPanel;
        this.saturationPanel = saturationPanel;
        this.filterStripList = filterStripList;
        this.filterIcon = filterIcon;
        this.filterSeekBar = filterSeekBar;
        this.effectList = effectList;
        this.effectPanel = effectPanel;
        this.lutList = lutList;
        this.overlayList = overlayList;
        this.hueSeekBar = hueSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
        this.textPanel = textPanel;
        this.fontList = fontList;
        this.sizeSeekBar = sizeSeekBar;
    }

    /**
     * Convenience overload for the usual case. It only chooses the component, so both overloads
     * inflate the same layout and follow the same root and attachToRoot rules.
     */
    public static EditorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates fragment_editor under root. With attachToRoot true the new view
        // is added to root; with false, root only supplies layout parameters; with a null root
        // neither happens. The returned binding is whichever concrete class the data binding
        // runtime maps to this layout.
        return ViewDataBinding.<EditorFragmentBinding>inflateInternal(inflater, R.layout.fragment_editor, root, attachToRoot, _bindingComponent);
    }

    /**
     * Abstract, so the concrete subclass decides how the fragment is stored and whether setting it
     * schedules a rebind.
     */
    public abstract void setFragment(EditorFragment fragment);
}
