// Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: when evict
// is true, the records of the call's key (all its groups) are dropped and the loader's data is
// fetched and kept instead.
package io.rx_cache2;

public class EvictDynamicKey {
    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
