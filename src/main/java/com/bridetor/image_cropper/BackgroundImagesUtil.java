/*
 * Fetches the list of background images from a remote endpoint with Retrofit and passes it to a
 * caller's callback on the main thread. Each request ends in a single callback: the parsed list on
 * a 2xx reply, or an empty list on an error status or a failed request.
 */
package com.bridetor.image_cropper;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bridetor.image_cropper.model.BackgroundImage;

import app.crop.net.ApiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;

public class BackgroundImagesUtil {

    /**
     * Retrofit builds the implementation of this interface. The path is resolved against the base
     * URL, and the project id travels as a request header.
     */
    public interface APIService {
        @GET("v1/backgrounds")
        Call<List<BackgroundImage>> getBackgroundImageList(@Header("projectId") String projectId);

    }

    private static final String TAG = BackgroundImagesUtil.class.getSimpleName();

    public interface ImagesLoadedCallback {
        void onImagesLoaded(List<BackgroundImage> backgroundList);
    }

    /**
     * Returns at once, because the request runs in the background. A new Retrofit client is built
     * on each call.
     */
    public static void loadBackgroundImages(final Context context, final ImagesLoadedCallback callback) {
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUtils.getBaseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                // The answer updates views, so it is handed to the main thread.
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();

        // Get the APIService instance from Retrofit
        APIService apiService = retrofit.create(APIService.class);

        // Make the API call to get the list of background images
        Call<List<BackgroundImage>> call = apiService.getBackgroundImageList("YOUR_PROJECT_ID");

        // Enqueue the call to execute the request asynchronously
        call.enqueue(new Callback<List<BackgroundImage>>() {
            @Override
            public void onResponse(Call<List<BackgroundImage>> call, Response<List<BackgroundImage>> response) {
                List<BackgroundImage> backgroundImageList;
                if (response.isSuccessful()) {
                    backgroundImageList = response.body();
                } else {
                    // A non-2xx status yields an empty list, so the caller learns that loading
                    // ended instead of being left waiting.
                    backgroundImageList = new ArrayList<>();
                    if (response.errorBody() != null) {
                        try {
                            // The error body can be read only once. A read failure is just
                            // printed, and the empty list is still delivered.
                            Log.e(TAG, response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                callback.onImagesLoaded(backgroundImageList);

            }

            @Override
            public void onFailure(Call<List<BackgroundImage>> call, Throwable t) {
                Log.e(TAG, "onFailure called", t);
                // Network and conversion failures also end in an empty list.
                callback.onImagesLoaded(new ArrayList<>());
            }
        });
    }
}
