package c.c.b.a.f;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Tasks: completed tasks and tasks run on an executor. */
public final class k {
    private k() {
    }

    public static <T> h<T> e(T result) {
        h<T> task = new h<>();
        task.complete(result);
        return task;
    }

    public static <T> h<T> c(Executor executor, Callable<T> callable) {
        h<T> task = new h<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }
}
