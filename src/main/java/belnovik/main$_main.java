/*
 * Looks up clojure.core apply and println once, in static fields, and on each call applies the
 * current root of println to the argument sequence.
 */
package belnovik;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** demand-builder.main/-main, ([& args]): prints the arguments on one line, separated by spaces. */
public final class main$_main extends RestFn {
    public static final Var applyVar = RT.var("clojure.core", "apply");
    public static final Var printlnVar = RT.var("clojure.core", "println");

    /**
     * A required arity of zero makes RestFn gather every argument into the one sequence that
     * doInvoke receives.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        return ((IFn)applyVar.getRawRoot()).invoke(printlnVar.getRawRoot(), args);
    }
}
