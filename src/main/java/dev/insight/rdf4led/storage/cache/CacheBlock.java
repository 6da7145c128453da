/*
 * Declares a cache of block entries that is initialised, filled singly or in batches, and
 * validated into an entry array.
 */
package dev.insight.rdf4led.storage.cache;

import dev.insight.rdf4led.storage.block.BlockEntry;

public interface CacheBlock<T extends BlockEntry> {

    public boolean init();

    public boolean put(T entry);

    public boolean put(T[] entries);

    public T[] validate();

}
