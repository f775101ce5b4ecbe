// Stand-in for Kawa's SimpleSymbol: a named symbol whose text is its name.
package gnu.mapping;

public class SimpleSymbol {

    private final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
