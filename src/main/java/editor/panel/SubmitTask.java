package editor.panel;

import java.util.concurrent.Callable;

/**
 * The task that GLImagePanel submits to the render instance; stateless, so one instance serves
 * every panel.
 */
public final class SubmitTask implements Callable<Object> {
  public static final SubmitTask INSTANCE = new SubmitTask();

  public static Callable<Object> getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call() throws Exception {
    return GLImagePanel.emptySubmitResult();
  }
}
