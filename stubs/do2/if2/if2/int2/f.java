/*
 * Stand-in for the sign-in SDK, which no registry serves: just what this app calls, at the names
 * LoginFragment uses.
 */
package do2.if2.if2.int2;

/**
 * App info: a is the app's name, b its icon.
 */
public class f {

    public String a;
    public int b;
}
