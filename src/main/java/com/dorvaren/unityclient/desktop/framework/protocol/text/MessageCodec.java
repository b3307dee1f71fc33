package com.dorvaren.unityclient.desktop.framework.protocol.text;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;

/**
 * Unlike TextMessageCodec, this contract writes into a caller-supplied Appendable. Decoding
 * returns the message together with an offset.
 */
public interface MessageCodec {

    /**
     * Encodes a message and appends it to the given output.
     *
     * @param message The Message to encode
     * @param out the target of the encoded message
     */
    void encodeTo(DescriptorBase message, Appendable out);

    /**
     *
     * Parses an input char sequence into a message
     *
     * @param inputMessage a Char Sequence representing the message
     * @return A ParseResult containing the message and an offset
     */
    ParseResult decodeFrom(CharSequence inputMessage);

    /**
     * Pairs a decoded message with its offset. Both are fixed at construction.
     */
    public class ParseResult {
        private DescriptorBase message;

        public DescriptorBase getMessage() {
            return message;
        }

        private int offset;

        public int getOffset() {
            return offset;
        }

        public ParseResult(DescriptorBase message, int offset) {
            this.message = message;
            this.offset = offset;
        }
    }
}
