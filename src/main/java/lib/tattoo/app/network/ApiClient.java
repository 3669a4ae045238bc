package lib.tattoo.app.network;

import android.app.Activity;

import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.api.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the app's server, whose address is the api_base_url setting.
 */
public class ApiClient {

    public static Api create(Activity activity) {
        return new Retrofit.Builder()
                .baseUrl(activity.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // The answers update views, so they are handed to the main thread.
                .callbackExecutor(MyApplication.getExecutors().mainThread())
                .build()
                .create(Api.class);
    }
}
