/*
 * Stand-in for the Adobe Creative SDK's account drop-down (not served by any reachable registry):
 * a header that opens and closes a menu, the account's name once loaded, and an error line.
 */
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

public class AdobeDropDownLayout extends LinearLayout {
    public final TextView header;
    public final LinearLayout menu;
    public View tapped;

    public AdobeDropDownLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        header = new TextView(context);
        menu = new LinearLayout(context);
        menu.setVisibility(GONE);
        addView(header);
        addView(menu);
    }

    public void showMenu(View view) {
        menu.setVisibility(VISIBLE);
    }

    public void hideMenu(View view) {
        menu.setVisibility(GONE);
    }

    public void toggleMenu(View view) {
        menu.setVisibility(menu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** An item of the menu was tapped: the menu closes. */
    public void onMenuItemClick(View view) {
        tapped = view;
        menu.setVisibility(GONE);
    }

    /** The account loaded: its name and e-mail. */
    public void onAccountLoaded(Pair result) {
        header.setText(result.first + " " + result.second);
    }

    public void onAccountError(Throwable error) {
        header.setText(error.getMessage());
        menu.setVisibility(GONE);
    }
}
