// Stand-in for Firebase Sessions settings component (an optimized-build alias of a library internal).
package T8;

public class b_2 {
}
