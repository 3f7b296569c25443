package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;
import java.util.Locale;

import org.junit.Test;

/** The text viewer picks the encoding of a file from its bytes, its declared charset and the locale. */
public class CharsetGuesserTest {
    private static byte[] bytes(String text, String charset) {
        return text.getBytes(Charset.forName(charset));
    }

    @Test
    public void byteOrderMarksAndValidUtf8Win() {
        assertEquals("UTF-8", CharsetGuesser.guessEncoding(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF, 'a'}, "windows-1251", Locale.US));
        assertEquals("UTF-16LE", CharsetGuesser.guessEncoding(new byte[]{(byte) 0xFF, (byte) 0xFE, 'a', 0}, null, Locale.US));
        assertEquals("UTF-16BE", CharsetGuesser.guessEncoding(new byte[]{(byte) 0xFE, (byte) 0xFF, 0, 'a'}, null, Locale.US));
        // Valid UTF-8 beats the declared charset.
        assertEquals("UTF-8", CharsetGuesser.guessEncoding(bytes("Привет, мир", "UTF-8"), "windows-1251", Locale.US));
        // Plain ASCII keeps the declared name, else UTF-8.
        assertEquals("ISO-8859-1", CharsetGuesser.guessEncoding(bytes("plain", "US-ASCII"), "ISO-8859-1", Locale.US));
        assertEquals("UTF-8", CharsetGuesser.guessEncoding(new byte[0], null, Locale.US));
    }

    /** A long UTF-8 text is judged by its first 64 KiB, which may end inside a character. */
    @Test
    public void longUtf8TextStaysUtf8() {
        StringBuilder text = new StringBuilder();
        while (text.length() < 40000) text.append("Съешь же ещё этих мягких французских булок");
        byte[] sample = java.util.Arrays.copyOf(bytes(text.toString(), "UTF-8"), 65536);
        assertEquals("UTF-8", CharsetGuesser.guessEncoding(sample, null, Locale.US));
    }

    @Test
    public void legacyBytesAreScoredByScript() {
        assertEquals("windows-1251", CharsetGuesser.guessEncoding(bytes("Привет, как дела у тебя сегодня", "windows-1251"), null, Locale.US));
        assertEquals("GB18030", CharsetGuesser.guessEncoding(bytes("我们的工作安排如下", "GB18030"), null, Locale.CHINA));
        assertEquals("EUC-KR", CharsetGuesser.guessEncoding(bytes("대한민국 정부 안내", "EUC-KR"), null, Locale.KOREA));
        // Bytes that fit no candidate fall back to the declared charset.
        assertEquals("ISO-8859-7", CharsetGuesser.guessEncoding(new byte[]{(byte) 0xA4}, "ISO-8859-7", Locale.US));
    }

    @Test
    public void legacyTextPrefersDosCodePages() {
        assertEquals("IBM866", CharsetGuesser.guessLegacyEncoding(bytes("Привет, как дела", "IBM866"), new Locale("ru")));
        assertEquals("UTF-8", CharsetGuesser.guessLegacyEncoding(bytes("ascii only", "US-ASCII"), Locale.US));
    }

    @Test
    public void localesChooseTheirPreferredCharsets() {
        assertEquals("[Big5]", CharsetGuesser.candidatesForLocale(Locale.TAIWAN).toString());
        assertEquals("[GB18030]", CharsetGuesser.candidatesForLocale(Locale.CHINA).toString());
        assertEquals("[Shift_JIS, EUC-JP]", CharsetGuesser.candidatesForLocale(Locale.JAPAN).toString());
        assertEquals("[]", CharsetGuesser.candidatesForLocale(Locale.FRANCE).toString());
    }
}
