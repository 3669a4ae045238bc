/*
 * Drives the editor's bottom panels (adjust, brush, magic, text, sticker) and the fit dialog by
 * tapping tools by their labels. Each test then sends touches or clicks and presses the panel's
 * save or close. Assertions read editor.bitmap and treat the picked picture as plain red wherever
 * no tool has drawn. tapTool finds a tool's position from its label in PhotoEditorActivity.TOOLS.
 * stroke maps picture points through the photo view's image matrix, and drag sends DOWN, ten MOVEs
 * and UP before running the main looper.
 */
package com.bridetor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.photoeditor.activities.PhotoEditorActivity;
import com.vallevex.photoswithtattoos.TestEnvironment;

import org.junit.Test;

import java.util.List;

import app.photo.editor.text.dialog.TextEditorDialogFragment;
import app.sticker.lib.widget.model.Sticker;
import photo.sticker.list.StickerAdapter;
import photo.sticker.list.StickerPagerAdapter;

public class PhotoEditorPanelsTest extends PhotoEditorTestBase {

    static final int BLUE = Color.parseColor("#2196F3"); // the palette's seventh colour

    @Test
    public void brightnessUpMakesTheSavedPictureBrighter() {
        answerPicker(true);
        tapTool("Adjust");
        // Dragging from the bar's middle to three quarters of its width raises the selected level.
        slide(editor.findViewById(R.id.adjustLevel), 0.75f); // brightness is selected first
        editor.findViewById(R.id.imgSaveAdjust).performClick();
        int pixel = editor.bitmap.getPixel(150, 100);
        // Red is already at its maximum, so it stays at 255.
        assertEquals(255, Color.red(pixel));
        // Green and blue rise from 0 by the same amount, to more than 100.
        assertTrue(Color.green(pixel) > 100 && Color.green(pixel) == Color.blue(pixel));
    }

    @Test
    public void aBrushStrokeColoursThePixelsUnderIt() {
        answerPicker(true);
        tapTool("Brush");
        // The list is laid out so child 6, the seventh colour, exists and can be clicked.
        TestEnvironment.layOut(editor.findViewById(R.id.rvColorBush)).getChildAt(6).performClick();
        // Runs along row 100 from x 50 to 250, so (150, 100) is on the stroke and (150, 50) is 50
        // pixels off it.
        stroke(50, 100, 250, 100);
        editor.findViewById(R.id.imgSaveBrush).performClick();
        assertEquals(BLUE, editor.bitmap.getPixel(150, 100));
        assertEquals(Color.RED, editor.bitmap.getPixel(150, 50));
    }

    @Test
    public void aMagicStrokeStampsAlongThePath() {
        answerPicker(true);
        tapTool("Magic");
        stroke(40, 100, 260, 100);
        editor.findViewById(R.id.imgSaveBrush).performClick();
        // Checks x = 60, 120, 180 and 240 along the path.
        for (int x = 60; x <= 240; x += 60) {
            assertNotEquals(Color.RED, editor.bitmap.getPixel(x, 100));
        }
        // The first stamp, round the finger's first point, is wider than a brush line.
        assertNotEquals(Color.RED, editor.bitmap.getPixel(40, 112));
        // (150, 40) lies 60 pixels off the path and must stay red.
        assertEquals(Color.RED, editor.bitmap.getPixel(150, 40));
    }

    @Test
    public void textWithAFontAndColourFlattensIntoThePictureWhereTheStickerLies() {
        answerPicker(true);
        tapTool("Text");
        // The Text tool is expected to have shown this dialog fragment.
        View dialog = textDialog().getView();
        ((EditText) dialog.findViewById(R.id.add_text_edit_text)).setText("Hi");
        // Chooses the font at list position 1.
        TestEnvironment.layOut(dialog.findViewById(R.id.text_font_recycler_view)).getChildAt(1).performClick();
        ((ViewPager) dialog.findViewById(R.id.colorCarousel)).setCurrentItem(6);
        dialog.findViewById(R.id.add_text_done_tv).performClick();
        // Lets the dialog hand its text back and the sticker be added.
        idle();
        Sticker sticker = editor.stickerView.getCurrentSticker();
        RectF box = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        // The sticker's matrix maps its own box into the sticker view's coordinates.
        sticker.getMatrix().mapRect(box);
        Matrix toPicture = new Matrix();
        // The inverted image matrix maps view coordinates back to picture pixels; invert's boolean
        // result is not checked.
        editor.photoEditorView.getImageMatrix().invert(toPicture);
        toPicture.mapRect(box);

        editor.findViewById(R.id.imgSaveText).performClick();
        int inside = 0;
        // Scans every pixel: each BLUE one must fall inside the sticker's box, and more than 100
        // must exist, so the text really was drawn.
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                if (editor.bitmap.getPixel(x, y) == BLUE) {
                    assertTrue(box.contains(x, y));
                    inside++;
                }
            }
        }
        assertTrue(inside > 100);
        // Saving flattens the sticker into the picture and removes it from the sticker view.
        assertEquals(0, editor.stickerView.getStickerCount());
    }

    @Test
    public void aStickerFromTheSecondTabLandsInThePicture() {
        answerPicker(true);
        tapTool("Sticker");
        // Tab 1 is the second category; idle lets the pager move to its page.
        TestEnvironment.layOut(editor.findViewById(R.id.recycler_tab_layout)).getChildAt(1).performClick();
        idle();
        // stickerPage also asserts that the pager now shows tab 1.
        TestEnvironment.layOut(stickerPage(1)).getChildAt(0).performClick();
        editor.findViewById(R.id.imgSaveSticker).performClick();
        assertEquals(Color.parseColor("#F48FB1"), editor.bitmap.getPixel(150, 100)); // the cheek placeholders' colour
    }

    @Test
    public void closingAPanelWithoutSavingLeavesThePictureAlone() {
        answerPicker(true);
        // Each step below checks by reference, so the picture must not even be replaced by an
        // equal copy.
        Bitmap picture = editor.bitmap;
        tapTool("Adjust");
        slide(editor.findViewById(R.id.adjustLevel), 0.9f);
        editor.findViewById(R.id.imgCloseAdjust).performClick();
        assertSame(picture, editor.bitmap);
        // The photo view must still show the original bitmap after closing without saving.
        assertSame(picture, ((BitmapDrawable) editor.photoEditorView.getDrawable()).getBitmap());

        tapTool("Sticker");
        // Tab 0 is the pager's starting page.
        TestEnvironment.layOut(stickerPage(0)).getChildAt(0).performClick();
        // Closing must drop the sticker added just before.
        editor.findViewById(R.id.imgCloseSticker).performClick();
        assertSame(picture, editor.bitmap);
        assertEquals(0, editor.stickerView.getStickerCount());

        tapTool("Brush");
        stroke(50, 100, 250, 100);
        editor.findViewById(R.id.imgCloseBrush).performClick();
        assertSame(picture, editor.bitmap);
    }

    @Test
    public void anEmptyTextAddsNothing() {
        answerPicker(true);
        tapTool("Text");
        // Done is pressed with the text field left empty.
        textDialog().getView().findViewById(R.id.add_text_done_tv).performClick();
        idle();
        assertEquals(0, editor.stickerView.getStickerCount());
        // The text controls are hidden and the tool row comes back, just as after a finished edit.
        assertEquals(View.GONE, editor.findViewById(R.id.textControl).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rvConstraintTools).getVisibility());
    }

    @Test
    public void theColourListDoesNotGrowOnASecondOpen() {
        answerPicker(true);
        tapTool("Fit");
        View fit = editor.getSupportFragmentManager().findFragmentByTag("InstaDialog").getView();
        // Records the colour count from the first open, to compare after reopening.
        int colours = ((RecyclerView) fit.findViewById(R.id.rv_colors)).getAdapter().getItemCount();
        fit.findViewById(R.id.imgClose).performClick();
        // Lets the dialog close fully before the tool is tapped again.
        idle();
        tapTool("Fit");
        fit = editor.getSupportFragmentManager().findFragmentByTag("InstaDialog").getView();
        assertEquals(colours, ((RecyclerView) fit.findViewById(R.id.rv_colors)).getAdapter().getItemCount());
    }

    /** Taps the tool with this label in the tool row. */
    protected void tapTool(String label) {
        // TOOLS holds string resource ids, which are resolved to labels for comparison; the first
        // match wins.
        for (int i = 0; i < PhotoEditorActivity.TOOLS.length; i++) {
            if (editor.getString(PhotoEditorActivity.TOOLS[i]).equals(label)) {
                RecyclerView tools = TestEnvironment.layOut(editor.findViewById(R.id.rvConstraintTools));
                // Scrolling first makes the row bind a view holder for position i; without the
                // second layOut, findViewHolderForAdapterPosition could return null.
                tools.scrollToPosition(i);
                TestEnvironment.layOut(tools).findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        // No label matched, so the test fails with the label it searched for.
        fail("no tool " + label);
    }

    protected TextEditorDialogFragment textDialog() {
        return (TextEditorDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment");
    }

    /** The sticker pager's page that shows the category at this tab position. */
    protected RecyclerView stickerPage(int tab) {
        // The pager's id is spelled "sticker_viewpaper" in the layout.
        ViewPager pager = editor.findViewById(R.id.sticker_viewpaper);
        assertEquals(tab, pager.getCurrentItem());
        List<String> category = ((StickerPagerAdapter) pager.getAdapter()).categories.get(tab);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView page = (RecyclerView) pager.getChildAt(i);
            // The pager's child order does not follow page order, so the page is found by
            // reference equality between its adapter's list and the category list.
            if (((StickerAdapter) page.getAdapter()).paths == category) {
                return page;
            }
        }
        // No laid-out page is bound to this category.
        throw new AssertionError("no page " + tab);
    }

    /** Drags a finger across the brush layer, from and to points of the picture. */
    protected void stroke(float fromX, float fromY, float toX, float toY) {
        float[] points = {fromX, fromY, toX, toY};
        // mapPoints turns picture pixels into the photo view's coordinates in place, and those are
        // sent to brushView as they are.
        editor.photoEditorView.getImageMatrix().mapPoints(points);
        drag(editor.brushView, points[0], points[1], points[2], points[3]);
    }

    /** Slides a seek bar's thumb from the middle to this fraction of its width. */
    protected void slide(View bar, float fraction) {
        // Moves only sideways along the bar's middle line; for a 200-pixel-wide bar and fraction
        // 0.75, the thumb goes from x 100 to x 150.
        drag(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, bar.getWidth() * fraction, bar.getHeight() / 2f);
    }

    protected void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All events share this down time, with event times 10 ms apart and UP at +110 ms.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Ten evenly spaced moves; from x 50 to 250 they land at 70, 90, … 250, with float
        // arithmetic throughout.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX, toY, 0));
        // Runs the main-thread work the touches queued before the test carries on.
        idle();
    }
}
