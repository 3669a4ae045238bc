/*
 * A ViewPager that ignores touch input unless swipeEnabled is true, so pages can still be changed
 * from code while user swipes are disabled. Both constructors read the flag from the layout
 * attribute through applyAttributes, and setSwipeEnabled can change it later.
 */
package androidx.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.vallevex.photoswithtattoos.R;

public class NonSwipeableViewPager extends ViewPager {

    public boolean swipeEnabled;

    public NonSwipeableViewPager(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * With null attrs, as from the code-only constructor, nothing is read and the flag keeps its
     * field default of false.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.NonSwipeableViewPager,
                    0, 0);
            setSwipeEnabled(styledAttrs.getBoolean(R.styleable.NonSwipeableViewPager_adobe_swipeEnabled, false));
            styledAttrs.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off this returns false without calling super, so the pager never takes
        // the gesture away from its children.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit also keeps the base class from handling drags, so a disabled pager
        // consumes no touches itself.
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false lets children show their pressed state at once instead of waiting to see
        // whether a scroll begins.
        return false;
    }
}
