// Stand-in for Kawa's ModuleBody: the answers for a selector that a module does not know.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new UnsupportedOperationException("No procedure with selector " + method.selector);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return -1;
    }
}
