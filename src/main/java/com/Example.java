package com;

/**
 * Shows a caller driving the six processors: one CipherState with a few words set, each processor
 * built over that state and run once through BlockProcessor, and after each call one line with the
 * last two words that the processor wrote.
 */
final class Example {

    public static void main(String[] args) {
        CipherState state = new CipherState();
        state.M = 0x0123456789abcdefL;
        state.x = 0xf0f0f0f0f0f0f0f0L;
        state.bl = 0x5555555555555555L;
        state.H = 0x3333333333333333L;
        state.x123 = 0x00ff00ff00ff00ffL;
        state.x32 = 0x0f0f0f0f0f0f0f0fL;
        state.x85 = 0xaaaaaaaaaaaaaaaaL;
        state.w128 = 0xccccccccccccccccL;
        state.w36 = 0xfedcba9876543210L;
        state.w33 = 0x0000ffff0000ffffL;

        BlockProcessor processor = new BitslicePermutation(state);
        processor.processBlock(null, null);
        System.out.printf("BitslicePermutation   cc=%016x U=%016x%n", state.cc, state.U);

        processor = new BitsliceRound(state);
        processor.processBlock(null, null);
        System.out.printf("BitsliceRound         x48=%016x x67=%016x%n", state.x48, state.x67);

        processor = new BitsliceRound2(state);
        processor.processBlock(null, null);
        System.out.printf("BitsliceRound2        b=%016x aw=%016x%n", state.b, state.aw);

        processor = new BitslicedPermutation(state);
        processor.processBlock(null, null);
        System.out.printf("BitslicedPermutation  aL=%016x cb=%016x%n", state.aL, state.cb);

        processor = new BlockTransform(state);
        processor.processBlock(null, null);
        System.out.printf("BlockTransform        w23=%016x w91=%016x%n", state.w23, state.w91);

        processor = new RoundFunction(state);
        processor.processBlock(null, null);
        System.out.printf("RoundFunction         x151=%016x x130=%016x%n", state.x151, state.x130);
    }
}
