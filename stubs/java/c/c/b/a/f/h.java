/*
 * b ignores its activity and listeners run on the completing or adding thread, unlike Play
 * services: main thread, removed when the activity stops.
 */
package c.c.b.a.f;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task: a result that completes once, with a value or an exception.
 * Listeners run when it completes, at once if it already has.
 */
public class h<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean p() {
        return complete && exception == null;
    }

    public synchronized T m() {
        return result;
    }

    public h<T> f(f<T> listener) {
        return whenComplete(() -> {
            if (p()) {
                listener.a(result);
            }
        });
    }

    public h<T> b(Activity activity, d_2<T> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    public void complete(T value) {
        finish(value, null);
    }

    public void fail(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> waiting;
        synchronized (this) {
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    private h<T> whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }
}
