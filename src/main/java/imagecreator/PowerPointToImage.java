/*
 * Opens a .pptx file with Apache POI and renders each slide, in deck order, onto an RGB image as
 * large as the deck's page, keeping each as an ImageIcon. Any failure while reading or drawing is
 * logged and swallowed, so the list keeps only slides finished before it and is empty for a file
 * that is not a presentation.
 */
package imagecreator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;

public class PowerPointToImage {
    private final List<ImageIcon> slidesList = new ArrayList<>();

    public PowerPointToImage(String path) {
        try (XMLSlideShow ppt = new XMLSlideShow(new FileInputStream(path))) {
            Dimension size = ppt.getPageSize();
            for (XSLFSlide slide : ppt.getSlides()) {
                BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setPaint(Color.WHITE);
                // A new TYPE_INT_RGB image starts black, so painting white first gives slides
                // without their own background a white one.
                graphics.fillRect(0, 0, size.width, size.height);
                slide.draw(graphics);
                graphics.dispose();
                slidesList.add(new ImageIcon(image));
            }
        } catch (Exception ex) {
            Logger.getLogger(PowerPointToImage.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the field itself, so changes made by the caller show up here too.
     */
    public List<ImageIcon> getSlidesList() {
        return slidesList;
    }
}
