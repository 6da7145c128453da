/*
 * Checks that an entry built from an index and a block takes the block's first record and record
 * count, prints as "{ record : index } : block", and that setBlock swaps the block and recounts.
 * An entry built from an index and a record has no block and a count of zero. The count is a copy
 * taken when a block is given, not read live, and a null block is refused with
 * NullPointerException.
 */
package dev.insight.rdf4led.storage.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BlockEntryAbstractTest {

    /** The tests' own block: a list of records, with only the members the tests call. */
    static class ListBlock implements Block<String> {
        /**
         * Members the tests do not need throw UnsupportedOperationException, so any call to them
         * from BlockEntryAbstract would fail the test.
         */
        final List<String> records = new ArrayList<>();

        ListBlock(String... recs) {
            records.addAll(Arrays.asList(recs));
        }

        @Override
        public String getRecord(int idx) {
            return records.get(idx);
        }

        @Override
        public boolean add(String rec) {
            // Unlike a real block, add has no capacity and always succeeds, and it changes the
            // list without telling any entry.
            return records.add(rec);
        }

        @Override
        public int getNumRecords() {
            return records.size();
        }

        @Override
        public int findRecordIdx(String rec) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean add(String[] recs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Block<String>[] split(int splitPart) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isFull() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isDirty() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return records.toString();
        }
    }

    @Test
    public void entryForBlockTakesBoundaryIndexAndCountAndSwapsBlock() {
        ListBlock block = new ListBlock("b", "c");
        BlockEntryAbstract<String, Integer> entry = new BlockEntryAbstract<String, Integer>(7, block);
        assertEquals("b", entry.getBlockRecord());
        assertEquals(Integer.valueOf(7), entry.getBlockIndex());
        assertSame(block, entry.getBlock());
        assertEquals(2, entry.getNumRecords());
        // The record and index come first in braces, then the block's own toString.
        assertEquals("{ b : 7 } : [b, c]", entry.toString());

        ListBlock other = new ListBlock("x", "y", "z");
        entry.setBlock(other);
        assertSame(other, entry.getBlock());
        assertEquals(3, entry.getNumRecords());
    }

    @Test
    public void entryFromIndexAndRecordHasNoBlockUntilSetBlock() {
        BlockEntryAbstract<String, Integer> entry = new BlockEntryAbstract<String, Integer>(3, "m");
        assertEquals("m", entry.getBlockRecord());
        assertNull(entry.getBlock());
        assertEquals(0, entry.getNumRecords());
        assertEquals("{ m : 3 } : null", entry.toString());

        entry.setBlock(new ListBlock("m", "n"));
        assertEquals(2, entry.getNumRecords());
    }

    @Test
    public void countIsCopiedOnceAndRefreshedOnlyBySetBlock() {
        ListBlock block = new ListBlock("a");
        BlockEntryAbstract<String, Integer> entry = new BlockEntryAbstract<String, Integer>(0, block);
        // Growing the block after construction leaves the entry's count at 1 until setBlock copies
        // it again.
        block.add("b");
        assertEquals(1, entry.getNumRecords());
        entry.setBlock(block);
        assertEquals(2, entry.getNumRecords());
    }

    @Test
    public void nullBlockThrowsAndSetBlockNullKeepsCount() {
        assertThrows(NullPointerException.class,
                () -> new BlockEntryAbstract<String, Integer>(0, (Block<String>) null));

        BlockEntryAbstract<String, Integer> entry =
                new BlockEntryAbstract<String, Integer>(0, new ListBlock("a", "b"));
        // The failed setBlock leaves the earlier count of 2 in place.
        assertThrows(NullPointerException.class, () -> entry.setBlock(null));
        assertEquals(2, entry.getNumRecords());
    }
}
