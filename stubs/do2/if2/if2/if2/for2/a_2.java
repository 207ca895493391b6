/*
 * Stand-in for the sign-in SDK, which no registry serves. LoginFragment hides one of its own
 * strings behind a(); that string is the SDK's to reveal, so this stand-in decodes nothing and
 * hands the bytes back as they are.
 */
package do2.if2.if2.if2.for2;

public class a_2 {

    public static byte[] a(byte[] input, int flags) {
        return input;
    }
}
