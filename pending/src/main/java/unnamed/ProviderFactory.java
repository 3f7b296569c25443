/*
 * A no-argument function object that maps a byte kind, fixed at construction, to an accessor class
 * and builds that accessor around a stored owner. The constructor sets both final fields once, and
 * every invoke call reads them to pick and construct the result.
 */
package unnamed;

/**
 * Each invoke builds a new accessor bound to owner. Nothing is cached, so two calls return two
 * instances.
 */
public final class ProviderFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
  /**
   * Read on every invoke to choose the branch; as a byte it can hold -128..127.
   */
  public final byte kind;

  /**
   * Passed unchanged to whichever accessor is built; not checked for null here.
   */
  public final ContentOwner owner;

  public ProviderFactory(ContentOwner owner, byte kind) {
    // Arity zero tells the Kotlin Lambda base that invoke takes no arguments.
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kinds 5, 20 and 23 share SharedContentAccessor with variants 4, 5 and 6. Kind 29 and any kind
   * outside 0..28, negatives included, get ContentAccessor29.
   */
  @Override
  public final Object invoke() {
    // For example, kind 20 reaches case 20 and yields SharedContentAccessor with variant 5, so the
    // variant number differs from the kind.
    switch (kind) {
    default:
      return new ContentAccessor29(owner);
    case 0:
      return new ContentAccessor0(owner);
    case 1:
      return new ContentAccessor1(owner);
    case 2:
      return new ContentAccessor2(owner);
    case 3:
      return new ContentAccessor3(owner);
    case 4:
      return new ContentAccessor4(owner);
    case 5:
      return new SharedContentAccessor(owner, (byte) 4);
    case 6:
      return new ContentAccessor6(owner);
    case 7:
      return new ContentAccessor7(owner);
    case 8:
      return new ContentAccessor8(owner);
    case 9:
      return new ContentAccessor9(owner);
    case 10:
      return new ContentAccessor10(owner);
    case 11:
      return new ContentAccessor11(owner);
    case 12:
      return new ContentAccessor12(owner);
    case 13:
      return new ContentAccessor13(owner);
    case 14:
      return new ContentAccessor14(owner);
    case 15:
      return new ContentAccessor15(owner);
    case 16:
      return new ContentAccessor16(owner);
    case 17:
      return new ContentAccessor17(owner);
    case 18:
      return new ContentAccessor18(owner);
    case 19:
      return new ContentAccessor19(owner);
    case 20:
      return new SharedContentAccessor(owner, (byte) 5);
    case 21:
      return new ContentAccessor21(owner);
    case 22:
      return new ContentAccessor22(owner);
    case 23:
      return new SharedContentAccessor(owner, (byte) 6);
    case 24:
      return new ContentAccessor24(owner);
    case 25:
      return new ContentAccessor25(owner);
    case 26:
      return new ContentAccessor26(owner);
    case 27:
      return new ContentAccessor27(owner);
    case 28:
      return new ContentAccessor28(owner);
    }
  }
}
