package app.media.beauty;

/**
 * Holds the beauty filter the pushers use. No filter is installed by default, so createFilter
 * returns null and frames go out unfiltered.
 */
public class BeautyFilterFactory {
    private static BeautyFilterFactory instance;
    private BeautyFilter filter;

    public static synchronized BeautyFilterFactory getInstance() {
        if (instance == null) {
            instance = new BeautyFilterFactory();
        }
        return instance;
    }

    public BeautyFilter createFilter() {
        return filter;
    }

    /**
     * Recorded audio passes through the same chain as video; the beauty chain keeps no audio
     * stage, so submitted blocks are not changed.
     */
    public BeautyFilterFactory getChain() {
        return this;
    }

    public void submit(FrameData frame) {
    }
}
