/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.if2.for2;

public class a_2 {

    /**
     * The app key that init kept.
     */
    public static String b;
}
