package app.media.bitmap;

import java.util.concurrent.CountDownLatch;

/**
 * Waiter that blocks until the latch count reaches zero.
 */
final class LatchAwaiter implements ThreadUtils.Waiter {
  final CountDownLatch latch;

  LatchAwaiter(CountDownLatch latch) {
    this.latch = latch;
  }

  public void await() throws InterruptedException {
    latch.await();
  }
}
