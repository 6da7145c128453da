package dev.insight.rdf4led.storage.block;

/**
 * This entry represents the data stored in a block, it typically records the index of a block and the 
 * boundary of the block for searching various data
 */
public interface BlockEntry <R, I> {

    /**
     * The boundary record used when searching for the block that holds a given record.
     */
    R getBlockRecord();

    I getBlockIndex();

    void setBlockRecord(R rec);

    void setBlockIndex(I idx);

    /**
     * May be null when the entry was built from an index and record alone.
     */
    Block<R> getBlock();

    void setBlock(Block<R> block);

    int getNumRecords();

    void setNumRecords(int numRecords);
}
