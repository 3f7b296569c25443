// Stand-in for Play services' API key (unnamed.ReactorTask kind 10 looks clients up by it).
package unnamed;

public final class ApiKey {
}
