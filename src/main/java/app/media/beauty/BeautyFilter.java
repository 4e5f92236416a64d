package app.media.beauty;

/**
 * Processes one NV12 video frame and returns the frame to send.
 */
public interface BeautyFilter {
    BeautyFrame process(BeautyFrame frame);
}
