// Stand-in for the optimized build's outlined Kotlin enum `values()` of an int-coded enum: the codes 1..count.
package enums;

public final class OrdinalValues {
    private OrdinalValues() {
    }

    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
