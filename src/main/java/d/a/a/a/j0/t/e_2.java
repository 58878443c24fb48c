package d.a.a.a.j0.t;

import d.a.a.a.k;
import d.a.a.a.l;

/**
 * A request that carries an entity.
 */
public abstract class e_2 extends h implements l {
    private k entity;

    public void y(final k entity) {
        this.entity = entity;
    }

    @Override
    public k b() {
        return this.entity;
    }
}
