/*
 * An immutable DownloadSource whose two getters return the image and request given to the
 * constructor. noTransition is only stored here.
 */
package unnamed;

/**
 * A successful image load (Coil's SuccessResult role): noTransition is set when the result came
 * from the memory cache as the placeholder, so no crossfade is run.
 */
public final class ResolvedSource extends DownloadSource {
    public final PlaceholderImage image;
    public final Request request;
    public final boolean noTransition;

    public ResolvedSource(PlaceholderImage image, Request request, boolean noTransition) {
        this.image = image;
        this.request = request;
        this.noTransition = noTransition;
    }

    @Override
    public PlaceholderImage getPlaceholder() {
        return this.image;
    }

    @Override
    public Request getRequest() {
        return this.request;
    }
}
