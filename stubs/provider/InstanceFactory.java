// Stand-in for Firebase components' ComponentFactory (Firebase components are not served by the registry), under the name the code uses.
package provider;

public interface InstanceFactory {
    Object convert(Source container);
}
