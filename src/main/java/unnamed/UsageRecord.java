/*
 * Immutable usage record with a key and a name, counters, a timestamp, three optional longs and an
 * optional flag. Changes go through withBytesUsed or withOptionals, which build a new record and
 * leave this one as it is.
 */
package unnamed;

public final class UsageRecord {
  public final String key;
  public final String name;
  public final long offset;
  public final long limit;
  public final long count;
  public final long bytesUsed;
  public final long timestamp;
  public final Long optionalA;
  public final Long optionalB;
  public final Long optionalC;
  public final Boolean flagged;

  public UsageRecord(
      String key,
      String name,
      long offset,
      long limit,
      long count,
      long bytesUsed,
      long timestamp,
      Long optionalA,
      Long optionalB,
      Long optionalC,
      Boolean flagged) {
    AdSizeFactory.requireNonNull(key);
    AdSizeFactory.requireNonNull(name);
    // offset, limit, count and timestamp go through non-negativity checks; bytesUsed is never
    // checked.
    AdSizeFactory.requireTrue(offset >= 0L);
    AdSizeFactory.requireTrue(limit >= 0L);
    AdSizeFactory.requireTrue(count >= 0L);
    AdSizeFactory.requireTrue(timestamp >= 0L);
    this.key = key;
    this.name = name;
    this.offset = offset;
    this.limit = limit;
    this.count = count;
    this.bytesUsed = bytesUsed;
    this.timestamp = timestamp;
    this.optionalA = optionalA;
    this.optionalB = optionalB;
    this.optionalC = optionalC;
    this.flagged = flagged;
  }

  public UsageRecord(String key, String name, long bytesUsed) {
    // This short form sets offset, limit, count and timestamp to zero and leaves every optional
    // null.
    this(key, name, 0L, 0L, 0L, bytesUsed, 0L, null, null, null, null);
  }

  public final UsageRecord withBytesUsed(long newBytesUsed) {
    return new UsageRecord(key, name, offset, limit, count, newBytesUsed,
                            timestamp, optionalA, optionalB, optionalC, flagged);
  }

  public final UsageRecord withOptionals(Long ts, Long optA, Boolean optB) {
    // A false flag is stored as null, so the flag ends up as true or null. For example,
    // withOptionals(5L, 7L, false) gives optionalB 5, optionalC 7 and flagged null.
    Boolean meow = (optB != null && !optB) ? null : optB;
    // ts goes to optionalB and optA goes to optionalC; timestamp and optionalA keep their values.
    return new UsageRecord(key, name, offset, limit, count, bytesUsed,
                            timestamp, optionalA, ts, optA, meow);
  }
}
