package unnamed;

import java.util.List;

/**
 * Serializer for PageResult with two required fields: total at index 0 and list at index 1.
 */
public final class PageResultSerializer implements mg1
{
    private final lp3 descriptor;
    public final ValueCodec listSerializer;

    public PageResultSerializer(final ValueCodec listSerializer) {
        final q13 generatedDescriptor = new q13("bz.common.model.PageResult", this, 2);
        generatedDescriptor.l("total", false);
        generatedDescriptor.l("list", false);
        this.descriptor = generatedDescriptor;
        this.listSerializer = listSerializer;
    }

    @Override
    public final Object a(final ValueReader valueReader) {
        final lp3 descriptor = this.descriptor;
        final sf0 decoder = valueReader.c(descriptor);
        List list = null;
        boolean reading = true;
        // seenMask records which fields were read: 0x1 for total, 0x2 for list. It is passed to
        // PageResult with the values.
        int seenMask = 0;
        int total = 0;
        while (reading) {
            final int index = decoder.l(descriptor);
            // Index -1 ends decoding. Any index other than 0 or 1 throws dz1.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new dz1(index);
                    }
                    list = (List)decoder.v(descriptor, 1, new CollectionStrategy(this.listSerializer, 0), list);
                    seenMask |= 0x2;
                }
                else {
                    total = decoder.w(descriptor, 0);
                    seenMask |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        decoder.a(descriptor);
        return new PageResult(seenMask, total, list);
    }

    @Override
    public final ValueCodec[] b() {
        final CollectionStrategy listCodec = new CollectionStrategy(this.listSerializer, 0);
        // Child codecs follow field order: gw1.a for total, then the list codec.
        return new ValueCodec[] { gw1.a, listCodec };
    }

    @Override
    public final ValueCodec[] c() {
        return new ValueCodec[] { this.listSerializer };
    }

    @Override
    public final void d(final b11 encoder, final Object o) {
        final PageResult pageResult = (PageResult)o;
        pageResult.getClass();
        final lp3 descriptor = this.descriptor;
        final FieldWriter writer = encoder.c(descriptor);
        // Fields are written in index order, total first and then list.
        writer.writeTag(0, pageResult.total, descriptor);
        writer.writeMessage(descriptor, 1, new CollectionStrategy(this.listSerializer, 0), pageResult.list);
        writer.a(descriptor);
    }

    @Override
    public final lp3 e() {
        return this.descriptor;
    }
}
