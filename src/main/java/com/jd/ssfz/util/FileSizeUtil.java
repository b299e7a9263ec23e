package com.jd.ssfz.util;

import java.io.File;

public class FileSizeUtil {
    /**
     * Size of a file, or of all the files in a folder, in the unit sizeType: 1 B, 2 KB, 3 MB, 4 GB.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return bytes(new File(filePath)) / Math.pow(1024, sizeType - 1);
    }

    private static long bytes(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += bytes(child);
        return size;
    }
}
