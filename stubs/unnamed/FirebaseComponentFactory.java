// Stand-in for Firebase components' ComponentFactory (firebase-components is not on the class
// path): builds a component from the container's other components. No Firebase component
// runtime runs here, so nothing calls it.
package unnamed;

public interface FirebaseComponentFactory {
    Object create(ComponentContainer container);
}
