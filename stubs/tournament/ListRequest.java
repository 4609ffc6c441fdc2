// Stand-in for the renamed library request type that ListSourceFactory takes.
package tournament;

public class ListRequest {
}
