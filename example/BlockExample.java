/*
 * Wraps three small sorted blocks in entries indexed 0 to 2 and prints them. It then finds the
 * block for each probe record by binary-searching the entries on their first record, using a key
 * entry as the probe. ListBlock keeps its records sorted and capped, so the entry list must stay
 * ordered by those first records for the search to hold.
 */
import dev.insight.rdf4led.storage.block.Block;
import dev.insight.rdf4led.storage.block.BlockData;
import dev.insight.rdf4led.storage.block.BlockEntry;
import dev.insight.rdf4led.storage.block.BlockEntryAbstract;
import dev.insight.rdf4led.storage.block.BlockEntryKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Plays the library's caller: its own blocks and entries, and a key to find the block for a record.
 * Run with: mvn -B -q compile && java -cp target/classes example/BlockExample.java
 */
public class BlockExample {

    /** The caller's block: sorted records in a list, up to a fixed capacity. */
    static class ListBlock extends BlockData<String> {
        /**
         * At this size isFull refuses any further add.
         */
        static final int CAPACITY = 4;
        private final List<String> records = new ArrayList<>();
        private boolean dirty;

        /**
         * Goes through add, so records past the fourth are dropped and a new block starts dirty.
         */
        ListBlock(String... recs) {
            add(recs);
        }

        @Override
        public String getRecord(int idx) {
            return records.get(idx);
        }

        @Override
        public int findRecordIdx(String rec) {
            return records.indexOf(rec);
        }

        @Override
        public boolean add(String[] recs) {
            // Every record is tried even after one is refused, and the result is false if any was
            // dropped.
            boolean all = true;
            for (String rec : recs) {
                all &= add(rec);
            }
            return all;
        }

        @Override
        public boolean add(String rec) {
            if (isFull()) {
                return false;
            }
            records.add(rec);
            // Re-sorting after each insert keeps getRecord(0) the smallest record, which is the
            // record an entry keys on.
            Collections.sort(records);
            dirty = true;
            return true;
        }

        /** Splits before the record at index splitPart. */
        @Override
        public Block<String>[] split(int splitPart) {
            // Records before splitPart go to the first block and the rest to the second, so four
            // records split at 2 give two and two. A splitPart outside 0..n makes subList throw
            // IndexOutOfBoundsException.
            int n = records.size();
            return new ListBlock[] {
                new ListBlock(records.subList(0, splitPart).toArray(new String[0])),
                new ListBlock(records.subList(splitPart, n).toArray(new String[0]))
            };
        }

        @Override
        public boolean isFull() {
            return records.size() >= CAPACITY;
        }

        @Override
        public boolean isDirty() {
            return dirty;
        }

        @Override
        public int getNumRecords() {
            return records.size();
        }

        @Override
        public byte[] getBytes() {
            return String.join("", records).getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return records.toString();
        }
    }

    /** The caller's entry: an int index for each block. */
    static class Entry extends BlockEntryAbstract<String, Integer> {
        Entry(int idx, Block<String> block) {
            super(idx, block);
        }
    }

    public static void main(String[] args) {
        List<Entry> entries = Arrays.asList(
                new Entry(0, new ListBlock("apple", "banana", "cherry")),
                new Entry(1, new ListBlock("grape", "kiwi")),
                new Entry(2, new ListBlock("mango", "pear", "plum")));
        entries.forEach(System.out::println);

        // The entries are already ordered by first record: apple, grape, mango.
        Comparator<BlockEntry<String, ?>> byRecord = Comparator.comparing(BlockEntry::getBlockRecord);
        for (String rec : new String[] {"kiwi", "lemon", "orange"}) {
            int pos = Collections.binarySearch(entries, BlockEntryKey.createBlockEntryKey(rec), byRecord);
            // On a miss, pos is -(insertion point) - 1, so -pos - 2 picks the entry just before
            // it: lemon inserts at 2, pos is -3, giving entry 1. Math.max lifts -1, for records
            // below apple, to 0. For lemon and orange, which are in no block, findRecordIdx gives
            // -1.
            Entry found = entries.get(Math.max(pos >= 0 ? pos : -pos - 2, 0));
            System.out.println(rec + " -> block " + found.getBlockIndex() + " " + found.getBlock()
                    + ", index there: " + found.getBlock().findRecordIdx(rec));
        }
    }
}
