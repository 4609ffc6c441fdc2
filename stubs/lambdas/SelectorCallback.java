// Stand-in for an optimizer-made lambda class whose int picks the body (renamed SelectorCallback).
package lambdas;

public class SelectorCallback {
    public final int kind;
    public SelectorCallback(int kind) { this.kind = kind; }
}
