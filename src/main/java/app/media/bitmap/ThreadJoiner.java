package app.media.bitmap;

/**
 * Waiter that blocks until the given thread has terminated.
 */
final class ThreadJoiner implements ThreadUtils.Waiter {
  final Thread thread;

  ThreadJoiner(Thread thread) {
    this.thread = thread;
  }

  public void await() throws InterruptedException {
    thread.join();
  }
}
