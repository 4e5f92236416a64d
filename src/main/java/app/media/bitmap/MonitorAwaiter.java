package app.media.bitmap;

final class MonitorAwaiter implements ThreadUtils.Waiter {
  final Object monitor;

  MonitorAwaiter(Object monitor) {
    this.monitor = monitor;
  }

  public void await() throws InterruptedException {
    // Object.wait needs the caller to hold the monitor's lock, or it throws
    // IllegalMonitorStateException.
    monitor.wait();
  }
}
