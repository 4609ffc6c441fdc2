// Stand-in for the captured value that the engagement SDK's report sync hands on (an optimized-build alias; no caller shows its members).
package wf;

public class s_2 {
}
