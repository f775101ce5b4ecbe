// Stand-in for Kawa's ModuleMethod: one procedure of a module, chosen by its selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {

    private final ModuleBody module;
    public final int selector;
    private final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** The module's match1 accepts the argument with 0; the call then runs with what it stored. */
    public Object apply1(Object arg1) throws Throwable {
        CallContext context = new CallContext();
        if (module.match1(this, arg1, context) != 0) {
            throw new IllegalArgumentException("Wrong arguments to " + name + ": " + arg1);
        }
        return module.apply1(context.proc, context.value1);
    }
}
