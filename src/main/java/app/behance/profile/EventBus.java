package app.behance.profile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;

/**
 * One app-wide bus: post hands an event at once, on the posting thread, to every registered
 * subscriber.
 */
public class EventBus {
  private static final EventBus INSTANCE = new EventBus();

  private final List<Action1<Object>> subscribers = new CopyOnWriteArrayList<>();

  public static EventBus getInstance() {
    return INSTANCE;
  }

  public void register(Action1<Object> subscriber) {
    subscribers.add(subscriber);
  }

  public void unregister(Action1<Object> subscriber) {
    subscribers.remove(subscriber);
  }

  public void post(Object event) {
    for (Action1<Object> subscriber : subscribers) {
      subscriber.call(event);
    }
  }
}
