// Stand-in for the ads SDK's default trace attributes (TrackerDefaults, handed to x43.a by
// CoroutineRunner): no attributes, an empty list.
package unnamed

object TrackerDefaults : List<Any?> by emptyList()
