// Stands in for okhttp3.MediaType (a final class) under the obfuscated name the code calls; hands on to the real parser.
package l;

import okhttp3.MediaType;

public final class x {
    public static MediaType j(String mediaType) { return MediaType.parse(mediaType); }
}
