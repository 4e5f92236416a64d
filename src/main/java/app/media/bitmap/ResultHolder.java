package app.media.bitmap;

/**
 * Carries a callable's return value back to the thread waiting on the latch.
 */
class ResultHolder {
  public Object value;
}
