package unnamed;

/**
 * Paints an overlay on a canvas; the caller hands it to a painter as its delegate.
 */
interface OverlayPainter {
    
    /**
     * Draws the overlay.
     * 
     * @param       canvas      the canvas.
     */
    void draw(Canvas canvas);
    
}
