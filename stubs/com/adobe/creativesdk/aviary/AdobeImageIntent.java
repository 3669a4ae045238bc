/*
 * Stand-in for the Adobe Creative SDK image editor (not served by any reachable registry): builds
 * the intent that opens the editor (AdobeImageEditorActivity, itself a plain stand-in) on an image.
 */
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;

public class AdobeImageIntent {

    public static final String EXTRA_OUTPUT = "extra-output";
    public static final String EXTRA_OUTPUT_FORMAT = "extra-output-format";
    public static final String EXTRA_OUTPUT_QUALITY = "extra-output-quality";
    public static final String EXTRA_TOOLS_LIST = "extra-tools-list";
    public static final String EXTRA_OUTPUT_SIZE = "extra-output-size";

    public static class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, AdobeImageEditorActivity.class);
        }

        public Builder setData(Uri uri) {
            intent.setData(uri);
            return this;
        }

        public Builder withOutput(Uri uri) {
            intent.putExtra(EXTRA_OUTPUT, uri);
            return this;
        }

        public Builder withOutputFormat(Bitmap.CompressFormat format) {
            intent.putExtra(EXTRA_OUTPUT_FORMAT, format.name());
            return this;
        }

        public Builder withOutputQuality(int quality) {
            intent.putExtra(EXTRA_OUTPUT_QUALITY, quality);
            return this;
        }

        public Builder withToolList(ToolsFactory.Tools[] tools) {
            String[] names = new String[tools.length];
            for (int i = 0; i < tools.length; i++) {
                names[i] = tools[i].name();
            }
            intent.putExtra(EXTRA_TOOLS_LIST, names);
            return this;
        }

        public Builder withOutputSize(MegaPixels size) {
            intent.putExtra(EXTRA_OUTPUT_SIZE, size.name());
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
