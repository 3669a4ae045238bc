/*
 * Configures a stickers panel that reuses the base stickers behaviour and turns off the list-ready
 * and packs-loaded hooks. Its one real job is building the packs adapter. That adapter mixes
 * content-frames item layouts with a stickers-specific internal-pack layout, and it is limited to
 * sticker packs.
 */
package editor.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.internal.cds.TrayColumnsAbstract.CursorWrapper;
import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.PacksListAdapter;
import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;
import com.aviary.android.feather.sdk.R;

import java.util.List;

import editor.host.EditorContext;

public class ContentStickersPanel extends StickersPanelAbstract
{
    /**
     * Adds no state; everything comes from StickersPanelAbstract.
     */
    public ContentStickersPanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    /**
     * Delegates straight to the superclass, so creation behaves exactly as in
     * StickersPanelAbstract.
     */
    @Override
    public void onCreate(Bitmap bitmap, Bundle bundle, AbstractPanel.PanelSaveState panelState) {
        super.onCreate(bitmap, bundle, panelState);
    }

    /**
     * onListReady and onPacksLoaded are overridden with empty bodies, so nothing runs for them in
     * this panel.
     */
    @Override
    public void onListReady() {
    }

    @Override
    public void onPacksLoaded(List<CursorWrapper> list, CursorWrapper currentWrapper) {
    }

    /**
     * Builds a new adapter on every call, bound to this panel and to the given save state.
     */
    @Override
    public PacksListAdapter createPacksAdapter(Context context, PacksListAdapter.SaveState state) {
        PacksListAdapter.Builder builder = new PacksListAdapter.Builder(context, this, state);
        // packs, openPackIndex and the thumbnail sizes are inherited fields, read at the moment
        // this runs, so later changes to them do not reach an adapter that is already built.
        builder.setPacks(packs);
        builder.setContentItemLayout(R.layout.com_adobe_image_content_frames_item_content_item);
        builder.setSuppliesLayout(R.layout.com_adobe_image_content_frames_item_supplies);
        builder.setExternalPackLayout(R.layout.com_adobe_image_content_frames_item_external_pack);
        builder.setRecentPackLayout(R.layout.com_adobe_image_content_frames_item_recent_pack);
        builder.setHeaderLayout(R.layout.com_adobe_image_content_frames_item_header_pack);
        builder.setOpenPack(openPackIndex);
        // The internal-pack row is the only layout taken from the stickers set; every other row
        // uses the content-frames layouts above.
        builder.setInternalPackLayout(R.layout.com_adobe_image_content_stickers_item_internal_pack);
        // Restricts the adapter to sticker packs.
        builder.setPackType(Cds.PackType.STICKER);
        builder.setThumbnailSize(thumbnailWidth, thumbnailHeight);
        return builder.build();
    }
}
