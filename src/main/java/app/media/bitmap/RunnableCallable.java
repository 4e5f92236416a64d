package app.media.bitmap;

import java.util.concurrent.Callable;

/**
 * Adapts a Runnable so that runOnHandler can reuse callOnHandler; it always returns null.
 */
final class RunnableCallable implements Callable<Void> {
  final Runnable runnable;

  RunnableCallable(Runnable runnable) {
    this.runnable = runnable;
  }

  public Void call() {
    this.runnable.run();
    return null;
  }
}
