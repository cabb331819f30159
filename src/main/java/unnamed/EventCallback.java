package unnamed;

/**
 * Receives hide, show and dismiss notifications, each carrying a DrawableRef.
 */
public interface EventCallback {
    void onHide(DrawableRef drawableRef);

    void onShow(DrawableRef drawableRef);

    void onDismiss(DrawableRef drawableRef);
}
