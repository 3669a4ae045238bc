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

/**
 * Sticker panel whose pack list adapter uses the content frames item layouts, except the internal
 * pack row, which uses the stickers layout.
 */
public class ContentStickersPanel extends StickersPanelAbstract
{
    public ContentStickersPanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    @Override
    public void onCreate(Bitmap bitmap, Bundle bundle, AbstractPanel.PanelSaveState panelState) {
        super.onCreate(bitmap, bundle, panelState);
    }

    /**
     * x1 and m1 are overridden with empty bodies, so nothing runs for them in this panel.
     */
    @Override
    public void x1() {
    }

    @Override
    public void m1(List<CursorWrapper> list, CursorWrapper currentWrapper) {
    }

    @Override
    public PacksListAdapter t1(Context context, PacksListAdapter.SaveState state) {
        // The adapter is built from the context, this panel as owner and the saved list state.
        PacksListAdapter.f_2 builder = new PacksListAdapter.f_2(context, this, state);
        builder.b(F);
        builder.c(R.layout.com_adobe_image_content_frames_item_content_item);
        builder.k(R.layout.com_adobe_image_content_frames_item_supplies);
        builder.f(R.layout.com_adobe_image_content_frames_item_external_pack);
        builder.j(R.layout.com_adobe_image_content_frames_item_recent_pack);
        builder.e(R.layout.com_adobe_image_content_frames_item_header_pack);
        builder.d(O);
        builder.g(R.layout.com_adobe_image_content_stickers_item_internal_pack);
        // Packs are requested as STICKER type.
        builder.h(Cds.PackType.STICKER);
        builder.i(C, P);
        return builder.a();
    }
}
