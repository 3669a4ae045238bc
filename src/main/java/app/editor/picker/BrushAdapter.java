/*
 * Lists brush sets as circular icons and reports the tapped set to a BrushPickListener. The sets
 * live in a static list that loadBrushes fills on its first call and returns unchanged afterwards,
 * so every adapter instance and any other caller of loadBrushes share the same objects. The row at
 * selectedIndex is drawn with a border of 2 dp converted to pixels. A tap moves selectedIndex,
 * calls the listener, and rebinds all rows.
 */
package app.editor.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BrushSet;
import app.sticker.asset.DensityUtils;

import com.bridetor.photoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BrushAdapter extends RecyclerView.Adapter<BrushAdapter.BrushViewHolder> {

    /**
     * Static and initialised empty, so the first loadBrushes call fills this very list and later
     * instances reuse it across the whole process.
     */
    public static List<BrushSet> brushes = new ArrayList<>();

    public BrushPickListener listener;
    /**
     * Holds pixels, not dp: the constructor sets it from dpToPx(context, 2), and 0 is the
     * unselected width.
     */
    public int borderWidth = 0;
    /**
     * Defaults to 0, so the first set starts bordered; setSelectedIndex changes it without
     * rebinding, so callers must refresh the list themselves if rows are already shown.
     */
    public int selectedIndex;

    public BrushAdapter(Context context, BrushPickListener listener) {
        borderWidth = DensityUtils.dpToPx(context, 2);
        this.listener = listener;
        // loadBrushes returns the same static list, so this assignment keeps the field pointing at
        // the shared list.
        brushes = loadBrushes(context);
    }

    // Builds the shared brush list once and reuses it afterwards.
    public static List<BrushSet> loadBrushes(Context context) {
        // Only an empty list is rebuilt, so a second call with a different context returns the
        // sets built with the first one.
        if (brushes != null && !brushes.isEmpty()) {
            return brushes;
        }

        // Add order sets row order and index, so the butterfly set is row 0.
        ArrayList<Integer> butterflyBrushes = new ArrayList<>();
        butterflyBrushes.add(R.drawable.adm_pe_b4);
        butterflyBrushes.add(R.drawable.adm_pe_b5);
        butterflyBrushes.add(R.drawable.adm_pe_b6);
        butterflyBrushes.add(R.drawable.adm_pe_b7);
        butterflyBrushes.add(R.drawable.adm_pe_b8);
        butterflyBrushes.add(R.drawable.adm_pe_b9);
        butterflyBrushes.add(R.drawable.adm_pe_b10);
        butterflyBrushes.add(R.drawable.adm_pe_b11);
        butterflyBrushes.add(R.drawable.adm_pe_b12);
        butterflyBrushes.add(R.drawable.adm_pe_b13);
        butterflyBrushes.add(R.drawable.adm_pe_b14);
        butterflyBrushes.add(R.drawable.adm_pe_b15);
        // Each set pairs a row icon with its drawable list, and all ten sets built here pass true.
        brushes.add(new BrushSet(R.drawable.adm_pe_butterfly, butterflyBrushes, true, context));

        ArrayList<Integer> heartBrushes = new ArrayList<>();
        heartBrushes.add(R.drawable.adm_pe_magic21);
        heartBrushes.add(R.drawable.adm_pe_magic22);
        heartBrushes.add(R.drawable.adm_pe_magic23);
        heartBrushes.add(R.drawable.adm_pe_magic24);
        brushes.add(new BrushSet(R.drawable.adm_pe_heart_1, heartBrushes, true, context));

        ArrayList<Integer> f1Brushes = new ArrayList<>();
        f1Brushes.add(R.drawable.adm_pe_f1);
        // This set, the s1 set and both smile sets list one drawable twice each, so their lists
        // hold two equal ids.
        f1Brushes.add(R.drawable.adm_pe_f1);
        brushes.add(new BrushSet(R.drawable.adm_pe_f1_icon, f1Brushes, true, context));

        ArrayList<Integer> s1Brushes = new ArrayList<>();
        s1Brushes.add(R.drawable.adm_pe_s1);
        s1Brushes.add(R.drawable.adm_pe_s1);
        brushes.add(new BrushSet(R.drawable.adm_pe_s1_icon, s1Brushes, true, context));

        ArrayList<Integer> b1Brushes = new ArrayList<>();
        b1Brushes.add(R.drawable.adm_pe_b1);
        b1Brushes.add(R.drawable.adm_pe_b2);
        b1Brushes.add(R.drawable.adm_pe_b3);
        brushes.add(new BrushSet(R.drawable.adm_pe_b1_icon, b1Brushes, true, context));

        ArrayList<Integer> f2Brushes = new ArrayList<>();
        f2Brushes.add(R.drawable.adm_pe_f3);
        f2Brushes.add(R.drawable.adm_pe_f7);
        f2Brushes.add(R.drawable.adm_pe_f5);
        f2Brushes.add(R.drawable.adm_pe_f6);
        brushes.add(new BrushSet(R.drawable.adm_pe_f2_icon, f2Brushes, true, context));

        ArrayList<Integer> bb2Brushes = new ArrayList<>();
        bb2Brushes.add(R.drawable.adm_pe_m1);
        bb2Brushes.add(R.drawable.adm_pe_m2);
        bb2Brushes.add(R.drawable.adm_pe_m3);
        bb2Brushes.add(R.drawable.adm_pe_m4);
        brushes.add(new BrushSet(R.drawable.adm_pe_bb2_icon, bb2Brushes, true, context));

        ArrayList<Integer> f3Brushes = new ArrayList<>();
        f3Brushes.add(R.drawable.adm_pe_ss1);
        f3Brushes.add(R.drawable.adm_pe_ss2);
        f3Brushes.add(R.drawable.adm_pe_ss3);
        f3Brushes.add(R.drawable.adm_pe_ss5);
        brushes.add(new BrushSet(R.drawable.adm_pe_f3_icon, f3Brushes, true, context));

        ArrayList<Integer> smile1Brushes = new ArrayList<>();
        smile1Brushes.add(R.drawable.adm_pe_s17);
        smile1Brushes.add(R.drawable.adm_pe_s17);
        brushes.add(new BrushSet(R.drawable.adm_pe_smile_icon1, smile1Brushes, true, context));

        ArrayList<Integer> smile2Brushes = new ArrayList<>();
        smile2Brushes.add(R.drawable.adm_pe_s21);
        smile2Brushes.add(R.drawable.adm_pe_s21);
        brushes.add(new BrushSet(R.drawable.adm_pe_smile_icon2, smile2Brushes, true, context));

        // The returned list has ten sets in add order, so position 0 is the butterfly set and
        // position 9 is the smile_icon2 set.
        return brushes;
    }

    @Override
    public int getItemCount() {
        return brushes.size();
    }

    @Override
    public void onBindViewHolder(BrushViewHolder brushViewHolder, int position) {
        brushViewHolder.preview.setImageResource(brushes.get(position).getIcon());
        if (selectedIndex == position) {
            brushViewHolder.preview.setBorderWidth(borderWidth);
        } else {
            brushViewHolder.preview.setBorderWidth(0);
        }
    }

    @Override
    public BrushViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.adm_pe_magic_brush_item, viewGroup, false);
        return new BrushViewHolder(itemView);
    }


    public class BrushViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView preview;

        public BrushViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.magicBrush);
            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the aspect-ratio adapter there is no same-row check, so tapping the
                    // selected set fires the listener again.
                    selectedIndex = getLayoutPosition();
                    // The listener is called without a null check, so the constructor must receive
                    // a non-null BrushPickListener.
                    listener.onBrushPicked(brushes.get(selectedIndex));
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
