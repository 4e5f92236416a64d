// Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: when evict
// is true, the record of the call's key and group is dropped and the loader's data is fetched and
// kept instead.
package io.rx_cache2;

public class EvictDynamicKeyGroup extends EvictDynamicKey {
    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
