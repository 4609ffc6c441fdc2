// Stand-in for a merged lambda producing default session data (an optimized-build alias of a library internal).
package C9;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
