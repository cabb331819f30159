/*
 * Decoder factory that builds an ImageRequest from the fetched result's source, the given image
 * source, and the provider and options set at construction.
 */
package unnamed;

public final class ImageRequestFactory implements DecoderFactory {
    public final NodeProvider viewProvider;
    public final ImageOptions viewStyle;

    public ImageRequestFactory(NodeProvider nodeProvider, ImageOptions imageOptions) {
        this.viewProvider = nodeProvider;
        this.viewStyle = imageOptions;
    }

    @Override
    public final Decoder create(SourceFetchResult sourceFetchResult, ImageSource2 imageSource2) {
        return new ImageRequest(sourceFetchResult.source, imageSource2, this.viewProvider, this.viewStyle);
    }
}
