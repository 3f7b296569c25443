/*
 * A marker annotation with no members. With no @Retention given, it keeps Java's default
 * class-file retention, so reflection cannot see it at run time.
 */
package unnamed;

public @interface MarkerAnnotation {
}
