/*
 * Glide ResourceDecoder that turns encoded image input into bitmap resources through Android's
 * ImageDecoder, with the kind of input chosen by the type byte. Buffer input is wrapped directly
 * as a decoder source, while stream input is first read fully into a ByteBuffer. handles accepts
 * every input once it has been cast to the expected class.
 */
package unnamed;

import android.graphics.ImageDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder decoder;
    public final byte type;

    public ImageDecoderWrapper(byte type) {
        this.type = type;
        // Both branches build the same decoder, so the type byte only matters in decode and
        // handles.
        switch (this.type) {
            case 1:
                this.decoder = new BitmapImageDecoderResourceDecoder();
                break;
            default:
                this.decoder = new BitmapImageDecoderResourceDecoder();
        }
    }


    // type 0 decodes a ByteBuffer, any other type an InputStream
    @Override
    public final Resource decode(Object buffer, int i, int i2, Options ivVar)
            throws IOException {

        switch (this.type) {
            case 0:
                return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) buffer), i, i2, ivVar);
            default:
                return this.decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) buffer)), i, i2, ivVar);
        }
    }

    @Override
    public final boolean handles(Object buffer, Options ivVar) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException on input of the wrong class, so a mismatch
                // fails with an exception rather than returning false.
                ByteBuffer byteBuffer = (ByteBuffer) buffer;
                return true;
            default:
                InputStream inputStream = (InputStream) buffer;
                return true;
        }
    }
}
