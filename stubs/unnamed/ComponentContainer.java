// Stand-in for Firebase components' ComponentContainer: hands out a component by its qualified
// type (FirebaseComponentFactory reads its dependencies from it).
package unnamed;

public interface ComponentContainer {
    Object get(QualifiedKey key);
}
