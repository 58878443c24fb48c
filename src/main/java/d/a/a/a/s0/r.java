package d.a.a.a.s0;

import d.a.a.a.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The headers of a message, in order.
 */
public class r implements Cloneable {
    private List<e_2> headers = new ArrayList<>();

    public void clear() {
        this.headers.clear();
    }

    public void i(final e_2[] headers) {
        clear();
        if (headers != null) {
            this.headers.addAll(Arrays.asList(headers));
        }
    }

    public e_2[] c() {
        return this.headers.toArray(new e_2[0]);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        final r clone = (r) super.clone();
        clone.headers = new ArrayList<>(this.headers);
        return clone;
    }
}
