/*
 * Checks, under Robolectric, that an error-view fragment attached to a bare activity puts the text
 * passed to showError into its message view.
 */
package errorview;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallevex.photoswithtattoos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorViewFragmentTest {

    @Test
    public void showsItsMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ErrorViewFragment fragment = new ErrorViewFragment();
        // commitNow attaches the fragment synchronously, so its view exists before showError runs
        // and findViewById can reach the message view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.showError("No internet connection");
        assertEquals("No internet connection", ((TextView) activity.findViewById(R.id.adobe_csdk_common_view_error_message)).getText().toString());
    }
}
