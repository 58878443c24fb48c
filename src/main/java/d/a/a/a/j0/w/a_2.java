package d.a.a.a.j0.w;

public final class a_2 {
    private a_2() {
    }

    /**
     * Returns a copy made by the object's public clone(); null stays null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T a(final T obj) throws CloneNotSupportedException {
        if (obj == null) {
            return null;
        }
        try {
            return (T) obj.getClass().getMethod("clone").invoke(obj);
        } catch (final ReflectiveOperationException ex) {
            final CloneNotSupportedException e = new CloneNotSupportedException(obj.getClass().getName());
            e.initCause(ex);
            throw e;
        }
    }
}
