package app.rate.storage;

import com.bridetor.popuprate.R;

/**
 * Six entries cover ratings 0 to 5. The (int) cast truncates, so a rating of 3.5 picks index 3.
 */
public class RatingDrawables {

    /* header drawables indexed by the rating value; 0 and 1 share the same image */
    public static final int[] drawableIds = new int[]{
            R.drawable.adm_popup_rate_1, R.drawable.adm_popup_rate_1,
            R.drawable.adm_popup_rate_2, R.drawable.adm_popup_rate_3,
            R.drawable.adm_popup_rate_4, R.drawable.adm_popup_rate_5
    };
}
