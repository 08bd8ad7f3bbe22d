/*
 * Checks each of the six processors against a recorded digest of the whole CipherState. Each test
 * fills a fresh state from the same seeded Random, makes one processBlock call, then folds every
 * declared field, in name order, into one long. A change to any word, or to the set or names of
 * CipherState fields, can change the digest.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import org.junit.jupiter.api.Test;

/**
 * Runs each processor once through BlockProcessor over a randomly filled CipherState and checks a
 * digest of every word of the caller's state against the value recorded from a correct build.
 */
final class BlockProcessorTest {

    /**
     * A fixed seed makes every run fill the same values, so changing it invalidates all six
     * expected digests.
     */
    private static final long SEED = 20260801L;

    private static Field[] words() {
        Field[] fields = CipherState.class.getDeclaredFields();
        // getDeclaredFields returns fields in no set order, so sorting by name gives filled and
        // digest one stable order.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        return fields;
    }

    private static CipherState filled() throws IllegalAccessException {
        CipherState state = new CipherState();
        Random random = new Random(SEED);
        for (Field field : words()) {
            // A field whose type cannot take a long makes setLong throw.
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    private static long digest(CipherState state) throws IllegalAccessException {
        long digest = 0;
        for (Field field : words()) {
            // The fold wraps on overflow and depends on order: words 1 then 2 give 33, while 2
            // then 1 give 63.
            digest = 31 * digest + field.getLong(state);
        }
        return digest;
    }

    @Test
    void bitslicePermutation() throws IllegalAccessException {
        CipherState state = filled();
        BlockProcessor processor = new BitslicePermutation(state);
        // Null arrays suffice because the processors read and write only the state words.
        processor.processBlock(null, null);
        // The digest covers untouched words too, so a stray write anywhere in the state fails the
        // test.
        assertEquals(-8416340676035100057L, digest(state));
    }

    @Test
    void bitsliceRound() throws IllegalAccessException {
        CipherState state = filled();
        BlockProcessor processor = new BitsliceRound(state);
        processor.processBlock(null, null);
        assertEquals(-4370962190925958301L, digest(state));
    }

    @Test
    void bitsliceRound2() throws IllegalAccessException {
        CipherState state = filled();
        BlockProcessor processor = new BitsliceRound2(state);
        processor.processBlock(null, null);
        assertEquals(7290995753407614310L, digest(state));
    }

    @Test
    void bitslicedPermutation() throws IllegalAccessException {
        CipherState state = filled();
        BlockProcessor processor = new BitslicedPermutation(state);
        processor.processBlock(null, null);
        assertEquals(-3961023552563780689L, digest(state));
    }

    @Test
    void blockTransform() throws IllegalAccessException {
        CipherState state = filled();
        BlockProcessor processor = new BlockTransform(state);
        processor.processBlock(null, null);
        assertEquals(868436095961516056L, digest(state));
    }

    @Test
    void roundFunction() throws IllegalAccessException {
        CipherState state = filled();
        BlockProcessor processor = new RoundFunction(state);
        processor.processBlock(null, null);
        assertEquals(-1254947383409972980L, digest(state));
    }
}
