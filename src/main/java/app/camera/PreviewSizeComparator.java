/*
 * Orders Camera.Size objects by pixel area, smallest first; sizes with equal area compare as
 * equal. Example: 640x480 (307200) sorts before 1280x720 (921600).
 */
package app.camera;

import android.hardware.Camera;

import java.util.Comparator;

class PreviewSizeComparator implements Comparator {
    PreviewSizeComparator(CameraPreviewManager.PreviewSizeSorter _sorter) {
        sorter = _sorter;
    }

    public int compareSizes(Camera.Size size1, Camera.Size size2) {
        return size1.width*size1.height - size2.width*size2.height;
    }

    @SuppressWarnings("unchecked")
    public int compare(Object o1, Object o2) { return compareSizes((Camera.Size)o1, (Camera.Size)o2); }

    final CameraPreviewManager.PreviewSizeSorter sorter;
}
