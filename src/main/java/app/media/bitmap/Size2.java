package app.media.bitmap;

import androidx.annotation.Keep;

@Keep
public class Size2 {
    public int width;
    public int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fields are public and mutable, so changing them while a Size2 is a hash key breaks lookups.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 otherSize = (Size2) other;
        return width == otherSize.width && height == otherSize.height;
    }

    /**
     * For example, 1920x1080 hashes to 125,832,121.
     */
    @Override
    public int hashCode() {
        // Use prime close to 2^16 to avoid collisions for normal values less than 2^16.
        return 1 + 65537 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
