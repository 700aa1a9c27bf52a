/*
 * Holds an immutable pair of ints, a picture size and a flag, set once by the constructor.
 */
package editor;

/**
 * A picture size and a flag, kept as the segment screen's default.
 */
public final class ImageEditor {
    public final int size;
    public final int flag;

    public ImageEditor(int size, int flag) {
        this.size = size;
        this.flag = flag;
    }
}
