/*
 * Stand-in for the Adobe Creative SDK's stickers panel base (not served by any reachable registry):
 * a row of sticker packs (the store stand-in has only the pack shipped with the app), where a tap
 * opens a pack, a long press offers to remove it, and a pack's sticker picture loads from its Uri.
 */
package com.adobe.creativesdk.aviary.panels;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.aviary.internal.cds.TrayColumnsAbstract.CursorWrapper;
import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.aviary.android.feather.sdk.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import editor.host.EditorContext;
import editor.panel.StickerLoadCallback;
import editor.panel.StickersDialogClickListener;
import editor.panel.StickersIndexRunnable;
import editor.panel.StickersRunnable;
import rx.Observable;
import rx.Subscriber;

public abstract class StickersPanelAbstract extends AbstractPanel {

    /** A row of the pack list. */
    public static class PackItem {
        public final CursorWrapper pack;
        public final int position;

        public PackItem(CursorWrapper pack, int position) {
            this.pack = pack;
            this.position = position;
        }
    }

    /** Told of taps and long presses on the rows. */
    public interface OnPackItemListener {
        void onPackClick(PackItem item, View view);

        boolean onPackLongClick(PackItem item, View view);
    }

    /** The packs. */
    public final List<CursorWrapper> packs = new ArrayList<>();
    /** The row of the open pack, -1 for none. */
    public int openPackIndex = -1;
    /** The thumbnails' width and height. */
    public int thumbnailWidth, thumbnailHeight;
    public RecyclerView list;
    public PacksListAdapter adapter;
    public CursorWrapper current;
    private CursorWrapper removing;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StickersPanelAbstract(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    public abstract PacksListAdapter createPacksAdapter(Context context, PacksListAdapter.SaveState state);

    /** The list is ready. */
    public void onListReady() {
    }

    /** The packs are loaded. */
    public void onPacksLoaded(List<CursorWrapper> packs, CursorWrapper current) {
    }

    @Override
    public ViewGroup getOptionView() {
        return list;
    }

    @Override
    public void onCreate(Bitmap bitmap, Bundle options, PanelSaveState state) {
        super.onCreate(bitmap, options, state);
        packs.add(new CursorWrapper(1, getContext().getString(R.string.feather_stickers), true));
        list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = createPacksAdapter(getContext(), new PacksListAdapter.SaveState());
        list.setAdapter(adapter);
        onListReady();
        onPacksLoaded(packs, current);
    }

    /** Taps open a pack; long presses offer to remove it. */
    public final OnPackItemListener rows = new OnPackItemListener() {
        @Override
        public void onPackClick(PackItem item, View view) {
            handler.post(StickersRunnable.create(StickersPanelAbstract.this, packs.indexOf(item.pack)));
        }

        @Override
        public boolean onPackLongClick(PackItem item, View view) {
            removing = item.pack;
            new AlertDialog.Builder(getContext()).setMessage(item.pack.displayName)
                    .setPositiveButton(R.string.feather_remove_pack, StickersDialogClickListener.create(StickersPanelAbstract.this))
                    .setNegativeButton(android.R.string.cancel, null).show();
            return true;
        }
    };

    /** The remove dialog's answer. */
    public void onRemoveDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && packs.remove(removing)) {
            adapter.notifyDataSetChanged();
            handler.post(StickersIndexRunnable.create(this, 0));
        }
    }

    /** Scrolls the list to a row. */
    public void scrollToRow(int index) {
        list.scrollToPosition(index);
    }

    /** Opens the pack at an index. */
    public void openPack(int index) {
        openPackIndex = index;
        current = packs.get(index);
        scrollToRow(index);
    }

    /** Loads a sticker's picture. */
    public Observable<Bitmap> loadSticker(Uri uri) {
        return Observable.create(StickerLoadCallback.create(this, getContext(), uri));
    }

    public void readSticker(Context context, Uri uri, Subscriber subscriber) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            subscriber.onNext(BitmapFactory.decodeStream(in));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
