/*
 * Stand-in for the Adobe Creative SDK's pack list adapter (not served by any reachable registry):
 * a header, a row for each pack (shipped packs and store packs in their own layouts), and a "get
 * more" row; taps and long presses on pack rows go to the owner.
 */
package com.adobe.creativesdk.aviary.panels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.internal.cds.TrayColumnsAbstract.CursorWrapper;
import com.aviary.android.feather.sdk.R;

import java.util.List;

import editor.panel.StickerClickListener;
import editor.panel.StickerLongClickListener;

/**
 * Lists a header at position 0, one row per pack at positions 1 to n and a supplies row at n+1, so
 * three packs give five items with the supplies row at position 4. Each view type is the layout id
 * itself, which onCreateViewHolder inflates. Each row's root is bound as a TextView, and pack rows
 * send taps and long presses, with their position, to the owner's rows.
 */
public class PacksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Where the list was, to come back to it. */
    public static class SaveState {
    }

    /** The builder. */
    public static class Builder {
        final Context context;
        final StickersPanelAbstract owner;
        List<CursorWrapper> packs;
        int suppliesLayout, externalPackLayout, headerLayout, internalPackLayout;
        int openPack;
        public Cds.PackType packType;

        public Builder(Context context, StickersPanelAbstract owner, SaveState state) {
            this.context = context;
            this.owner = owner;
        }

        public void setPacks(List<CursorWrapper> packs) {
            this.packs = packs;
        }

        public void setContentItemLayout(int layout) {
        }

        public void setSuppliesLayout(int layout) {
            suppliesLayout = layout;
        }

        public void setExternalPackLayout(int layout) {
            externalPackLayout = layout;
        }

        public void setRecentPackLayout(int layout) {
        }

        public void setHeaderLayout(int layout) {
            headerLayout = layout;
        }

        public void setOpenPack(int openPack) {
            this.openPack = openPack;
        }

        public void setInternalPackLayout(int layout) {
            internalPackLayout = layout;
        }

        public void setPackType(Cds.PackType packType) {
            this.packType = packType;
        }

        public void setThumbnailSize(int width, int height) {
        }

        public PacksListAdapter build() {
            return new PacksListAdapter(this);
        }
    }

    public final Builder options;

    PacksListAdapter(Builder options) {
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.packs.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return options.headerLayout;
        }
        if (position > options.packs.size()) {
            return options.suppliesLayout;
        }
        return options.packs.get(position - 1).internal ? options.internalPackLayout : options.externalPackLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(options.context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            row.setText(options.packType.d());
        } else if (position > options.packs.size()) {
            row.setText(R.string.feather_get_more);
        } else {
            CursorWrapper pack = options.packs.get(position - 1);
            StickersPanelAbstract.PackItem item = new StickersPanelAbstract.PackItem(pack, position);
            row.setText(pack.displayName);
            row.setSelected(position - 1 == options.openPack);
            row.setOnClickListener(StickerClickListener.create(options.owner.rows, item));
            row.setOnLongClickListener(StickerLongClickListener.create(options.owner.rows, item));
        }
    }
}
