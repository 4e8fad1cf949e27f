/*
 * Waits for a serialized SlidesMetaData file to appear, reads a slide-deck path from it, converts
 * that deck to images with PowerPointToImage, and writes a new SlidesMetaData holding the image
 * list and count back to the same file. A background thread polls every 100 ms. OpenFile fills the
 * shared static SlidesPath, main builds slideMeta from it, and SaveFile serializes slideMeta, so
 * SaveFile must run only after main has set slideMeta.
 */
package imagecreator;

import SerClass.SlidesMetaData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ImageCreator {
    private static String slideMetaPath="SlidesMeta.ser";
    private static File SlidesPath;
    private static SlidesMetaData slideMeta;
    public static ObjectInputStream in;
    public static ObjectOutputStream out;
    static JFrame frame = new JFrame();
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        frame.setVisible(false);
        new Thread(()->{
            while(true){
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    Logger.getLogger(ImageCreator.class.getName()).log(Level.SEVERE, null, ex);
                }
                // OpenFile returns false while the file is missing or unreadable, so the loop
                // keeps polling until a readable file shows up.
                if(OpenFile()){
                    // A readable file whose path is null leaves the loop running, so it is read
                    // again every 100 ms.
                    if(SlidesPath != null){
                    PowerPointToImage images = new PowerPointToImage(SlidesPath.getPath());
                    slideMeta = new SlidesMetaData();
                    slideMeta.setImageList(images.getSlidesList());
                    slideMeta.setNumberOfSlides(images.getSlidesList().size());
                    // The dialog blocks this thread until dismissed; an empty list is still saved
                    // afterwards.
                    if(images.getSlidesList().isEmpty()){
                        JOptionPane.showMessageDialog(null,"Something wrong !!");
                    }
                    new File(slideMetaPath).delete();
                    SaveFile();
                    // The process ends even when SaveFile returns false.
                    System.exit(0);
                }}
            }
        }).start();
    }
    /**
     * Returns true on any successful read, even if the stored path is null.
     */
    public static boolean OpenFile(){
        try (FileInputStream file = new FileInputStream(slideMetaPath)) {
            in = new ObjectInputStream(file);
            SlidesMetaData slide = (SlidesMetaData) in.readObject();
            SlidesPath =  slide.getSlidesPath();
            System.out.println(SlidesPath);
            in.close();
            return true;
        } catch (FileNotFoundException ex) {
            in = null;
            System.gc();
            return false;
        } catch (IOException | ClassNotFoundException ex) {
            in = null;
            System.gc();
            return false;
        }
    }
    public static boolean SaveFile() {
        try {
            out = new ObjectOutputStream(new FileOutputStream(slideMetaPath));
            out.writeObject(slideMeta);
            out.close();
            return true;
        } catch (FileNotFoundException ex) {
            out = null;
            System.gc();
            return false;
        } catch (IOException ex) {
            out = null;
            System.gc();
            return false;
        }
    }
}
