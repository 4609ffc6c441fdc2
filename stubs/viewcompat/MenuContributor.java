// Stands in for androidx.core's MenuProvider as the menu stand-ins carry it.
package viewcompat;

/**
 * Empty here; androidx.core's MenuProvider declares onCreateMenu and onMenuItemSelected.
 */
public interface MenuContributor {
}
