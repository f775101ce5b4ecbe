// Stand-in for Kawa's LList: the argument and type lists that compiled blocks hand the runtime,
// and the runtime's list, which its primitives change in place.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

public class LList extends ArrayList<Object> {

    public static final LList Empty = new LList();

    public LList(Object... items) {
        super(Arrays.asList(items));
    }

    public static LList list1(Object x1) {
        return new LList(x1);
    }

    public static LList list2(Object x1, Object x2) {
        return new LList(x1, x2);
    }
}
