package imaging;

import android.graphics.ImageDecoder;

// Decodes to a software bitmap, so its pixels can be read.
public class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public Object M;

    public HeaderDecodedListener(Object decoder) {
        this.M = decoder;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
                                ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
