/*
 * Looks up a user's profile image URL and can measure an image at a URL, offering both as RxJava
 * Observables. fetchImageUrl builds the user endpoint from a string resource and the user id, and
 * returns a stored URL at once on a cache hit. Otherwise it reads the response on the io
 * scheduler, parses it through parseImageUrl into extractImageUrl, and caches any non-empty
 * result. fetchImageWithSize downloads an image with OkHttp and emits the URL paired with the
 * number ImageSizeDecoder returns, or with 0 on failure. The static imageUrlCache is shared by all
 * callers and threads.
 */
package app.behance.profile;

import android.text.TextUtils;
import android.util.Log;

import com.adobe.android.common.message.BasicNameValuePair;

import app.core.common.util.io.NetworkUtils;
import app.core.common.util.io.StreamUtils;
import app.core.editor.internal.image.decoder.ImageSizeDecoder;

import androidx.core.util.Pair;

import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public final class UserProfileUtils {
    /**
     * Keyed by the full request URL, not by the bare user id. This class only adds entries, and
     * only after it finds a non-empty image URL.
     */
    public static final ConcurrentHashMap<String, String> imageUrlCache = new ConcurrentHashMap<>();

    public static ConcurrentHashMap getImageUrlCache() {
        return imageUrlCache;
    }

    public static Observable<Pair<String, Integer>> fetchUserImageUrl(String userId) {
        return fetchImageUrl(userId).compose(SchedulerProvider.create());
    }

    public static Observable<Pair<String, Integer>> fetchImageWithSize(String url) {
        return Observable.create(new Observable.OnSubscribe<Pair<String, Integer>>() {
            @Override
            public void call(Subscriber<? super Pair<String, Integer>> subscriber) {
                // A new client is built from the shared NetworkUtils.client for each subscription.
                // execute() blocks, and this Observable sets no scheduler, so the work runs on
                // whichever thread subscribes.
                final OkHttpClient client = NetworkUtils.client.newBuilder().build();

                final Request request = new Request.Builder().url(url).build();

                try {
                    final Response response = client.newCall(request).execute();
                    final InputStream inputStream = response.body().byteStream();
                    try {
                        // Decoding is skipped once the subscriber has left, but the finally block
                        // still closes both the stream and the body.
                        if (!subscriber.isUnsubscribed()) {
                            final int size = ImageSizeDecoder.decode(inputStream);
                            subscriber.onNext(Pair.create(url, size));
                        }
                    } catch (Exception e) {
                        // A decode failure becomes the URL paired with 0 instead of an onError
                        // call.
                        e.printStackTrace();
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(Pair.create(url, 0));
                        }
                    } finally {
                        StreamUtils.closeQuietly(inputStream);
                        StreamUtils.closeQuietly(response.body());
                    }
                } catch (IOException e) {
                    // A request IOException also emits the URL with 0, then falls through to
                    // completion.
                    e.printStackTrace();
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(Pair.create(url, 0));
                    }
                }
                // Reached after success and after either caught failure, so the stream ends with
                // one onNext followed by onCompleted unless the subscriber unsubscribed first.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }
        });
    }

    public static Observable<String> fetchImageUrl(String userId) {
        final String url = MyApplication.getInstance().getString(R.string.behance_base_url) + "v2/users/" + userId;
        // The cache is checked when fetchImageUrl is called, not when the Observable is
        // subscribed. A hit returns a just() Observable that emits on the subscribing thread
        // without the io scheduler. Two calls made before either finishes both miss the cache and
        // both fetch.
        if (imageUrlCache.containsKey(url)) {
            return Observable.just(imageUrlCache.get(url));
        }

        final ArrayList<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("api_key", "YOUR_BEHANCE_API_KEY"));

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    InputStream data = NetworkUtils.openStream(url, params);
                    String response;
                    try {
                        // The stream is closed in finally even if reading fails. A read error then
                        // reaches the outer catch and becomes onError.
                        response = StreamUtils.readText(data);
                    } finally {
                        StreamUtils.closeQuietly(data);
                    }

                    String imageUrl = parseImageUrl(response);
                    Log.v("UserProfileUtils", "imageUrl: " + imageUrl);

                    if (!subscriber.isUnsubscribed()) {
                        // A null or empty URL counts as a failed lookup and is reported through
                        // onError with an IOException.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            getImageUrlCache().put(url, imageUrl);
                            subscriber.onNext(imageUrl);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new IOException("Image Url not found"));
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable, including JSON errors and the authorization IOException from
                    // extractImageUrl, goes to onError after its stack trace is printed.
                    e.printStackTrace();
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same stream as fetchImageWithSize, but with a raw Observable type, so callers lose the Pair
     * element type.
     */
    public static Observable loadImageWithSize(String url) {
        return fetchImageWithSize(url);
    }

    public static String extractImageUrl(String response) throws JSONException, IOException {
        JSONObject jsonObject = new JSONObject(new JSONTokener(response));

        int valid = jsonObject.optInt("valid", 0);
        int httpCode = jsonObject.optInt("http_code", 404);

        // A missing http_code defaults to 404, so a response without it is rejected, and valid
        // must be absent or 0. For example {"http_code":200,...} passes, while
        // {"valid":1,"http_code":200} throws with code 200.
        if (valid != 0 || httpCode >= 300) {
            throw new IOException("Authorization Error. Code: " + httpCode);
        }

        // getJSONObject throws JSONException if user or images is missing, and fetchImageUrl then
        // reports it through onError.
        final JSONObject userObject = jsonObject.getJSONObject("user");
        final JSONObject images = userObject.getJSONObject("images");
        final Iterator<String> keys = images.keys();
        String imageUrl;

        // Prefer the "276" image; otherwise fall back to the last listed one.
        if (images.has("276")) {
            imageUrl = images.getString("276");
        } else {
            String key;
            // Each pass resets imageUrl to null and then takes the next key's value. The loop ends
            // after the last key, so the result is the value of the last key from keys(), or null
            // when images is empty. If keys() yields "50" then "115", the value under "115" is
            // returned.
            do {
                imageUrl = null;
                if (!keys.hasNext()) {
                    break;
                }
                key = keys.next();
                imageUrl = images.getString(key);
            } while (keys.hasNext());
        }

        return imageUrl;
    }

    public static String parseImageUrl(String jsonStr) throws JSONException, IOException {
        return extractImageUrl(jsonStr);
    }
}
