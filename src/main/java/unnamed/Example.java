package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Paints a few boxes side by side, each through a ShapeRenderer, and writes them to the PNG file
 * named by the first argument.
 */
public final class Example {
    
    public static void main(String[] args) throws IOException {
        // A round dot for the patterns, and an arrow pointing right for the images.
        BufferedImage dot = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = dot.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillOval(2, 2, 16, 16);
        BufferedImage arrow = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
        g = arrow.createGraphics();
        g.setColor(Color.BLUE);
        g.fillRect(0, 0, 40, 40);
        g.setColor(Color.YELLOW);
        // The triangle points right, so the flipped box shows it pointing left.
        g.fillPolygon(new int[] {5, 35, 5}, new int[] {5, 20, 35}, 3);
        Pattern pattern = new Pattern(dot);
        
        Symbol[] symbols = {
            new Symbol(0, 0, Color.LIGHT_GRAY, Color.RED, null),        // Background and border.
            new Symbol(2, 0, Color.WHITE, null, pattern),               // Tiled pattern.
            new Symbol(5, -91, Color.DARK_GRAY, Color.BLACK, pattern),  // Centred pattern.
            new Symbol(7, arrow, null, 0, 1, 1),                        // Flipped image.
            new Symbol(8, arrow, null, 45, 0.5, 0.5)                    // Turned and scaled image.
        };
        // Each box is 100 wide with a 10 pixel gap before it, plus 10 at the end: five symbols
        // make 560 by 120.
        BufferedImage out = new BufferedImage(10 + 110 * symbols.length, 120, BufferedImage.TYPE_INT_ARGB);
        Canvas canvas = new Canvas(out.createGraphics());
        for(int i = 0; i < symbols.length; i++) {
            Symbol symbol = symbols[i];
            // Each lambda captures its own symbol, since the loop index cannot be captured.
            new ShapeRenderer(() -> symbol).draw(canvas, new Placement(10 + 110 * i, 10, 100, 100));
        }
        // The first argument is required; with none this throws before anything is written.
        ImageIO.write(out, "png", new File(args[0]));
    }
    
}
