package d.a.a.a.s0;

import d.a.a.a.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The headers of a message, in order.
 */
public class r implements Cloneable {
    private List<e_2> a = new ArrayList<>();

    public void clear() {
        this.a.clear();
    }

    public void i(final e_2[] headers) {
        clear();
        if (headers != null) {
            this.a.addAll(Arrays.asList(headers));
        }
    }

    public e_2[] c() {
        return this.a.toArray(new e_2[0]);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        final r clone = (r) super.clone();
        clone.a = new ArrayList<>(this.a);
        return clone;
    }
}
