/*
 * Shows a row of brush sets as circular icons and reports the one the user taps. The brush list is
 * a static field shared by every adapter, filled once by loadBrushes and reused on later
 * constructions. Each row binds the set's icon and draws a border only on the row at
 * selectedIndex. A tap stores the tapped position there, passes that BrushSet to the listener and
 * redraws all rows. setSelectedIndex changes the mark without redrawing.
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
     * Static, so all adapters and callers of loadBrushes see one list; it starts empty, which is
     * what makes the first loadBrushes call fill it.
     */
    public static List<BrushSet> brushes = new ArrayList<>();

    public BrushPickListener listener;
    public int borderWidth = 0;
    public int selectedIndex;

    public BrushAdapter(Context context, BrushPickListener listener) {
        // The border drawn on the selected row is 2 dp, converted to pixels by DensityUtils.
        borderWidth = DensityUtils.dpToPx(context, 2);
        this.listener = listener;
        // Assigns the same shared list back; for a second adapter, the sets built the first time
        // are returned unchanged.
        brushes = loadBrushes(context);
    }

    // Builds the shared brush list once and reuses it afterwards.
    public static List<BrushSet> loadBrushes(Context context) {
        // Once the list is filled it is returned as is, and the context given to this call is not
        // used, so the sets keep what they got from the first call.
        if (brushes != null && !brushes.isEmpty()) {
            return brushes;
        }

        // Each block gathers drawable ids for one set and appends a BrushSet with its own icon;
        // the order of the appends is the display order and the index space for selectedIndex.
        ArrayList<Integer> magic5 = new ArrayList<>();
        magic5.add(R.drawable.adm_pe_b4);
        magic5.add(R.drawable.adm_pe_b5);
        magic5.add(R.drawable.adm_pe_b6);
        magic5.add(R.drawable.adm_pe_b7);
        magic5.add(R.drawable.adm_pe_b8);
        magic5.add(R.drawable.adm_pe_b9);
        magic5.add(R.drawable.adm_pe_b10);
        magic5.add(R.drawable.adm_pe_b11);
        magic5.add(R.drawable.adm_pe_b12);
        magic5.add(R.drawable.adm_pe_b13);
        magic5.add(R.drawable.adm_pe_b14);
        magic5.add(R.drawable.adm_pe_b15);
        // Ten sets are added in all, so valid indices run from 0 to 9.
        brushes.add(new BrushSet(R.drawable.adm_pe_butterfly, magic5, true, context));

        ArrayList<Integer> magic4 = new ArrayList<>();
        magic4.add(R.drawable.adm_pe_magic21);
        magic4.add(R.drawable.adm_pe_magic22);
        magic4.add(R.drawable.adm_pe_magic23);
        magic4.add(R.drawable.adm_pe_magic24);
        brushes.add(new BrushSet(R.drawable.adm_pe_heart_1, magic4, true, context));

        ArrayList<Integer> magic3 = new ArrayList<>();
        magic3.add(R.drawable.adm_pe_f1);
        magic3.add(R.drawable.adm_pe_f1);
        brushes.add(new BrushSet(R.drawable.adm_pe_f1_icon, magic3, true, context));

        ArrayList<Integer> magic8 = new ArrayList<>();
        magic8.add(R.drawable.adm_pe_s1);
        magic8.add(R.drawable.adm_pe_s1);
        brushes.add(new BrushSet(R.drawable.adm_pe_s1_icon, magic8, true, context));

        ArrayList<Integer> brushB1 = new ArrayList<>();
        brushB1.add(R.drawable.adm_pe_b1);
        brushB1.add(R.drawable.adm_pe_b2);
        brushB1.add(R.drawable.adm_pe_b3);
        brushes.add(new BrushSet(R.drawable.adm_pe_b1_icon, brushB1, true, context));

        ArrayList<Integer> magic6 = new ArrayList<>();
        magic6.add(R.drawable.adm_pe_f3);
        magic6.add(R.drawable.adm_pe_f7);
        magic6.add(R.drawable.adm_pe_f5);
        magic6.add(R.drawable.adm_pe_f6);
        brushes.add(new BrushSet(R.drawable.adm_pe_f2_icon, magic6, true, context));

        ArrayList<Integer> magic1 = new ArrayList<>();
        magic1.add(R.drawable.adm_pe_m1);
        magic1.add(R.drawable.adm_pe_m2);
        magic1.add(R.drawable.adm_pe_m3);
        magic1.add(R.drawable.adm_pe_m4);
        brushes.add(new BrushSet(R.drawable.adm_pe_bb2_icon, magic1, true, context));

        ArrayList<Integer> magic2 = new ArrayList<>();
        magic2.add(R.drawable.adm_pe_ss1);
        magic2.add(R.drawable.adm_pe_ss2);
        magic2.add(R.drawable.adm_pe_ss3);
        magic2.add(R.drawable.adm_pe_ss5);
        brushes.add(new BrushSet(R.drawable.adm_pe_f3_icon, magic2, true, context));

        ArrayList<Integer> magic7 = new ArrayList<>();
        magic7.add(R.drawable.adm_pe_s17);
        magic7.add(R.drawable.adm_pe_s17);
        brushes.add(new BrushSet(R.drawable.adm_pe_smile_icon1, magic7, true, context));

        ArrayList<Integer> magic9 = new ArrayList<>();
        magic9.add(R.drawable.adm_pe_s21);
        magic9.add(R.drawable.adm_pe_s21);
        brushes.add(new BrushSet(R.drawable.adm_pe_smile_icon2, magic9, true, context));

        // Returns the shared field itself, not a copy, so a caller's changes show up in every
        // adapter.
        return brushes;
    }

    @Override
    public int getItemCount() {
        return brushes.size();
    }

    @Override
    public void onBindViewHolder(BrushViewHolder brushViewHolder, int i) {
        brushViewHolder.preview.setImageResource(brushes.get(i).getIcon());
        // selectedIndex starts at 0, so the first set is bordered until a tap or setSelectedIndex
        // moves the mark.
        if (selectedIndex == i) {
            brushViewHolder.preview.setBorderWidth(borderWidth);
        } else {
            // The width is reset explicitly because holders are recycled, and a reused view could
            // keep the border from a previously selected row.
            brushViewHolder.preview.setBorderWidth(0);
        }
    }

    @Override
    public BrushViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View concertView = layoutInflater.inflate(R.layout.adm_pe_magic_brush_item, viewGroup, false);
        return new BrushViewHolder(concertView);
    }


    public class BrushViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView preview;

        public BrushViewHolder(View itemView) {
            super(itemView);
            preview = (CircleImageView) itemView.findViewById(R.id.magicBrush);
            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the position as currently drawn, which is the row
                    // the user tapped.
                    selectedIndex = getLayoutPosition();
                    // The listener is called without a null check, so the adapter must be built
                    // with a non-null listener.
                    listener.onBrushPicked(brushes.get(selectedIndex));
                    // Rebinds every row so the old selection loses its border and the new one
                    // gains it.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSelectedIndex(int index) {
        // No refresh happens here; set this before the rows are first bound, or call
        // notifyDataSetChanged afterwards, for the border to move.
        this.selectedIndex = index;
    }
}
