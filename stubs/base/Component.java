// Stands in for a measurement component base of play-services-measurement (not served): knows its owning service.
package base;

public class Component {
    public Object owner;
}
