package dramerex

/** Reports an exception caught while running a labelled ad SDK call. */
interface r43 {
    fun a(label: String, e: Exception)
}
