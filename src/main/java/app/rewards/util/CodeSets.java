/*
 * Holds a constant set of the integer codes 7 and 20.
 */
package app.rewards.util;

import kotlin.collections.ArraysKt;

import java.util.Set;

public abstract class CodeSets {
    public static final Set codes = ArraysKt.toSet(new Integer[]{7, 20});
}
