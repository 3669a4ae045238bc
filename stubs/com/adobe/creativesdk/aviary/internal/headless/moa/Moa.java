/*
 * Stand-in for the Adobe Creative SDK's native effect engine types (not served by any reachable
 * registry): the input and output pictures of one effect run.
 */
package com.adobe.creativesdk.aviary.internal.headless.moa;

import android.graphics.Bitmap;

public class Moa {

    public static class MoaJniIO {
        public final Bitmap input;
        public Bitmap output;

        public MoaJniIO(Bitmap input) {
            this.input = input;
        }
    }
}
