package app.media.bitmap;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Keep;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@Keep
public class ThreadUtils {
  public static void awaitLatchUninterruptibly(CountDownLatch latch) {
    awaitUninterruptibly(new LatchAwaiter(latch));
  }

  /**
   * Waits up to timeout ms and retries after an interrupt with the remaining time, e.g. 1000 ms
   * interrupted at 300 waits 700 more. Returns whether the latch reached zero.
   */
  public static boolean awaitLatchTimeout(CountDownLatch latch, long timeout) {
      boolean finished = false;
      long start = SystemClock.elapsedRealtime();
      long timeoutRemaining = timeout;
      boolean interrupted = false;
      do {
          try {
              finished = latch.await(timeoutRemaining, TimeUnit.MILLISECONDS);
          } catch (InterruptedException e) {
              interrupted = true;
              long elapsedTime = SystemClock.elapsedRealtime() - start;
              timeoutRemaining = timeout - elapsedTime;
              if (timeoutRemaining > 0) {
                  continue;
              }
          }
          break;
      } while (!finished);

      if (interrupted) {
          // The interrupt is swallowed during the wait and set again here, so callers still see
          // it.
          Thread.currentThread().interrupt();
      }
      return finished;
  }

  public static void doNothing() {
  }

  /**
   * Worker-thread frames come first, followed by the caller's frames.
   */
  static StackTraceElement[] concatStackTraces(StackTraceElement[] topStackTrace, StackTraceElement[] bottomStackTrace) {
    StackTraceElement[] combined = new StackTraceElement[topStackTrace.length + bottomStackTrace.length];
    System.arraycopy(topStackTrace, 0, combined, 0, topStackTrace.length);
    System.arraycopy(bottomStackTrace, 0, combined, topStackTrace.length, bottomStackTrace.length);
    return combined;
  }

  /**
   * Keeps waiting through interrupts until await returns normally, then restores the interrupt
   * flag.
   */
  public static void awaitUninterruptibly(Waiter waiter) {
    boolean wasInterrupted = false;

    while(true) {
      try {
        waiter.await();
        break;
      } catch (InterruptedException e) {
        wasInterrupted = true;
      }
    }

    if (wasInterrupted) {
      Thread.currentThread().interrupt();
    }

  }

  public static Object callOnHandler(Handler handler, Callable callable) {
    // When already on the handler's thread, the callable runs directly, because posting and then
    // blocking would leave the looper unable to run the message.
    if (handler.getLooper().getThread() == Thread.currentThread()) {
      try {
        return callable.call();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      ResultHolder result = new ResultHolder();
      ErrorHolder errorHolder = new ErrorHolder();
      CountDownLatch doneLatch = new CountDownLatch(1);
      handler.post(new CallableRunner(result, callable, errorHolder, doneLatch));
      // Blocks with no timeout until the posted callable finishes.
      awaitLatchUninterruptibly(doneLatch);
      if (errorHolder.error != null) {
        RuntimeException runtimeException = new RuntimeException(errorHolder.error);
        // The handler-thread exception is wrapped, and its trace is joined with this thread's so
        // that both call sites show.
        runtimeException.setStackTrace(concatStackTraces(errorHolder.error.getStackTrace(), runtimeException.getStackTrace()));
        throw runtimeException;
      } else {
        return result.value;
      }
    }
  }

  public static void runOnHandler(Handler handler, Runnable runnable) {
    callOnHandler(handler, new RunnableCallable(runnable));
  }

  public static void joinUninterruptibly(Thread thread) {
    awaitUninterruptibly(new ThreadJoiner(thread));
  }

  public static boolean joinTimeout(Thread thread, long timeout) {
      long start = SystemClock.elapsedRealtime();
      long timeToWait = timeout;
      boolean wasInterrupted = false;

      // The guard also keeps join from being called with 0, which waits forever; a non-positive
      // timeout only checks isAlive.
      while (timeToWait > 0) {
          try {
              thread.join(timeToWait);
              break;
          } catch (InterruptedException e) {
              long elapsedTime = SystemClock.elapsedRealtime() - start;
              timeToWait = timeout - elapsedTime;
              wasInterrupted = true;
          }
      }

      if (wasInterrupted) {
          Thread.currentThread().interrupt();
      }
      return !thread.isAlive();
  }

  public static void waitUninterruptibly(Object object) {
    // The caller must hold the object's monitor, and a spurious wakeup returns here without any
    // notify.
    awaitUninterruptibly(new MonitorAwaiter(object));
  }

  public static class ThreadHandle {
    private Thread thread = Thread.currentThread();

    public ThreadHandle() {
    }

    public void onInterrupt() {
    }

    public void clear() {
      this.thread = null;
    }
  }

  public interface Waiter {
    void await() throws InterruptedException;
  }
}
