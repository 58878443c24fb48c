/*
 * Returns a non-null argument as is; null throws IllegalArgumentException whose message names the
 * argument.
 */
package d.a.a.a.x0;

public final class a_2 {
    private a_2() {
    }

    public static <T> T i(final T argument, final String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }
}
