package unnamed;

/**
 * An HWP bullet: its paragraph-head properties, bullet character, image bullet and check
 * character.
 */
public final class Bullet {
    public final RecordPair header = new RecordPair((byte) 0);
    public final CharValue bulletChar = new CharValue();
    public final ImageBullet imageBullet = new ImageBullet();
    public final CharValue checkBulletChar = new CharValue();

    public static final class CharValue {
        public char value;
    }

    public static final class ImageBullet {
        public byte brightness;
        public byte contrast;
        public short effect;
        public short binId;
    }
}
