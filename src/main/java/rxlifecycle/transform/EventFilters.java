/*
 * Narrows an observable to only the items equal to a given event; UntilEventObservable uses this
 * as its stop signal.
 */
package rxlifecycle.transform;

import rx.Observable;
import rx.functions.Func1;

public final class EventFilters {

    public static <T> Observable<T> equalsEvent(Observable<T> observable,
                                                 final T event) {
        return observable.filter(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T e) {
                return e.equals(event);
            }
        });
    }
}
