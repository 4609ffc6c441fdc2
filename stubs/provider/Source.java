// Stand-in for Firebase components' ComponentContainer (Firebase components are not served by the registry), under the name the code uses; nothing is read from it here.
package provider;

public interface Source {
}
