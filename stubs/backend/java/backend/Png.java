// Stand-in for the app's backend servers (not the real service): small generated PNG images for content and webcam URLs.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/** One solid colour per name, so every image URL gets its own (deterministic) picture. */
final class Png {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Png() {
    }

    static byte[] of(String name) {
        if (CACHE.size() > 256) CACHE.clear();
        return CACHE.computeIfAbsent(name, Png::render);
    }

    private static byte[] render(String name) {
        int h = name.hashCode() * 0x9E3779B1;
        Color c = new Color(64 + ((h >>> 24) & 0x7F), 64 + ((h >>> 16) & 0x7F), 64 + ((h >>> 8) & 0x7F));
        BufferedImage img = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
