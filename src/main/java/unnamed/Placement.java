package unnamed;

/**
 * Where a box is painted: its top left corner and its size.
 */
final class Placement {
    
    private final int x;
    private final int y;
    private final Size size;
    
    /**
     * No range checks: a zero or negative size is kept as given, and the size is built once, so
     * getSize always returns the same object.
     */
    public Placement(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.size = new Size(width, height);
    }
    
    /**
     * Gets the left edge of the box.
     * 
     * @return  the x coordinate.
     */
    public final int getX() {
        return x;
    }
    
    /**
     * Gets the top edge of the box.
     * 
     * @return  the y coordinate.
     */
    public final int getY() {
        return y;
    }
    
    /**
     * Gets the size of the box.
     * 
     * @return  the size.
     */
    public final Size getSize() {
        return size;
    }
    
}
