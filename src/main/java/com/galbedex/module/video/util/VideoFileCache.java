/*
 * Keeps video data on disk in an sm_video folder under the app cache, using a DiskLruCache with
 * one value per entry, capped at 500 MB and versioned by the app version code, so a new version
 * code starts an empty cache. Entries are keyed by MD5Util.hashKeyForDisk of a URL or key.
 * putStream and putBytes write entries, and openCachedStream reads one. getCachedFilePath copies
 * an entry out to a plain file named by the hash plus the URL's extension so it can be used by
 * path. The lazily built singleton from getInstance holds this state, and two static helpers
 * convert between files and Base64 text.
 */
package com.galbedex.module.video.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.MD5Util;
import com.galbedex.module.video.VideoClient;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoFileCache {
    /**
     * Static but assigned only in the private constructor, so it is set once getInstance has run.
     * It stays null if open throws, and the cache methods then return null or false.
     */
    private static DiskLruCache diskCache;
    private File cacheDir;
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile VideoFileCache instance;

    /**
     * DiskLruCache.open gets the app version code, one value per entry and a limit of 500 * 1024 *
     * 1024 = 524,288,000 bytes.
     */
    private VideoFileCache() {
        String cacheDirPath = AppUtil.getAppCachePath(VideoClient.getClient().getApplicationContext());
        File cacheDirFile = new File(cacheDirPath);
        // File(parent, child) resolves the leading slash to the subfolder sm_video of the app
        // cache directory.
        cacheDir = new File(cacheDirFile, "/sm_video");

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        try {
            diskCache = DiskLruCache.open(cacheDir, AppUtil.getAppVersionCode(VideoClient.getClient().getApplicationContext()), 1, 500 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据base64的数据写入文件
     */
    public static void writeBase64ToFile(String base64Content, String absolutePath) throws Exception {
        //base64字符串转byte[]
        byte[] bytes = Base64.decode(base64Content, 0);
        //生成文件
        FileOutputStream fos = new FileOutputStream(absolutePath);
        // Flag 0 is Base64.DEFAULT decoding. An existing file at the path is overwritten, and the
        // stream is closed in finally even when write throws.
        try {
            //将bytes写入到输出流中
            fos.write(bytes);
        } finally {
            //关闭资源
            fos.close();
        }
    }

    /**
     * 根据文件转base64
     */
    public static String readFileToBase64(String absolutePath) throws Exception {
        File file = new File(absolutePath);

        FileInputStream fis = new FileInputStream(file);

        // The buffer is sized from file.length() cast to int.
        byte[] bytes = new byte[(int) file.length()];

        try {
            int off = 0;
            // read may return fewer bytes than asked, so it loops until the buffer is full. If end
            // of file comes early, the remaining bytes stay zero and are still encoded.
            while (off < bytes.length) {
                int n = fis.read(bytes, off, bytes.length - off);
                if (n == -1) {
                    break;
                }
                off += n;
            }
        } finally {
            fis.close();
        }
        // Flag 0 is Base64.DEFAULT, whose output breaks lines every 76 characters.
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * The first call builds the cache, which needs VideoClient's application context; later calls
     * return the same object without taking the lock.
     */
    public static VideoFileCache getInstance() {
        if (instance == null) {
            synchronized (VideoFileCache.class) {
                if (instance == null) {
                    instance = new VideoFileCache();
                }

            }
        }
        return instance;
    }

    /**
     * getCachedFilePath may first copy the entry out of DiskLruCache just to have a file to
     * delete, and diskCache itself gets no remove call.
     */
    public void removeCache(String url) {
        String path = getCachedFilePath(url);
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isFile())
                file.delete();
        }
    }


    /**
     * 获取cache 文件的绝对路径
     */
    public String getCachedFilePath(String url) {
        String key = MD5Util.hashKeyForDisk(url);
        int index = url.lastIndexOf(".");
        String type;
        if (index > 0 && index > url.lastIndexOf("/"))
            type = url.substring(index);
        else
            type = ".0";
        // With ".0" the name matches the file DiskLruCache keeps for value 0 of that key, so an
        // existing entry is found here without copying.
        File valueFile = new File(cacheDir, File.separator + key + type);
        if (valueFile.exists()) {
            return valueFile.getPath();
        } else {
            DiskLruCache.Snapshot snapshot;
            // diskCache stays null when open failed in the constructor.
            if (diskCache == null) {
                return null;
            }
            try {
                snapshot = diskCache.get(key);
                // A snapshot is null when the key has no readable entry.
                if (snapshot == null) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return valueFile.getPath();
            }

            // Copies in 1024-byte chunks. On an IOException the partial file is deleted and null
            // is returned.
            FileOutputStream fos = null;
            try {
                valueFile.createNewFile();
                InputStream inputStream = snapshot.getInputStream(0);
                fos = new FileOutputStream(valueFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                fos.close();
                // Setting fos to null after a successful close keeps the catch block from closing
                // it a second time.
                fos = null;
                inputStream.close();
                return valueFile.getPath();

            } catch (IOException e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                // Deleting the partial copy stops a later call from returning a truncated file
                // through the exists() check.
                valueFile.delete();
                return null;
            } finally {
                // Closing the snapshot also closes its input streams, which covers inputStream
                // when the copy fails.
                snapshot.close();
            }
        }
    }


    /**
     * Uses the same key hashing as putStream, so it reads what putStream wrote for that key. The
     * caller must close the returned stream; the snapshot is not closed here.
     */
    public InputStream openCachedStream(String key) {

        String hashedKey = MD5Util.hashKeyForDisk(key);

        if (diskCache == null) {
            return null;
        }

        try {
            DiskLruCache.Snapshot snapshot = diskCache.get(hashedKey);

            if (snapshot == null)
                return null;

            InputStream fi = snapshot.getInputStream(0);

            return fi;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * edit returns null while another edit on the same key is open, and that case returns false;
     * data is read to its end but not closed.
     */
    public boolean putStream(String key, InputStream data){

        String hashedKey = MD5Util.hashKeyForDisk(key);
        if (data == null) {
            Log.i("FileCache","fromCache data is null");
            return false;
        }
        if (diskCache == null) {
            return false;
        }

        try {
            DiskLruCache.Editor editor = diskCache.edit(hashedKey);
            if(editor != null) {
                OutputStream writer = editor.newOutputStream(0);

                try {
                    byte[] buffer= new byte[1024];
                    int len;
                    while ((len = data.read(buffer)) != -1){
                        writer.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    writer.close();
                    editor.abort();
                    throw e;
                }
                writer.close();

                // commit publishes the value and replaces any earlier entry for the key.
                editor.commit();
                return true;
            }else {
                Log.i("FileCache","Can not find the cache file");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Writes the whole array as value 0 in one call and commits; an IOException from edit, write
     * or commit returns false.
     */
    public boolean putBytes(String key, byte[] data) {

        String hashedKey = MD5Util.hashKeyForDisk(key);
        if (data == null) {
            Log.i("audioCache","fromCache data is null");
            return false;
        }
        if (diskCache == null) {
            return false;
        }

        try {

            DiskLruCache.Editor editor = diskCache.edit(hashedKey);

            if (editor != null) {
                OutputStream fo = editor.newOutputStream(0);

                fo.write(data);

                editor.commit();

                return true;
            } else {
                Log.i("audioCache","Can not find the fromCache file");

                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
