package belnovik;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The ns form's loading function: refers clojure.core with this class's loader as the Compiler's. */
public final class main$loading__6721__auto____171 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)referVar.getRawRoot()).invoke(main__init.clojureCoreSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
