// Stand-in for a bundled parser's header type (R8 name rm7): the broken-header record in
// unnamed.PrefLongValue (kind 0) keeps one and prints it. Nothing in this build makes such a record.
package unnamed;

public final class rm7 {
}
