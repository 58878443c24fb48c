package d.a.a.a.s0;

import d.a.a.a.e_2;

import java.util.HashMap;

/**
 * Base of a message: its headers and parameters.
 */
public abstract class a_2 {
    protected r a = new r();
    protected HashMap<String, Object> b = new HashMap<>();

    protected a_2() {
    }

    public e_2[] t() {
        return this.a.c();
    }

    public void x(final e_2[] headers) {
        this.a.i(headers);
    }
}
