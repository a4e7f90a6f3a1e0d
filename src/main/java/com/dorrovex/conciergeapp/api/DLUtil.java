/*
 * Turns URLs into cache keys and file extensions: extractKey drops the query, hashes the remaining
 * bytes with a 64-bit multiply-xor hash over a 256-entry table built once at class load, and
 * prints the result in hex.
 */
package com.dorrovex.conciergeapp.api;

import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.regex.Pattern;

/**
 * DownLoad UTILS
 * Common functions for Download
 */
public class DLUtil {
    private static final long[] byteTable = createLookupTable();
    private static final long HSTART = 0xBB40E64DA205B064L;
    private static final long HMULT = 7664345821815920749L;
    private static final long[] createLookupTable() {
        long[] byteTable = new long[256];
        long h = 0x544B2FBACAAF1684L;
        for (int i = 0; i < 256; i++) {
            for (int j = 0; j < 31; j++) {
                h = (h >>> 7) ^ h;
                h = (h << 11) ^ h;
                h = (h >>> 10) ^ h;
            }
            byteTable[i] = h;
        }
        return byteTable;
    }

    /**
     * Big-endian: the lowest byte lands last, so 0x0102 gives {0,0,0,0,0,0,1,2}.
     */
    public static byte[] longToBytes(long x) {

        byte[] result = new byte[8];

        for (int i = result.length - 1; i >= 0; i--) {

            result[i] = (byte) (x & 0xFF);

            x >>= 8;

        }

        return result;

    }

    public static long hash(byte[] val) {
        long[] byteTab = byteTable;
        long h = HSTART;
        final long hmult = HMULT;
        for (int i = 0, j = val.length; i < j; i++) {
            // Masking with 0xff maps signed bytes to 0..255; the multiply wraps modulo 2^64, and
            // an empty array returns HSTART.
            h = (h * hmult) ^ byteTab[val[i] & 0xff];
        }
        return h;
    }

    public static String extractKey(String url) {
        String key = null;

        // Everything after the first ? is dropped, so a.jpg?v=1 and a.jpg?v=2 share one key; an
        // empty url gives null, and keys are unsigned hex of at most 16 characters.
        if (!(StringUtils.isEmpty(url))) {
            // Key is the hash of the url without its query part
            String newstr = url.split(Pattern.quote("?"))[0];
            byte[] tab = newstr.getBytes();
            key = Long.toHexString(hash(tab));
        }
        return (key);
    }

    public static String getExtension(String url){
        final String path = url.split("[?#]")[0];
        final int i = path.lastIndexOf('.');
        String ext = "";

        // Only a dot after the last slash counts: clip.mp4?x=1 gives mp4, while v.d/clip gives an
        // empty string.
        if (i > 0 && i > path.lastIndexOf('/')) {
            ext = path.substring(i+1);
        }
        return ext;
    }
}
