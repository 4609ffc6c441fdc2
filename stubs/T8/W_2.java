// Stand-in for Firebase Sessions dependency (an optimized-build alias of a library internal).
package T8;
public class W_2 {
}
