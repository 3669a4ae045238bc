/*
 * Binds the editor layout's views and sends taps on five tool buttons to the editor fragment. The
 * constructor resolves 54 view slots and passes most of them to the parent binding. It keeps the
 * root and the buttons from slots 1 to 5, wraps each button in an ItemClickListener with the same
 * number, and calls invalidateAll. That call sets dirty bit 0x2, so the next executeBindings
 * attaches the listeners. A click then reaches onPositionClick, which calls the fragment's setup
 * method for that number. The fragment is read at click time, so setFragment can replace it
 * without reattaching anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.fragment.EditorFragment;
import com.xiaopo.flying.sticker.tattoo.StickerView;

import app.ui.listener.ItemClickListener;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditorBinding extends EditorFragmentBinding implements ItemClickListener.PositionClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns, for slots 6 to 53
     * only. Slots 0 to 5 are not listed here; the constructor casts them as the root layout and
     * the five tool buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.ic_back, 7);
        sViewsWithIds.put(R.id.ic_cancel, 8);
        sViewsWithIds.put(R.id.ic_cancel_btn, 9);
        sViewsWithIds.put(R.id.ic_history_back, 10);
        sViewsWithIds.put(R.id.ic_history_forward, 11);
        sViewsWithIds.put(R.id.ic_restore_default, 12);
        sViewsWithIds.put(R.id.ic_confirm, 13);
        sViewsWithIds.put(R.id.ic_confirm_btn, 14);
        sViewsWithIds.put(R.id.ic_save, 15);
        sViewsWithIds.put(R.id.image_container, 16);
        sViewsWithIds.put(R.id.sticker_view, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.allEditingContainers, 19);
        sViewsWithIds.put(R.id.btnArrow, 20);
        sViewsWithIds.put(R.id.tune_container, 21);
        sViewsWithIds.put(R.id.tune_value, 22);
        sViewsWithIds.put(R.id.tune_recycler_view, 23);
        sViewsWithIds.put(R.id.text_container, 24);
        sViewsWithIds.put(R.id.text_font_recycler_view, 25);
        sViewsWithIds.put(R.id.text_detail_font_container, 26);
        sViewsWithIds.put(R.id.text_color_recycler_view, 27);
        sViewsWithIds.put(R.id.text_shadow_recycler_view, 28);
        sViewsWithIds.put(R.id.text_detail_shadow_container, 29);
        sViewsWithIds.put(R.id.bold, 30);
        sViewsWithIds.put(R.id.italic, 31);
        sViewsWithIds.put(R.id.text_sticker_color_transparency, 32);
        sViewsWithIds.put(R.id.text_sticker_shadow_size, 33);
        sViewsWithIds.put(R.id.text_sticker_shadow_pos, 34);
        sViewsWithIds.put(R.id.frame_container, 35);
        sViewsWithIds.put(R.id.frame_recycler_view, 36);
        sViewsWithIds.put(R.id.tattoo_settings_container, 37);
        sViewsWithIds.put(R.id.tattoo_transparency, 38);
        sViewsWithIds.put(R.id.tattoo_color_recycler_view, 39);
        sViewsWithIds.put(R.id.filter_container, 40);
        sViewsWithIds.put(R.id.filter_adjust, 41);
        sViewsWithIds.put(R.id.filter_name, 42);
        sViewsWithIds.put(R.id.filter_recycler_view, 43);
        sViewsWithIds.put(R.id.tattoo_container, 44);
        sViewsWithIds.put(R.id.tattoo_sub_list, 45);
        sViewsWithIds.put(R.id.tattoo_sub_left, 46);
        sViewsWithIds.put(R.id.tattoo_sub_recycler_view, 47);
        sViewsWithIds.put(R.id.tattoo_sub_list_not_found, 48);
        sViewsWithIds.put(R.id.tattoo_download, 49);
        sViewsWithIds.put(R.id.tattooProgress, 50);
        sViewsWithIds.put(R.id.tattoo_sub_right, 51);
        sViewsWithIds.put(R.id.tattoo_recycler_view, 52);
        sViewsWithIds.put(R.id.bottom_menu_bar, 53);
    }
    // the tool buttons (slots 1 to 5) under the names the callbacks use, and the root
    public final ImageButton stickerButton;
    public final ImageButton checkButton;
    public final ImageButton effectButton;
    public final ImageButton blendButton;
    public final ImageButton colorButton;
    public final RelativeLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Each callback is built with the slot number of the button that executeBindings attaches it
     * to, and onPositionClick has a case with that same number. When adding a button, keep all
     * three in step: mCallback1 goes on stickerButton in slot 1, and so on.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks for 54 slots from the root view, one more than the highest index in sViewsWithIds. Slot
     * 0 is later cast as rootLayout.
     */
    public EditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes the views in its own parameter order, not slot order, so each index must
     * match the id in sViewsWithIds. For example, bindings[41] is filter_adjust and is passed as a
     * SeekBar. Slots 1 to 5 go both to the parent and to this class's button fields.
     */
    public EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[19]
            , (ImageButton) bindings[30]
            , (LinearLayout) bindings[53]
            , (ImageView) bindings[20]
            , (SeekBar) bindings[41]
            , (LinearLayout) bindings[40]
            , (TextView) bindings[42]
            , (RecyclerView) bindings[43]
            , (LinearLayout) bindings[35]
            , (RecyclerView) bindings[36]
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[12]
            , (Button) bindings[15]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (GPUImageView) bindings[18]
            , (LinearLayout) bindings[16]
            , (ImageButton) bindings[31]
            , (RelativeLayout) bindings[0]
            , (StickerView) bindings[17]
            , (RecyclerView) bindings[39]
            , (LinearLayout) bindings[44]
            , (TextView) bindings[49]
            , (ProgressBar) bindings[50]
            , (RecyclerView) bindings[52]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[46]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[48]
            , (RecyclerView) bindings[47]
            , (ImageView) bindings[51]
            , (SeekBar) bindings[38]
            , (RecyclerView) bindings[27]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[29]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[28]
            , (SeekBar) bindings[32]
            , (SeekBar) bindings[34]
            , (SeekBar) bindings[33]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[23]
            , (SeekBar) bindings[22]
            );
        this.stickerButton = (ImageButton) bindings[1];
        this.checkButton = (ImageButton) bindings[2];
        this.effectButton = (ImageButton) bindings[3];
        this.blendButton = (ImageButton) bindings[4];
        this.colorButton = (ImageButton) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags on the six views in slots 0 to 5, which sViewsWithIds does not cover.
        // setRootTag then ties this binding to the root view.
        this.effectButton.setTag(null);
        this.colorButton.setTag(null);
        this.stickerButton.setTag(null);
        this.checkButton.setTag(null);
        this.blendButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback3 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Stores the fragment, marks bit 0x1, notifies property 2 and requests a rebind.
     * executeBindings tests only bit 0x2, so this rebind attaches nothing new. The new fragment
     * still takes effect because onPositionClick reads the field on every click.
     */
    @Override
    public void setFragment(@Nullable EditorFragment Fragment) {
        this.fragment = Fragment;
        // The flag update uses the same lock that executeBindings uses to read and clear
        // dirtyFlags.
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // 2 is the id of the fragment property
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs the fragment's setup method for a button number: 1 setupStickerList, 2 setupTextPanel,
     * 3 setupEffectList, 4 setupBlendList, 5 setupFrameList. Any other number does nothing.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        EditorFragment fragment = this.fragment;

        switch(position) {
            case 1: {
                boolean fragmentJavaLangObjectNull;
                // Every case checks for null, so a click before setFragment, or after it was given
                // null, is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setupStickerList();
                }
                break;
            }
            // Position 2 belongs to checkButton and opens the text panel.
            case 2: {
                boolean fragmentJavaLangObjectNull;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setupTextPanel();
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setupEffectList();
                }
                break;
            }
            case 4: {
                boolean fragmentJavaLangObjectNull;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setupBlendList();
                }
                break;
            }
            // Position 5 belongs to colorButton and opens the frame list.
            case 5: {
                boolean fragmentJavaLangObjectNull;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setupFrameList();
                }
                break;
            }
        }
    }

    /**
     * Copies the flags and clears them under the lock, then works outside it. A bit set after the
     * clear stays set for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll and then setFragment, dirtyFlags is 0x3, and 0x3 & 0x2 is
        // non-zero, so the five listeners are set. With 0x1 alone the test is zero and no view
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.effectButton.setOnClickListener(mCallback3);
            this.colorButton.setOnClickListener(mCallback5);
            this.stickerButton.setOnClickListener(mCallback1);
            this.checkButton.setOnClickListener(mCallback2);
            this.blendButton.setOnClickListener(mCallback4);
        }
    }
    /**
     * Returns true while any bit is set, including the 0x1 left by setFragment, until
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so any pending 0x1 is dropped; executeBindings does not
     * test 0x1 in either case.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 2, the fragment, and returns false for any other id. The cast
     * throws ClassCastException for an object that is not an EditorFragment. Null passes the cast
     * and clears the fragment.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((EditorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Returns false because this binding observes no fields.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
