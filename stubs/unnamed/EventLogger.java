// Stand-in for Firebase's analytics connector as Remote Config's personalization logger gets it.
package unnamed;

public interface EventLogger {
}
