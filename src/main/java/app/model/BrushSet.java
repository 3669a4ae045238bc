package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A magic brush: the icon shown in the brush list and the pictures it stamps along a stroke. The
 * pictures are decoded here, so the set keeps no context.
 */
public class BrushSet {
    public int icon;
    public List<Bitmap> brushes = new ArrayList<>();
    /** True: each stamp is a random picture of the set; false: the pictures in turn. */
    public boolean random;
    public int next;
    public Random randomizer = new Random();

    public BrushSet(int icon, ArrayList<Integer> brushRes, boolean random, Context context) {
        this.icon = icon;
        this.random = random;
        for (int res : brushRes) {
            brushes.add(BitmapFactory.decodeResource(context.getResources(), res));
        }
    }

    public int getIcon() {
        return icon;
    }

    public Bitmap nextBrush() {
        return brushes.get(random ? randomizer.nextInt(brushes.size()) : next++ % brushes.size());
    }
}
