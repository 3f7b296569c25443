// Stand-in for an R8-renamed type that only an unused private method of ErrorThrowers names as
// its parameter; nothing reads it, so it has no members.
package unnamed;

public interface ko4 {
}
