package app.rewards.util;

import arrays.ArrayUtils;

import java.util.Set;

public abstract class CodeSets {
    /**
     * Built once when the class loads; holds the Integer values 7 and 20.
     */
    public static final Set codes = ArrayUtils.toSet(new Integer[]{7, 20});
}
