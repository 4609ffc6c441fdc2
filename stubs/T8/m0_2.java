// Stand-in for an unidentified Firebase Sessions class (an optimized-build alias of a library internal): the type whose supplier makes a random UUID string.
package T8;

public class m0_2 {
}
