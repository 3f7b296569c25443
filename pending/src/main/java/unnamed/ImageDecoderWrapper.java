package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements ImageSourceDecoder {
    public final SourceDecoder decoder;
    public final byte type;

    public ImageDecoderWrapper(byte type) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.decoder = new SourceDecoder();
                break;
            default:
                this.decoder = new SourceDecoder();
        }
    }


    // type 0 decodes a ByteBuffer, any other type an InputStream
    @Override
    public final DecodedResource decode(Object buffer, int i, int i2, LoadOptions ivVar)
            throws IOException {

        switch (this.type) {
            case 0:
                return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) buffer), i, i2, ivVar);
            default:
                return this.decoder.decode(ImageDecoder.createSource(ByteBuffers.fromStream((InputStream) buffer)), i, i2, ivVar);
        }
    }

    @Override
    public final boolean handles(Object buffer, LoadOptions ivVar) {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) buffer;
                return true;
            default:
                InputStream inputStream = (InputStream) buffer;
                return true;
        }
    }
}
