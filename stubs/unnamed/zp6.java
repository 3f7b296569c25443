// Stand-in for the sessions SDK's subscriber names (R8 name zp6).
package unnamed;

public enum zp6 {
    CRASHLYTICS, PERFORMANCE
}
