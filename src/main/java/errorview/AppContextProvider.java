package errorview;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The application sets it
 * when it starts.
 */
public final class AppContextProvider {

    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private Context context;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
