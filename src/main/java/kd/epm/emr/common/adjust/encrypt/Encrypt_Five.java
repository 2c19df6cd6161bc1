/*
 * Codes a parameter both ways with one SHIFT and one byte layout. ecode shifts each char, packs it
 * as two bytes and Base64-encodes the buffer. dcode decodes the text, reads the bytes back as
 * two-byte chars and shifts them down again.
 */
package kd.epm.emr.common.adjust.encrypt;

import java.nio.ByteBuffer;
import java.util.Base64;

/**
 * 参数加密
 *
 * <p>
 * description: reversible obfuscation of a parameter string. Each UTF-16 unit of the text is moved
 * up by five and written as two bytes, and the bytes are encoded as URL-safe Base64 without
 * padding. The result holds only A-Z a-z 0-9 - _, so it can go into a URL parameter as it is.
 * Working on UTF-16 units keeps every string intact, even one with an unpaired surrogate.
 * </p>
 *
 */

class Encrypt_Five implements Encrypt {

    private static final int SHIFT = 5;

    /**
     * Null stays null, and "" gives "".
     */
    @Override
    public String ecode(String origin) {
        if (origin == null) {
            return null;
        }
        // Two bytes per UTF-16 unit, written big-endian by ByteBuffer's default order, which is
        // the order dcode's getChar reads them in.
        ByteBuffer buf = ByteBuffer.allocate(origin.length() * 2);
        for (int i = 0; i < origin.length(); i++) {
            // The cast wraps around: U+FFFF plus 5 is stored as 4, and dcode's (char) (4 - 5)
            // gives U+FFFF back. For example, 'a' (97) is stored as 102.
            buf.putChar((char) (origin.charAt(i) + SHIFT));
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(buf.array());
    }

    /**
     * Null stays null.
     */
    @Override
    public String dcode(String origin) {
        if (origin == null) {
            return null;
        }
        byte[] bytes = Base64.getUrlDecoder().decode(origin);
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        StringBuilder sb = new StringBuilder(bytes.length / 2);
        // An odd byte count, which ecode never produces, ends in BufferUnderflowException on the
        // last getChar.
        while (buf.hasRemaining()) {
            sb.append((char) (buf.getChar() - SHIFT));
        }
        return sb.toString();
    }

}
