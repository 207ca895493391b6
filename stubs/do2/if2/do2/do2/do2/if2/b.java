/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.do2.do2.do2.if2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b {

    /**
     * The lowercase hex MD5 digest of the text's UTF-8 bytes.
     */
    public static String c(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte value : digest) {
                builder.append(String.format("%02x", value & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
