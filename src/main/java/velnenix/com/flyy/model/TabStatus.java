/*
 * Three fixed tab states; the constant order gives ordinal values 0, 1 and 2.
 */
package velnenix.com.flyy.model;

public enum TabStatus {
    Pending, Completed, Expired
}
