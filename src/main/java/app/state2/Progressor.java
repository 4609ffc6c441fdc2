/*
 * Extends Reporter with three no-argument void operations for implementers to supply.
 */
package app.state2;

public interface Progressor extends Reporter {
    void next();

    void previous();

    void submit();
}
