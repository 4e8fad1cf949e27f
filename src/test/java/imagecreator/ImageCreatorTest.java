/*
 * Checks slide conversion two ways. The first test saves a two-slide deck and a SlidesMetaData
 * naming it to SlidesMeta.ser, runs imagecreator.ImageCreator in a child JVM started in the
 * temporary folder, then expects that file rewritten with count 2 and page-sized images. The
 * second expects an empty list, not an exception, for a text file.
 */
package imagecreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import SerClass.SlidesMetaData;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageCreatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void convertsEverySlideOfTheRequestedDeck() throws Exception {
        File deck = folder.newFile("deck.pptx");
        XMLSlideShow ppt = new XMLSlideShow();
        ppt.createSlide();
        ppt.createSlide();
        ppt.write(new FileOutputStream(deck));
        SlidesMetaData request = new SlidesMetaData();
        request.setSlidesPath(deck);
        // Placed in the folder the child process runs in, and read back from the same path after
        // it exits.
        File meta = new File(folder.getRoot(), "SlidesMeta.ser");
        new ObjectOutputStream(new FileOutputStream(meta)).writeObject(request);
        // Uses this JVM's java binary and class path so the child loads the same classes;
        // inheritIO sends its output to the test's console.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "imagecreator.ImageCreator")
                .directory(folder.getRoot()).inheritIO().start();
        // waitFor returns false if the child is still running after 60 seconds; the child's exit
        // code is not checked.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        SlidesMetaData result = (SlidesMetaData) new ObjectInputStream(new FileInputStream(meta)).readObject();
        assertEquals(2, result.getNumberOfSlides());
        for (ImageIcon image : result.getImageList()) {
            // Each image must match the page size because the renderer draws onto an image of
            // exactly size.width by size.height.
            assertEquals(ppt.getPageSize(), new Dimension(image.getIconWidth(), image.getIconHeight()));
        }
    }

    @Test
    public void givesNoSlidesForAFileThatIsNoPresentation() throws Exception {
        File text = folder.newFile("notes.txt");
        Files.write(text.toPath(), "no deck".getBytes());
        // The text bytes are not a valid presentation, so the constructor's catch logs the error
        // and leaves the list empty.
        assertTrue(new PowerPointToImage(text.getPath()).getSlidesList().isEmpty());
    }
}
