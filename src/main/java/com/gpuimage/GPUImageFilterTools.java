package com.gpuimage;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * The editor's filters: the types it offers, a new filter for each type and an adjuster that sets
 * an adjustable filter's strength from a 0..100 progress.
 */
public class GPUImageFilterTools {

    public enum FilterType {
        BRIGHTNESS("Brightness"),
        CONTRAST("Contrast"),
        SHARPEN("Sharpen"),
        SATURATION("Saturation"),
        HUE("Hue"),
        EXPOSURE("Exposure"),
        GRAYSCALE("Grayscale"),
        SEPIA("Sepia"),
        INVERT("Invert"),
        BLEND("Blend");

        private final String name;

        FilterType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** The types the effect strip shows as thumbnails, in order. */
    public static final List<FilterType> THUMBNAIL_TYPES = Collections.unmodifiableList(Arrays.asList(
            FilterType.GRAYSCALE,
            FilterType.SEPIA,
            FilterType.INVERT));

    /**
     * A new filter of the given type. Adjustable filters start at their no-change value, which is
     * the progress a new FilterAdjuster reports for them. BLEND gives a normal blend whose second
     * picture is set with setBitmap.
     */
    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        switch (type) {
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0f);
            case CONTRAST:
                return new GPUImageContrastFilter(1f);
            case SHARPEN:
                return new GPUImageSharpenFilter(0f);
            case SATURATION:
                return new GPUImageSaturationFilter(1f);
            case HUE:
                return new GPUImageHueFilter(0f);
            case EXPOSURE:
                return new GPUImageExposureFilter(0f);
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case INVERT:
                return new GPUImageColorInvertFilter();
            case BLEND:
                return new GPUImageNormalBlendFilter();
            default:
                throw new IllegalStateException("No filter of type " + type);
        }
    }

    /**
     * Sets one filter's strength from a progress of 0..100: brightness -1..1, contrast 0..2,
     * sharpness -4..4, saturation 0..2, hue 0..360 degrees and exposure -10..10. Progress 50 leaves
     * the picture unchanged, except for hue, where it is 0 (and 100).
     */
    public static class FilterAdjuster {

        private final GPUImageFilter filter;
        private int progress;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
            this.progress = (filter instanceof GPUImageHueFilter) ? 0 : 50;
        }

        public boolean isAdjustable() {
            return filter instanceof GPUImageBrightnessFilter
                    || filter instanceof GPUImageContrastFilter
                    || filter instanceof GPUImageSharpenFilter
                    || filter instanceof GPUImageSaturationFilter
                    || filter instanceof GPUImageHueFilter
                    || filter instanceof GPUImageExposureFilter;
        }

        /** The progress last set, or the no-change progress of a new adjuster. */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
            if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(progress, -1f, 1f));
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(progress, 0f, 2f));
            } else if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(progress, -4f, 4f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(progress, 0f, 2f));
            } else if (filter instanceof GPUImageHueFilter) {
                ((GPUImageHueFilter) filter).setHue(range(progress, 0f, 360f));
            } else if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(progress, -10f, 10f));
            }
        }

        private static float range(int progress, float start, float end) {
            return start + (end - start) * progress / 100f;
        }
    }
}
