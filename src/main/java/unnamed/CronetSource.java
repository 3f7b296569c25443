/*
 * Lists Cronet source kinds, from unspecified through to fake.
 */
package unnamed;

public enum CronetSource {
  CRONET_SOURCE_UNSPECIFIED,
  CRONET_SOURCE_STATICALLY_LINKED,
  CRONET_SOURCE_PLAY_SERVICES,
  CRONET_SOURCE_FALLBACK,
  CRONET_SOURCE_PLATFORM,
  CRONET_SOURCE_FAKE,
}
