// Stand-in for the value that the trigger evaluator's campaign-path log messages name, under this alias (no caller shows its class or members).
package common;

public class PathData {
}
