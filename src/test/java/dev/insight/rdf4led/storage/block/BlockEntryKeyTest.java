/*
 * Checks that a key from createBlockEntryKey carries only a record, which can be read and
 * replaced, while its index, block and count accessors all throw UnsupportedOperationException.
 */
package dev.insight.rdf4led.storage.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BlockEntryKeyTest {

    @Test
    public void keyCarriesItsRecord() {
        // This is the kind of key BlockExample passes to binarySearch as its probe.
        BlockEntryKey<String> key = BlockEntryKey.createBlockEntryKey("k");
        assertEquals("k", key.getBlockRecord());
        key.setBlockRecord("q");
        assertEquals("q", key.getBlockRecord());
    }

    @Test
    public void everyOtherMemberIsUnsupported() {
        BlockEntryKey<String> key = BlockEntryKey.createBlockEntryKey("k");
        assertThrows(UnsupportedOperationException.class, key::getBlockIndex);
        assertThrows(UnsupportedOperationException.class, () -> key.setBlockIndex(1));
        assertThrows(UnsupportedOperationException.class, key::getBlock);
        // setBlock refuses even null with UnsupportedOperationException, where BlockEntryAbstract
        // throws NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> key.setBlock(null));
        assertThrows(UnsupportedOperationException.class, key::getNumRecords);
        assertThrows(UnsupportedOperationException.class, () -> key.setNumRecords(1));
    }
}
