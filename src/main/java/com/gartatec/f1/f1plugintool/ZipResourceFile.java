package com.gartatec.f1.f1plugintool;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * The expansion file opened as a zip archive, to tell whether an entry stands in it.
 */
public class ZipResourceFile {
    private final ZipFile zipFile;

    public ZipResourceFile(String zipFileName) throws IOException {
        zipFile = new ZipFile(zipFileName);
    }

    public boolean isExists(String assetPath) {
        return zipFile.getEntry(assetPath) != null;
    }
}
