package app.core.types;

import builtins.ArrayTypes;
import builtins.ObjectTypes;
import builtins.PrimitiveTypes;
import builtins.UnsignedTypes;
import nodes.TaskNode;
import preconditions.Checks;
import utils.ArrayUtils;

import java.util.Set;

public abstract class InlineTypeChecker {

    public static final boolean isSpecialInline(TaskNode node) {
        Checks.checkNotNullParameter(node, "<this>");
        // Listed nodes still count only when they are inline; any non-inline node yields false.
        return node.isInline() && specialInlineTypes.contains(node);
    }

    /**
     * Lookup goes through the set's equals-based contains, not identity.
     */
    public static final Set specialInlineTypes = ArrayUtils.toSet(new TaskNode[]{
            ObjectTypes.b, PrimitiveTypes.b, ArrayTypes.b, UnsignedTypes.b,
    });
}
