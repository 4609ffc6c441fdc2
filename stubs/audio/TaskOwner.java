// Stand-in for media3's audio track configuration handed to the release listener (a library internal), named under this alias.
package audio;

public class TaskOwner {
}
