/*
 * Holds a four-part version, compares it against 5.0.patch.build, and prints its parts joined by
 * dots.
 */
package unnamed;

public final class VersionNumber
{
	public short major;
	public short minor;
	public short patch;
	public short build;

	public boolean isVersionAtLeast(int patch, int build)
	{
		short major = this.major;
        short minor = this.minor;
        short patch2 = this.patch;
        short build2 = this.build;

		// true when this version is 5.0.patch.build or later
		return ((major > 5)

		|| (major == 5 && minor > 0)

		|| (major == 5 && minor == 0 && patch2 > patch)

		|| (major == 5 && minor == 0 && patch2 == patch && build2 > build)

		|| (major == 5 && minor == 0 && patch2 == patch && build2 == build));
	}

	@Override
	public String toString()
	{
		return StringConcat.appendAndBuild(new StringBuilder().append(major).append(".").append(minor).append(".").append(patch).append("."), build, ".");
	}
}
