/*
 * Stand-in for the Adobe Creative SDK's tutorial overlay (not served by any reachable registry): a
 * tip over the screen; a tap on it tells its listener that the user closed it.
 */
package com.adobe.android.ui.view;

import android.content.Context;
import android.widget.TextView;

public class AdobeTutorialOverlay extends TextView {

    public interface e_2 {
        void a(AdobeTutorialOverlay overlay);
    }

    public AdobeTutorialOverlay(Context context, e_2 onClose) {
        super(context);
        setOnClickListener(view -> onClose.a(this));
    }
}
