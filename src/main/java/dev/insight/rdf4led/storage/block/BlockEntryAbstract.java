/*
 * Base BlockEntry that keeps a boundary record, an index, the block and a cached record count in
 * protected fields for subclasses. The block-taking constructor and setBlock fill the count from
 * the block, while setNumRecords overwrites it independently.
 */
package dev.insight.rdf4led.storage.block;

public class BlockEntryAbstract<R, I> implements BlockEntry<R, I> {

    protected R blockRecord;
    protected I blockIndex;
    protected Block<R> block;
    protected int numRecords;

    protected BlockEntryAbstract() {}

    /**
     * Leaves block null and numRecords at zero, so the entry holds only a record and an index.
     */
    protected BlockEntryAbstract(I idx, R rec) {
        blockRecord = rec;
        blockIndex = idx;
        block = null;
    }

    /**
     * Uses the record at index 0 as the boundary, so the block must hold at least one record.
     */
    protected BlockEntryAbstract(I idx, Block<R> block) {
        blockRecord = block.getRecord(0);
        blockIndex = idx;
        this.block = block;
        numRecords = block.getNumRecords();
    }

    @Override
    public R getBlockRecord() {
        return blockRecord;
    }

    @Override
    public void setBlockRecord(R rec) {
        blockRecord = rec;
    }

    @Override
    public I getBlockIndex() {
        return blockIndex;
    }

    @Override
    public void setBlockIndex(I idx) {
        blockIndex = idx;
    }

    @Override
    public Block<R> getBlock() {
        return block;
    }

    @Override
    public void setBlock(Block<R> block) {
        // Refreshes the cached count from the new block; a null block throws NullPointerException
        // here.
        this.block = block;
        this.numRecords = block.getNumRecords();
    }

    @Override
    public int getNumRecords() {
        return numRecords;
    }

    @Override
    public void setNumRecords(int numRecords) {
        this.numRecords = numRecords;
    }

    @Override
    public String toString() {
        return "{ " + blockRecord + " : " + blockIndex + " } : " + block;
    }

}
