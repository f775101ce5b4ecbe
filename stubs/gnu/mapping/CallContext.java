// Stand-in for Kawa's CallContext: the procedure, argument and argument count that match1 stores.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    public int pc;
}
