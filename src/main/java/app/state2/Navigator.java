/*
 * Extends Reporter with four no-argument void operations for implementers to supply.
 */
package app.state2;

public interface Navigator extends Reporter {

    void show();

    void hide();

    void select();

    void release();
}
