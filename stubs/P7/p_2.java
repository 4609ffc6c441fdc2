// Stand-in for Firebase Auth current-user holder (an optimized-build alias of a library internal).
package P7;
public class p_2 {
}
