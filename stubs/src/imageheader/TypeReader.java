package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Glide's internal image-type reader (package-private in Glide): the image type of a
 * stream.
 */
public interface TypeReader {
    ImageHeaderParser.ImageType read(InputStream stream) throws IOException;
}
