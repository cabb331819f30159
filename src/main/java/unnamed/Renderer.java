/*
 * Mutable renderer state: the texture and buffer ids, the wanted colorMode and the mode last
 * applied. applyColorMode records config and copies the current colorMode into appliedMode.
 */
package unnamed;

/**
 * The camera frames' OpenGL renderer state (the surface processor's renderer): the external
 * texture and vertex buffer it draws with, and the colour program in use.
 */
public class Renderer {
    public int textureId;
    public int buffer;
    public ColorMode colorMode = ColorMode.DEFAULT;
    public Object config;
    public ColorMode appliedMode;

    /** Switches to the program of colorMode for config. */
    public void applyColorMode(Object config) {
        this.config = config;
        this.appliedMode = this.colorMode;
    }
}
