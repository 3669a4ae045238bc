/*
 * Stand-in for the Adobe Creative SDK's tutorial overlay (not served by any reachable registry): a
 * tip over the screen; a tap on it tells its listener that the user closed it.
 */
package com.adobe.android.ui.view;

import android.content.Context;
import android.widget.TextView;

public class AdobeTutorialOverlay extends TextView {

    public interface OnCloseListener {
        void onClose(AdobeTutorialOverlay overlay);
    }

    public AdobeTutorialOverlay(Context context, OnCloseListener onClose) {
        super(context);
        setOnClickListener(view -> onClose.onClose(this));
    }
}
