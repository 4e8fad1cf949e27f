/*
 * Serializable record holding a deck file, its rendered slide images and a slide count; each field
 * is set on its own, so nothing keeps numberOfSlides equal to the size of imageList.
 */
package SerClass;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import javax.swing.ImageIcon;

public class SlidesMetaData implements Serializable {
    private File slidesPath;
    /**
     * Null until setImageList; once set, writing this object with ObjectOutputStream needs the
     * list and its elements to be Serializable.
     */
    private List<ImageIcon> imageList;
    private int numberOfSlides;

    public File getSlidesPath() {
        return slidesPath;
    }

    public void setSlidesPath(File slidesPath) {
        this.slidesPath = slidesPath;
    }

    public List<ImageIcon> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageIcon> imageList) {
        this.imageList = imageList;
    }

    public int getNumberOfSlides() {
        return numberOfSlides;
    }

    public void setNumberOfSlides(int numberOfSlides) {
        this.numberOfSlides = numberOfSlides;
    }
}
