// Stand-in for video_player_android's VideoPlayerOptions (an optimized-build alias of a plugin internal).
package H7;

public class b_2 {
    /** Whether the player's audio mixes with other apps' audio instead of taking focus. */
    public boolean mixWithOthers;
}
