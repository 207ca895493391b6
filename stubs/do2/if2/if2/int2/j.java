/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.if2.int2;

/**
 * The SDK's one instance; b_3 holds the app info that init got, or null before it.
 */
public class j {

    public f b_3;

    public static class a_2 {
        public static final j a = new j();
    }
}
