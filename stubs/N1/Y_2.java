// Stand-in for media3's media-source list forwarding listener (b: the list it belongs to, whose i is the analytics
// collector; private there) that the code names under this alias.
package N1;

public class Y_2 {
    public final Sources b = new Sources();

    public static class Sources {
        public O1.e_2 i;
    }
}
