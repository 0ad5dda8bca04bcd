/*
 * Loads a Clojure namespace when the class is initialized: the static block fills the fields with
 * vars, symbols and metadata, pushes namespace and class loader bindings, runs load, then pops
 * those bindings even if load throws. load switches namespace with in-ns, runs two function
 * objects, then binds the -main var and sets its metadata.
 */
package belnovik;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class main__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var mainVar;
    public static AFn mainMeta;

    static {
        // Must run before load, which reads every field set here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("belnovik.main__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new main$loading__6721__auto____171().invoke();
        // The transaction step is skipped only when the namespace symbol equals clojure.core.
        if(!nsSymbol.equals(clojureCoreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new main$fn__173());
            } catch (Exception thrown) {
                // Rethrows a checked exception unchanged, without wrapping it.
                throw Util.sneakyThrow(thrown);
            }
        }
        Var target = mainVar;
        target.setMeta((IPersistentMap)mainMeta);
        target.bindRoot(new main$_main());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "demand-builder.main");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        mainVar = RT.var("demand-builder.main", "-main");
        // The arglists entry declares that -main takes a variable argument list, & args.
        mainMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "belnovik/main.clj"});
    }
}
