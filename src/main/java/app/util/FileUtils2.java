/*
 * Provides null-tolerant file helpers: resolving an app directory path, checking files, listing a
 * tree and reading whole files. The path-based variants go through toFile, which turns a blank
 * path into null. The null-accepting checks such as fileExists then let that null pass through,
 * giving -1, null or false instead of an exception. The helpers need AppContext.init to have run
 * before them.
 */
package app.util;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils2 {
    /**
     * Resolves a path for the named directory on external storage when it is mounted, otherwise in
     * internal files. On Android 9 and later the app-specific external directory is used, and its
     * path has no trailing separator, while the other branches end with one.
     */
    public static String getAppDirectoryPath(String str){
        String str2;
        try {
            if ("mounted".equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    File externalFilesDir = AppContext.context.getExternalFilesDir(str);
                    // getExternalFilesDir returns null when the storage is unavailable, and this
                    // branch then yields an empty string.
                    str2 = externalFilesDir == null ? "" : externalFilesDir.getAbsolutePath();
                } else {
                    str2 = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + str + File.separator;
                }
            } else {
                str2 = AppContext.context.getFilesDir().getAbsolutePath() + File.separator + str + File.separator;
            }
            File file = new File(str2);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            // If any step throws, the cache-directory path is returned instead, and that directory
            // is not created here.
            str2 = AppContext.context.getCacheDir().getPath() + File.separator + str + File.separator;
        }
        return str2;
    }

    public static File toFile(String path){
        // Blank input such as "  " gives null instead of a File for the working directory.
        if(StringUtils2.isBlank(path))return null;
        File file=new File(path);
        return file;
    }

    public static long getFileSize(File file){
        if(!isExistingFile(file)){
            // -1 stands for a missing path, a directory, or a null file, so an existing empty file
            // still reports 0.
            return -1;
        }
        return file.length();
    }
    public static long getFileSizeByPath(String path){
        return getFileSize(toFile(path));
    }

    public static boolean isExistingDirectory(File file) {
        return fileExists(file) && file.isDirectory();
    }

    public static boolean isExistingFile(File file) {
        return fileExists(file) && file.isFile();
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }
    /**
     * Returns null when dir is not an existing directory, and an empty list when it has no
     * entries; otherwise the result lists all files and directories below it, with each
     * directory's contents following that directory.
     */
    public static List<File> listAllFiles(File dir) {
        //是否是目录
        if (!isExistingDirectory(dir)) {
            return null;
        }
        List<File> list = new ArrayList<File>();
        File[] files = dir.listFiles();
        if (files == null || files.length == 0)
            return list;
        //遍历
        for (File file : files) {
            list.add(file);
            if (file.isDirectory()) {
                // The recursive call cannot return null here because file was just checked to be a
                // directory.
                list.addAll(listAllFiles(file));
            }
        }
        return list;
    }
    public static List<File> listAllFilesByPath(String path){
        return listAllFiles(toFile(path));
    }

    /**
     * Returns null when the file is missing or reading fails; the stream is closed by
     * IoUtils.readToStream.
     */
    public static byte[] readFileBytes(File file) {
        if(file==null){
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            return IoUtils.readBytes(inputStream);
        } catch (FileNotFoundException ignored) {
        }
        return null;
    }
    public static byte[] readFileBytesByPath(String path){
        return readFileBytes(toFile(path));
    }
}
