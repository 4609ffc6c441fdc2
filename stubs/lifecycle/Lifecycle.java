// Stand-in for a merged library interface whose library the code does not show, under the name the code uses; the code calls none of its members.
package lifecycle;

public interface Lifecycle {
}
