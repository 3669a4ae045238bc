/*
 * Stand-in for the Adobe Creative SDK's in-app purchase button (not served by any reachable
 * registry): a button that shows a pack's price.
 */
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.widget.Button;

public class IAPBuyButton extends Button {

    public IAPBuyButton(Context context) {
        super(context);
    }
}
