/*
 * Builds a NonSwipeableViewPager in a Robolectric activity from an attribute set, gives it three
 * plain pages and a 1080 by 1920 layout, feeds it a synthetic right-to-left drag, and checks the
 * current page: 1 when swipeEnabled is "true", 0 when it is "false".
 */
package androidx.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.vallevex.photoswithtattoos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonSwipeableViewPagerTest {

    /** Three pages, swiping as the layout attribute says. */
    private NonSwipeableViewPager pager(String swipeEnabled) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute value is passed as text, the same form it takes in a layout file.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.adobe_swipeEnabled, swipeEnabled).build();
        NonSwipeableViewPager pager = new NonSwipeableViewPager(activity, attrs);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        activity.setContentView(pager);
        // ViewPager judges a drag against its width, so the pager is measured and laid out at a
        // real size before any touch events.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return pager;
    }

    /** A finger drags from right to left across most of the page. */
    private static void swipeLeft(View view) {
        long down = SystemClock.uptimeMillis();
        // The finger goes down at x 900, y 900; the last argument is the meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 900, 900, 0));
        // Sixteen moves from x 850 to 100, each 50 px further left and 50 ms later, so x 100 is
        // reached at 800 ms and the 800 px drag covers about three quarters of the 1080 px width.
        for (int x = 850; x >= 100; x -= 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + (900 - x), MotionEvent.ACTION_MOVE, x, 900, 0));
        }
        // The finger lifts where the last move ended, 900 ms after the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 900, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    @Test
    public void aSwipeMovesToTheNextPage() {
        NonSwipeableViewPager pager = pager("true");
        swipeLeft(pager);
        // Ending on page 1 shows the drag was taken as one page turn.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void swipesAreBlockedWhenSwipingIsOff() {
        NonSwipeableViewPager pager = pager("false");
        swipeLeft(pager);
        // With swiping off, the same drag must leave the pager on the first page.
        assertEquals(0, pager.getCurrentItem());
    }
}
