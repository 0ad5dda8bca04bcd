/*
 * Routes Object's standard methods and the program entry point to Clojure functions in the
 * demand-builder.main namespace. Class initialization interns one var per method, then loads the
 * namespace's code. Each method reads its var at call time and invokes the bound function, falling
 * back to Object's behavior when none is bound, except main, which fails.
 */
package belnovik;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class main {
    private static final Var mainVar;
    private static final Var equalsVar;
    private static final Var toStringVar;
    private static final Var hashCodeVar;
    private static final Var cloneVar;

    static {
        // The vars are created before loading, so the loaded code can bind them.
        mainVar = Var.internPrivate("demand-builder.main", "-main");
        equalsVar = Var.internPrivate("demand-builder.main", "-equals");
        toStringVar = Var.internPrivate("demand-builder.main", "-toString");
        hashCodeVar = Var.internPrivate("demand-builder.main", "-hashCode");
        cloneVar = Var.internPrivate("demand-builder.main", "-clone");
        try {
            // Any load failure escapes class initialization unwrapped through rethrow.
            Util.loadWithClass("/belnovik/main", main.class);
        } catch (Exception thrown) {
            throw rethrow(thrown);
        }
    }


    public main() {
    }

    public boolean equals(Object other) {
        // An unbound var, or one bound to null, falls back to identity equality.
        Object fn = equalsVar.isBound() ? equalsVar.get() : null;
        return fn != null ? (Boolean) ((IFn) fn).invoke(this, other) : super.equals(other);
    }

    public String toString() {
        Object fn = toStringVar.isBound() ? toStringVar.get() : null;
        return fn != null ? (String) ((IFn) fn).invoke(this) : super.toString();
    }

    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        return fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode();
    }

    public Object clone() {
        try {
            Object fn = cloneVar.isBound() ? cloneVar.get() : null;
            return fn != null ? ((IFn) fn).invoke(this) : super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void main(String[] args) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        // Arguments are passed as a seq, and an empty array gives a null seq.
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("demand-builder.main/-main not defined");
        }
    }

    /**
     * The unchecked cast lets checked exceptions escape without a throws clause. The return type
     * lets callers write throw, so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
