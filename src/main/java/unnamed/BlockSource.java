package unnamed;

/** What a blocking counter is made for (DispatchHolder's block/unblock kind 0 does not keep it). */
public interface BlockSource {
}
