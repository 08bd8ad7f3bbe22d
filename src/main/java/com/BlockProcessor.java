package com;

/**
 * One block operation: a block of input bytes in, a block of output bytes out. The processors in
 * this package leave both arrays alone and advance the words of their CipherState in place.
 */
interface BlockProcessor {

    void processBlock(byte[] input, byte[] output);
}
