// Stand-in for the renamed library interface of what ListSourceFactory creates.
package tournament;

public interface ListSource {
}
