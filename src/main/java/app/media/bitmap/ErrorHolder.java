package app.media.bitmap;

/**
 * Written by the handler thread and read only after the latch completes.
 */
class ErrorHolder {
  Exception error;
}
