/*
 * Abstract request with a one-shot abort. A callback registered through B, or through the wrappers
 * l and r, runs at most once, when n() first sets the aborted flag that f() reports. Each
 * registration replaces the previous callback, and after an abort new ones are ignored.
 */
package d.a.a.a.j0.t;

import d.a.a.a.q;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Request that can be aborted once; aborting runs the callback registered last.
 */
public abstract class b_2 extends d.a.a.a.s0.a_2 implements a_2, Cloneable, q {
    // set once the request has been aborted
    private final AtomicBoolean aborted = new AtomicBoolean(false);
    // callback run when the request is aborted
    private final AtomicReference<d.a.a.a.k0.a_2> cancellableRef = new AtomicReference<>(null);

    protected b_2() {
    }

    public boolean f() {
        return this.aborted.get();
    }

    @Override
    @Deprecated
    public void l(final d.a.a.a.m0.e_2 connRequest) {
        this.B(new d.a.a.a.k0.a_2() {
            @Override
            public boolean e() {
                connRequest.a();
                return true;
            }
        });
    }

    // ignored once the request has been aborted
    public void B(final d.a.a.a.k0.a_2 cancellable) {
        if (!this.aborted.get()) {
            this.cancellableRef.set(cancellable);
        }

    }

    @Override
    @Deprecated
    public void r(final d.a.a.a.m0.i releaseTrigger) {
        this.B(new d.a.a.a.k0.a_2() {
            @Override
            public boolean e() {
                try {
                    releaseTrigger.i();
                    return true;
                } catch (IOException ex) {
                    // The IOException does not propagate; the callback returns false instead.
                    return false;
                }
            }
        });
    }

    public void n() {
        // compareAndSet lets only the first call proceed, so later calls to n() do nothing.
        if (this.aborted.compareAndSet(false, true)) {
            // getAndSet(null) takes the callback out so it cannot run twice. With no callback
            // registered, only the flag changes.
            d.a.a.a.k0.a_2 cancellable = this.cancellableRef.getAndSet(null);
            if (cancellable != null) {
                cancellable.e();
            }
        }

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone() is shallow, so the clone shares the aborted flag and callback holder with
        // this request; only a and b get new values.
        b_2 clone = (b_2) super.clone();
        clone.a = d.a.a.a.j0.w.a_2.a(this.a);
        clone.b = d.a.a.a.j0.w.a_2.a(this.b);
        return clone;
    }
}
