// Stand-in for the other interface that the merged app/support/ExistingValueError implements; no caller shows a member of it.
package app.support;

public interface Failure {
}
