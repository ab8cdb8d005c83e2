package unnamed;

/**
 * The width and height of a box, in pixels.
 */
final class Size {
    
    private final int width;
    private final int height;
    
    /**
     * Values are kept as given, unchecked; a Size never changes after construction.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Gets the width.
     * 
     * @return  the width.
     */
    public final int getWidth() {
        return width;
    }
    
    /**
     * Gets the height.
     * 
     * @return  the height.
     */
    public final int getHeight() {
        return height;
    }
    
}
