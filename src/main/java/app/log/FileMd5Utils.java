package app.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class FileMd5Utils {
    /**
     * Maps 0 to 15 to '0'-'9' and 'A'-'F', so the output is uppercase. Values out of range become
     * a space.
     */
    public static char hexDigit(int x) {
        if (x < 0 || x > 15) {
            return ' ';
        }
        return (char) (x > 9 ? x + 'A' - 10 : x + '0');
    }

    // 在MD5算法中，二进制数组是16个字节长度
    // 与一个十六进制的长度为32的字符串对应
    // 这个方法用于生成这样的字符串
    public static char[] byteToHexChars(byte b) {
        char[] chars = new char[2];

        // 字节是8个二进制的位
        // 这里对应为一个十六进制的表示形式
        // 需要两个字符来表示
        chars[0] = hexDigit((b & 0xf0) >> 4);
        // The mask works on the int value, so a negative byte such as -1 (0xFF) still gives "FF".
        chars[1] = hexDigit(b & 0xf);

        return chars;
    }

    /**
     * 获取一个文件的md5值(可处理大文件)
     *
     * @return md5 value
     */
    public static String fileMd5(File file) {
        MessageDigest md = null;
        // Counts how many bytes have already been fed to the digest.
        long bytesCtr = 0;

        //32位16进制字符串
        StringBuffer strBuf = new StringBuffer();
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            FileChannel channel = in.getChannel();
            long total = file.length();
            md = MessageDigest.getInstance("MD5");
            long count;
            // The file is mapped in 500 MB windows, so large files never have to be mapped all at
            // once. A 1.2 GB file takes 3 maps: 500, 500 and 200 MB.
            long bufferSize = 500 * 1024 * 1024;
            MappedByteBuffer buffer;
            while (bytesCtr < total) {
                count = ((total - bytesCtr) > bufferSize) ? bufferSize : (total - bytesCtr);
                buffer = channel.map(FileChannel.MapMode.READ_ONLY, bytesCtr, count);
                bytesCtr += count;
                md.update(buffer);
            }
            // An empty file skips the loop and returns the MD5 of no input.
            byte[] digest = md.digest();
            for (int i = 0; i < digest.length; i++) {
                strBuf.append(byteToHexChars(digest[i]));
            }

        } catch (Exception e) {

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                }
            }
        }
        return strBuf.toString();
    }

}
