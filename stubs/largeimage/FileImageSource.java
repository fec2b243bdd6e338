// Stand-in for LargeImageView's FileImageSource (not served): holds the image file to show.
package largeimage;

import java.io.File;

public class FileImageSource {
    private final File file;

    public FileImageSource(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
