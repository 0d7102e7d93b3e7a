/*
 * Replaces the utility library's a.a.a.a.e: true for a null or blank string.
 */
package a.a.a.a;

public class e {

    public static boolean a(String s) {
        return s == null || s.trim().isEmpty();
    }
}
