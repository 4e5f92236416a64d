package app.media.bitmap;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

final class CallableRunner implements Runnable {
  final ResultHolder result;
  final Callable callable;
  final ErrorHolder errorHolder;
  final CountDownLatch doneLatch;

  CallableRunner(ResultHolder result, Callable callable, ErrorHolder errorHolder, CountDownLatch doneLatch) {
    this.result = result;
    this.callable = callable;
    this.errorHolder = errorHolder;
    this.doneLatch = doneLatch;
  }

  public void run() {
    try {
      this.result.value = this.callable.call();
    } catch (Exception e) {
      this.errorHolder.error = e;
    }

    // Reached after any Exception, so the waiting thread is released; the latch also makes value
    // and error visible to it.
    this.doneLatch.countDown();
  }
}
