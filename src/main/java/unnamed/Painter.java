package unnamed;

/**
 * Paints something in a placement's box on a canvas.
 */
interface Painter {
    
    /**
     * Draws in the placement's box.
     * 
     * @param       canvas      the canvas.
     * @param       placement   the placement.
     */
    void draw(Canvas canvas, Placement placement);
    
}
