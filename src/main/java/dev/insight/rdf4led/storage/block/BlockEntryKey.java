/*
 * Wraps one record so it can be passed where a BlockEntry is expected. Only the record getter and
 * setter work; every index, block and count accessor throws UnsupportedOperationException, so
 * callers may read nothing but the record.
 */
package dev.insight.rdf4led.storage.block;

/**
 * This block entry only carries one property - record, which serves as the key
 */
public class BlockEntryKey<R> implements BlockEntry<R, Object> {
    private R record;

    private BlockEntryKey(R recordAsKey) {
        record = recordAsKey;
    }

    /**
     * The constructor is private, so this factory is the only way to build a key.
     */
    public static <R> BlockEntryKey<R> createBlockEntryKey(R key) {
        return new BlockEntryKey<>(key);
    }

    @Override
    public R getBlockRecord() {
        return record;
    }

    @Override
    public Object getBlockIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBlockRecord(R rec) {
        record = rec;
    }

    @Override
    public void setBlockIndex(Object idx) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Block<R> getBlock() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBlock(Block<R> block) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getNumRecords() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNumRecords(int numRecord) {
        throw new UnsupportedOperationException();
    }
}
