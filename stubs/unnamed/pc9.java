// Stand-in for a Play services SDK record (R8 name pc9) whose field g unnamed.FieldExtractor reads.
// Nothing makes one here, because the SDK does not run in this build.
package unnamed;

public final class pc9 {
    public Object g;
}
