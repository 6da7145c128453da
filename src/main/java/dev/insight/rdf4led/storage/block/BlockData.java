package dev.insight.rdf4led.storage.block;

import java.io.Serializable;

/**
 * Blocks must also expose their raw bytes, so they can be written out as a whole.
 */
public abstract class BlockData<R> implements Block<R>, Serializable {

    /**
     * Get the underlying bytes of data
     * 
     * @return Bytes of the underlying data
     */
    public abstract byte[] getBytes();

}
