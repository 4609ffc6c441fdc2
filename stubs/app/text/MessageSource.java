// Stand-in for the error-message interface that the merged app/support/ExistingValueError implements (kotlinx-datetime's number-parser error, under this alias).
package app.text;

public interface MessageSource {
    String getMessage();
}
