/*
 * Draws headers with a StickyHeaderDecoration into a bitmap and reads pixels back to check where
 * they land and how far they reach. A six-row RecyclerView with 40 px of right padding is laid
 * out. For each of the two sections, the decoration draws a 1080×50 coloured header at the top of
 * that section's first row. At y = 25 inside each header, pixels must carry the section colour up
 * to the clip edge and be transparent past it.
 */
package stickyheader.decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stickyheader.orientation.LinearStickyOrientation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickyHeaderDecorationTest {

    /**
     * ROW is a row height in px, so with three rows per section the second section begins at 3 ×
     * 100 = 300.
     */
    private static final int ROW = 100, ROWS_PER_SECTION = 3;
    private static final int[] SECTION_COLORS = {Color.RED, Color.BLUE};

    private final Context context = RuntimeEnvironment.getApplication();

    /** A list of two sections of three rows; a header adapter gives each section a coloured header. */
    private View header(int section) {
        View header = new View(context);
        header.setBackgroundColor(SECTION_COLORS[section]);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(1080, 50);
        params.rightMargin = 20;
        header.setLayoutParams(params);
        header.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, 1080, 50);
        return header;
    }

    @Test
    public void drawsAHeaderForEachSectionInsideThePaddedList() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setPadding(0, 0, 40, 0);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return ROWS_PER_SECTION * SECTION_COLORS.length;
            }
        });
        // The loop below needs rows 0 and 3 laid out, because findViewByPosition finds only
        // children the layout manager has placed.
        TestEnvironment.layOut(list);

        Bitmap drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(new LinearStickyOrientation());
        for (int section = 0; section < SECTION_COLORS.length; section++) {
            View first = list.getLayoutManager().findViewByPosition(section * ROWS_PER_SECTION);
            // The offset Rect carries only the first row's top: 0 for section 0 and 300 for
            // section 1.
            decoration.draw(list, canvas, header(section), new Rect(0, first.getTop(), 0, 0));
        }
        for (int section = 0; section < SECTION_COLORS.length; section++) {
            // y is the middle of each 50 px header: 25 for section 0 and 300 + 25 = 325 for
            // section 1.
            int y = section * ROWS_PER_SECTION * ROW + 25;
            assertEquals(SECTION_COLORS[section], drawn.getPixel(500, y));
            // clipped to the list's padding less the header's right margin
            assertEquals(SECTION_COLORS[section], drawn.getPixel(1080 - 40 - 20 - 1, y));
            // Column 1080 − 40 − 20 = 1020 is the first one past the clip, and the fresh bitmap is
            // zero there when nothing was drawn.
            assertEquals(0, drawn.getPixel(1080 - 40 - 20, y));
        }
    }
}
