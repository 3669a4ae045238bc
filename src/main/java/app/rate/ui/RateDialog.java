/*
 * Shows a non-cancelable rating dialog in one of two layouts and passes the user's actions to a
 * RateActions callback. onCreate calls resolveDesign, bindViews and startEntryAnimation in that
 * order. The layout must be set before views can be found, and the rating bar must be bound before
 * the animation uses it. Each rating change updates the header in the smiley design, relabels the
 * store button, and is then passed to the listener together with that button.
 */
package app.rate.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.popuprate.R;
import com.bridetor.popuprate.model.RATE_DESIGN;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import app.rate.RateManager;
import app.ads.rate.listener.RateActions;
import app.rate.storage.RatingDrawables;

public class RateDialog extends AlertDialog implements View.OnClickListener, BaseRatingBar.OnRatingChangeListener, Animation.AnimationListener {

    public RateActions listener;
    public ScaleRatingBar ratingBar;
    public LinearLayout header;
    public TextView storeButton;
    public Context context;
    public RATE_DESIGN design;

    public RateDialog(Context context, RATE_DESIGN design, RateActions listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.design = design;
        // With this off, the back key and taps outside do not close the dialog, so the two buttons
        // are the exits, and they report through the listener.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveDesign();
        bindViews();
        startEntryAnimation();
    }



    /* the design passed to the dialog wins over the globally configured one */
    public final void resolveDesign() {
        // Without a RateManager the dialog's own design is set, so the views bind before
        // startEntryAnimation logs the problem and dismisses.
        RateManager instance = RateManager.getInstance();
        if (instance != null) {
            RATE_DESIGN design = instance.design;
            // A non-null design given to the constructor replaces the manager's, and a null one
            // falls back to it. For example, a manager set to SMILEY with a RATE_US argument gives
            // RATE_US.
            if (design != this.design && this.design != null) design = this.design;
            applyDesign(design);
        } else {
            applyDesign(this.design);
        }
    }

    public final void applyDesign(RATE_DESIGN requestedDesign) {
        // Any value other than RATE_US, null included, becomes SMILEY, so later checks only ever
        // see these two designs. The layout choice below uses the same test.
        design = (requestedDesign == RATE_DESIGN.RATE_US) ? RATE_DESIGN.RATE_US : RATE_DESIGN.SMILEY;
        setContentView((requestedDesign == RATE_DESIGN.RATE_US) ?
                R.layout.adm_popup_rate_dialog : R.layout.adm_popup_rate_smiley_dialog);
    }

    @Override
    public void onRatingChange(BaseRatingBar bar, float rating, boolean fromUser) {

        if (design == RATE_DESIGN.SMILEY)
            header.setBackgroundResource(RatingDrawables.drawableIds[(int) rating]);
        // Ratings of 4 or more show the submit label, and lower ones show the feedback label, so
        // 3.9 gives feedback.
        storeButton.setText(rating >= 4 ?
                R.string.adm_popup_rate_submit : R.string.adm_popup_rate_feedback);

        listener.onRated(bar, rating, fromUser, storeButton);

    }

    public final void bindViews() {

        // Only the RATE_US layout's title and subtitle are marked selected here.
        if (design == RATE_DESIGN.RATE_US) {
            TextView title = findViewById(R.id.dialogTitle);
            TextView messageView = findViewById(R.id.dialog_subtitle);
            title.setSelected(true);
            messageView.setSelected(true);
        }
        header = findViewById(R.id.header_dialog);
        ratingBar = findViewById(R.id.dialogRating);
        storeButton = findViewById(R.id.btnStore);
        TextView cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);
        ratingBar.setOnRatingChangeListener(this);
    }

    public final void startEntryAnimation() {
        // Without a manager the dialog is dismissed and no animation starts, but the window
        // styling below still runs.
        if (RateManager.getInstance() == null) {
            Log.e("ADM", "init Rate module in Application class");
            dismiss();
        } else {
            Animation zoomIn = AnimationUtils.loadAnimation(context,
                    R.anim.adm_pop_rate_zoom_in);
            zoomIn.setAnimationListener(this);
            ratingBar.startAnimation(zoomIn);
        }

        if (getWindow() != null) {
            // The transparent window background and wrap-content size leave the layout's own shape
            // and measured size visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The zoom-out has no listener, so the zoom-in and zoom-out pair plays once per show.
        Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.adm_pop_rate_zoom_out);
        ratingBar.startAnimation(zoomOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener, clicks do nothing, and because the dialog is not cancelable it stays
        // open.
        if (listener == null) return;
        if (id == R.id.btnCancel) listener.dismissWithoutRating();
        if (id == R.id.btnStore) listener.onRateStore();
    }
}
