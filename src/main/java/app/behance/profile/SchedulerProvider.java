package app.behance.profile;

import androidx.core.util.Pair;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Turns a stream of image URLs into (URL, image size) pairs, fetched off the calling thread.
 */
public final class SchedulerProvider {

    public static Observable.Transformer<String, Pair<String, Integer>> create() {
        return urls -> urls.flatMap(UserProfileUtils::fetchImageWithSize).subscribeOn(Schedulers.io());
    }
}
