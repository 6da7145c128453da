package dev.insight.rdf4led.storage.block;

/**
 * A block holds an ordered run of records addressed by index; entries and caches refer to blocks
 * only through this interface.
 */
public interface Block<R> {
    
    /**
     * Obtain a record from the underlying chunk of data
     * 
     * @param idx Index of the record, represents the order of the record in the block
     * @return The record at the given index
     */
    R getRecord(int idx);
    
    /**
     * Find out where an existing record locates in the block
     * 
     * @param rec A record
     * @return Index of the given record
     */
    int findRecordIdx(R rec);

    /**
     * Add multiple records into the block
     * 
     * @param recs Records to be added
     * @return True if all records are successfully added
     */
    boolean add(R[] recs);

    /**
     * Add a single record into the block
     * 
     * @param rec Record to be added
     * @return True if the record is successfully added
     */
    boolean add(R rec);

    /**
     * Split the block.
     * 
     * @param splitPart This indicates which part of the split should be utilized
     * @return A list of split blocks
     */
    Block<R>[] split(int splitPart);

    /**
     * Check whether the block is full or not
     * 
     * @return True if the data is full
     */
    boolean isFull();

    /**
     * Check whether the block has been modified
     * 
     * @return True if a modification has been made and not committed
     */
    boolean isDirty();

    /**
     * Get the number of records in the block
     * 
     * @return Num of records in the block
     */
    int getNumRecords();
}
