/*
 * A ViewPager that lays out a strip of small pages, each an image or a colour swatch, with
 * neighbouring pages showing beside the current one. It sizes itself to its tallest child. It then
 * sets a negative page margin so that each page takes only itemWidth dp, read from the item_width
 * attribute with a default of 15. CarouselAdapter inflates one view per PickerItem, showing the
 * icon for drawable items and the colour view for colour items. DrawableItem and ColorItem are the
 * two PickerItem kinds the adapter reads.
 */
package com.bridetor.photoeditor.features;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.sticker.asset.DensityUtils;

import com.bridetor.photoeditor.R;

import java.util.List;

public class CarouselPicker extends ViewPager {

    /**
     * Passed to obtainStyledAttributes, so index 0 of the result holds item_width.
     */
    public static final int[] ITEM_WIDTH_ATTRS = new int[]{R.attr.item_width};

    public int itemWidth;
    public Context context;

    /**
     * Delegates with null attrs, so readAttributes still runs and itemWidth falls back to its
     * default.
     */
    public CarouselPicker(Context context) {
        this(context, null);
        this.context = context;
    }

    public CarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        // With clipping off, pages drawn beside the current one are not cut at the pager's child
        // bounds.
        setClipChildren(false);
        setFadingEdgeLength(0);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ITEM_WIDTH_ATTRS, 0, 0);
        // The value is read as a plain int and converted from dp to px in onMeasure; it is 15 when
        // the attribute is not set.
        itemWidth = attributes.getInt(0, 15);
        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;

        // The pager takes the height of its tallest child
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // Each child is measured at the pager's width with an unbounded height to find its
            // natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = child.getMeasuredHeight();

            if (measuredHeight > maxHeight) {
                maxHeight = measuredHeight;
            }
        }

        // The tallest height becomes an exact height spec, and with no children it is 0. For
        // example, a 1080 px wide pager with itemWidth 15 at density 3 gets a margin of -1080 + 45
        // = -1035 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        // Negative margin lets each page take only the item width
        setPageMargin(-getMeasuredWidth() + DensityUtils.dpToPx(context, itemWidth));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Keeping every page alive off screen keeps all items laid out at once. adapter must be
        // non-null here, since getCount is called on it.
        setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Builds one page view per entry in items, using layoutRes or, when 0 is passed, the default
     * picker layout.
     */
    static public class CarouselAdapter extends PagerAdapter {
        public Context context;
        public List<PickerItem> items;
        public int layoutRes;

        public CarouselAdapter(Context context,
                               List<PickerItem> items,
                               int layoutRes) {
            this.context = context;
            this.layoutRes = layoutRes;
            this.items = items;

            // 0 is never a valid resource id, so it stands for no layout given.
            if (layoutRes == 0) {
                this.layoutRes = R.layout.adm_pe_carousel_picker;
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view it added, so each page is keyed by its own view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and attached only by addView below. The layout must
            // contain views with the ids icon and color.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            final ImageView icon = view.findViewById(R.id.icon);
            final View color = view.findViewById(R.id.color);

            PickerItem item = items.get(position);

            icon.setVisibility(View.VISIBLE);
            // Drawable items show the icon and hide the colour view, and colour items do the
            // reverse. A non-drawable item with a null colour leaves the icon visible and the
            // colour view as inflated.
            if (item.isDrawable()) {
                icon.setVisibility(View.VISIBLE);
                color.setVisibility(View.GONE);
                icon.setImageDrawable(item.getDrawable());
            } else {
                if(item.getColor() != null) {
                    icon.setVisibility(View.GONE);
                    color.setVisibility(View.VISIBLE);
                    // Color.parseColor expects a string such as "#FF0000" and throws
                    // IllegalArgumentException for one it cannot parse.
                    color.setBackgroundColor(Color.parseColor(item.getColor()));
                }
            }

            // The position is kept as the view tag so that a page view can be mapped back to its
            // item.
            view.setTag(position);
            container.addView(view);

            return view;
        }
    }

    /**
     * The constructor casts to BitmapDrawable, so any other drawable type throws
     * ClassCastException.
     */
    static public class DrawableItem implements PickerItem {
        public Bitmap bitmap;
        public Drawable drawable;

        public DrawableItem(Drawable drawable) {
            this.drawable = drawable;
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public boolean isDrawable() {
            return true;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

        @Override
        public String getColor() {
            return null;
        }
    }

    /**
     * Holds a colour string for the adapter to parse with Color.parseColor; it has no drawable or
     * bitmap.
     */
    static public class ColorItem implements PickerItem {
        public String color;

        public ColorItem(String color) {
            this.color = color;
        }

        @Override
        public String getColor() {
            return color;
        }

        @Override
        public Bitmap getBitmap() {
            return null;
        }

        @Override
        public boolean isDrawable() {
            return false;
        }

        @Override
        public Drawable getDrawable() {
            return null;
        }
    }

    /**
     * isDrawable picks which getter the adapter reads: getDrawable when true, getColor otherwise.
     * The adapter never calls getBitmap.
     */
    public interface PickerItem {

        String getColor();

        Bitmap getBitmap();

        boolean isDrawable();

        Drawable getDrawable();
    }
}
