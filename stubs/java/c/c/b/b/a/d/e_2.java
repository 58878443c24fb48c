package c.c.b.b.a.d;

/**
 * Stand-in for Play core's Task: completes once, with a result or an exception; listeners run on
 * completion, at once if it has completed.
 */
public class e_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private a_2 listener;

    public boolean g() {
        return complete && exception == null;
    }

    public Object e() {
        return result;
    }

    public Exception d() {
        return exception;
    }

    public e_2 a(a_2 onComplete) {
        if (complete) {
            onComplete.a(this);
        } else {
            listener = onComplete;
        }
        return this;
    }

    public void finish(Object value, Exception e) {
        complete = true;
        result = value;
        exception = e;
        if (listener != null) {
            listener.a(this);
        }
    }
}
