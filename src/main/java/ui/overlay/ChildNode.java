/*
 * A node that adds itself to its owner's nodes list when built. InsetsModifier raises and lowers
 * its count around insets animations, and the other classes walk its children.
 */
package ui.overlay;

import errors.ThrowHelper;

import java.util.ArrayList;

public final class ChildNode
{
    public final ArrayList children = new ArrayList();
    public int count;
    public boolean dirty;
    public final InsetsRoot owner;

    public ChildNode(InsetsRoot owner, ArrayList children)
    {
        // A non-empty children argument is rejected with the exception ThrowHelper.atIndex builds
        // for index 0.
        if (children.size() > 0)
        {
            throw ThrowHelper.atIndex(0, children);
        }
        if (children.size() > 0)
        {
            throw ThrowHelper.atIndex(0, children);
        }
        ArrayList nodes = owner.nodes;
        // ChildNode does not override equals, so a newly built node is never found here and is
        // always added.
        if (!nodes.contains(this))
        {
            nodes.add(this);
            if ((this.children.size() - 1) >= 0)
            {
                throw ThrowHelper.atIndex(this.children.size() - 1, this.children);
            }
            if ((this.children.size() - 1) >= 0)
            {
                throw ThrowHelper.atIndex(this.children.size() - 1, this.children);
            }
        }
        this.owner = owner;
    }
}
