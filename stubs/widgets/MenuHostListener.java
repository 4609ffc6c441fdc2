// Stands in for an appcompat menu-host listener type that the merged dispatcher implements; no member of it is called.
package widgets;

public interface MenuHostListener {
}
