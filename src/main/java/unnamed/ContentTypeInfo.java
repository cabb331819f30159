/*
 * Response body that holds a media type string, a content length and a buffered stream, and
 * reports them as its type, length and source.
 */
package unnamed;

public final class ContentTypeInfo extends BodyBase{
    public final String mediaType;
    public final long size;
    public final BufferedStream source;
    public ContentTypeInfo(String str, long j, BufferedStream source){
        super();
        this.mediaType = str;
        this.size = j;
        this.source = source;
    }

    @Override
    public final StreamSource source(){
        return source;
    }

    @Override
    public final long contentLength(){
        return size;
    }

    @Override
    public final MediaType contentType(){
        String string = this.mediaType;
        MediaType mediaType = null;
        // The type is parsed anew on each call. A null string, or one that MediaTypeParser rejects
        // with IllegalArgumentException, yields a null content type.
        if(string != null){
            MediaType.Companion.getClass();
            try{
                mediaType = MediaTypeParser.parse(string);
            }
            catch(IllegalArgumentException ignored){
            }
        }
        return mediaType;
    }
}
