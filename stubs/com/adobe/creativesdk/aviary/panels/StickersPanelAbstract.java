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
    public static class d_2 {
        public final CursorWrapper pack;
        public final int position;

        public d_2(CursorWrapper pack, int position) {
            this.pack = pack;
            this.position = position;
        }
    }

    /** Told of taps and long presses on the rows. */
    public interface e_2 {
        void u(d_2 item, View view);

        boolean t(d_2 item, View view);
    }

    /** The packs. */
    public final List<CursorWrapper> F = new ArrayList<>();
    /** The row of the open pack, -1 for none. */
    public int O = -1;
    /** The thumbnails' width and height. */
    public int C, P;
    public RecyclerView list;
    public PacksListAdapter adapter;
    public CursorWrapper current;
    private CursorWrapper removing;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StickersPanelAbstract(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    public abstract PacksListAdapter t1(Context context, PacksListAdapter.SaveState state);

    /** The list is ready. */
    public void x1() {
    }

    /** The packs are loaded. */
    public void m1(List<CursorWrapper> packs, CursorWrapper current) {
    }

    @Override
    public ViewGroup getOptionView() {
        return list;
    }

    @Override
    public void onCreate(Bitmap bitmap, Bundle options, PanelSaveState state) {
        super.onCreate(bitmap, options, state);
        F.add(new CursorWrapper(1, getContext().getString(R.string.feather_stickers), true));
        list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = t1(getContext(), new PacksListAdapter.SaveState());
        list.setAdapter(adapter);
        x1();
        m1(F, current);
    }

    /** Taps open a pack; long presses offer to remove it. */
    public final e_2 rows = new e_2() {
        @Override
        public void u(d_2 item, View view) {
            handler.post(StickersRunnable.create(StickersPanelAbstract.this, F.indexOf(item.pack)));
        }

        @Override
        public boolean t(d_2 item, View view) {
            removing = item.pack;
            new AlertDialog.Builder(getContext()).setMessage(item.pack.displayName)
                    .setPositiveButton(R.string.feather_remove_pack, StickersDialogClickListener.create(StickersPanelAbstract.this))
                    .setNegativeButton(android.R.string.cancel, null).show();
            return true;
        }
    };

    /** The remove dialog's answer. */
    public void E1(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && F.remove(removing)) {
            adapter.notifyDataSetChanged();
            handler.post(StickersIndexRunnable.create(this, 0));
        }
    }

    /** Scrolls the list to a row. */
    public void F1(int index) {
        list.scrollToPosition(index);
    }

    /** Opens the pack at an index. */
    public void G1(int index) {
        O = index;
        current = F.get(index);
        F1(index);
    }

    /** Loads a sticker's picture. */
    public Observable<Bitmap> loadSticker(Uri uri) {
        return Observable.create(StickerLoadCallback.create(this, getContext(), uri));
    }

    public void H1(Context context, Uri uri, Subscriber subscriber) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            subscriber.onNext(BitmapFactory.decodeStream(in));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
