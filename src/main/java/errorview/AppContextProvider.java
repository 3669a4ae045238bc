package errorview;

import android.content.Context;

/**
 * Gives the application context, the running MyApplication, to code that has no context of its own.
 */
public final class AppContextProvider {

    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return com.vallevex.photoswithtattoos.MyApplication.getInstance();
    }
}
