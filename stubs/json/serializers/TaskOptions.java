// Stand-in for the engagement SDK's options of a test in-app campaign task, named under this alias.
package json.serializers;

public class TaskOptions {
}
