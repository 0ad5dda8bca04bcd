/*
 * Drives the main class through its Java entry point and its Object methods, checking that each
 * one uses a demand-builder.main var when bound and otherwise throws or falls back. Tests change
 * var roots and thread bindings, and each one undoes those changes in a finally block so that
 * later tests see the namespace as loaded.
 */
package belnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.StringWriter;

import org.junit.Test;

public class mainTest {
    // Creating an instance loads demand-builder.main.
    private static final main instance = new main();
    /**
     * Functions built by constantly ignore their arguments and return a fixed value; they become
     * the roots of the Object-method vars.
     */
    private static final IFn constantly = Clojure.var("clojure.core", "constantly");

    @Test
    public void mainPrintsItsArgumentsOnOneLine() {
        StringWriter out = new StringWriter();
        // Binding *out* to the writer for this thread captures println's output, and popping the
        // binding in finally undoes it even if main throws.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            main.main(new String[] {"alpha", "beta gamma"});
        } finally {
            Var.popThreadBindings();
        }
        // The second argument contains a space, so the two arguments print as three words, ending
        // with the platform line separator.
        assertEquals("alpha beta gamma" + System.lineSeparator(), out.toString());
    }

    @Test
    public void mainRefusesWhileMainIsUnbound() {
        Var mainVar = RT.var("demand-builder.main", "-main");
        // The root is saved first so that finally can bind it again for other tests.
        Object root = mainVar.getRawRoot();
        mainVar.unbindRoot();
        try {
            main.main(new String[0]);
            fail("expected UnsupportedOperationException");
        } catch (UnsupportedOperationException expected) {
        } finally {
            mainVar.bindRoot(root);
        }
    }

    @Test
    public void objectMethodsFallBackUntilTheirVarsAreBound() {
        assertTrue(instance.equals(instance));
        // While unbound, equals is identity, so a fresh instance is unequal.
        assertFalse(instance.equals(new main()));
        assertEquals(System.identityHashCode(instance), instance.hashCode());
        assertTrue(instance.toString().startsWith("belnovik.main@"));
        try {
            instance.clone();
            fail("expected CloneNotSupportedException");
        } catch (Exception expected) {
            assertTrue(expected instanceof CloneNotSupportedException);
        }

        String[] names = {"-equals", "-hashCode", "-toString", "-clone"};
        Object[] results = {Boolean.FALSE, 7, "made", "copy"};
        for (int i = 0; i < names.length; i++) {
            RT.var("demand-builder.main", names[i]).bindRoot(constantly.invoke(results[i]));
        }
        try {
            // Each var now returns its constant, so equals reports false even on the same
            // instance.
            assertFalse(instance.equals(instance));
            assertEquals(7, instance.hashCode());
            assertEquals("made", instance.toString());
            assertEquals("copy", instance.clone());
        } finally {
            for (String name : names) {
                // Unbinding restores the fallback behaviour the next test expects.
                RT.var("demand-builder.main", name).unbindRoot();
            }
        }
    }

    @Test
    public void requireFindsTheNamespaceLoaded() {
        // Whether require loads the namespace or finds it already loaded, -main must end up bound.
        Clojure.var("clojure.core", "require").invoke(Symbol.intern("demand-builder.main"));
        assertTrue(RT.var("demand-builder.main", "-main").isBound());
    }
}
