// Stand-in for an unidentified expandable section that a merged click listener flips open and shut: whether it is expanded.
package expand;

public class ExpandableSection {
    public boolean expanded;
}
