// Stand-in for the Google flags library's hermetic file overrides that FlagsContext (the
// measurement SDK copy's flag context) may hold; no overrides file is read here, so nothing is
// declared and FlagsContext holds null.
package unnamed;

public final class HermeticFileOverrides {
}
