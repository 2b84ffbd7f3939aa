/*
 * Keeps downloaded files in one cache directory, naming each one by the MD5 of its URL. The
 * constructor picks the directory once. getFile maps a URL to its path, cacheFile downloads the
 * URL when that path is missing, and clear empties the directory.
 */
package com.zendedex.xueqiutiyv.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xutils.common.util.MD5;

public class FileCache {
	 
    private File cacheDir;
    private Context mContext;
    public FileCache(Context context)
    {
    	mContext=context;
        //如果有SD卡则在SD卡中建一个images目录存放缓存的图片
        //没有SD卡就放在系统的缓存目录中
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir=new File( Environment.getExternalStorageDirectory(),mContext.getPackageName()+ File.separator + "images");
        else
            cacheDir=context.getCacheDir();
        // Created here so later FileOutputStream calls do not fail on a missing directory.
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }

    //URL的MD5加上最后一个.后的扩展名作为本地保存的文件名
    private String getFileName(String url)
    {
        String extension = "";
        int idx = url.lastIndexOf(".");
        if (idx != -1 && url.indexOf("/", idx) == -1) {
            extension = url.substring(idx);
        } else {
            extension = ".cache";
        }
        return MD5.md5(url) + extension;
    }

    public File getFile(String url){
        String filename=getFileName(url);
        File f=new File(cacheDir, filename);
        return f;
    }

    public void clear(){
        File[] files=cacheDir.listFiles();
        // listFiles returns null when the directory is missing or cannot be listed. Only top-level
        // entries are deleted, and a subdirectory that is not empty stays.
        if(files==null)
            return;
        for(File f:files)
            f.delete();
    }

    public boolean cacheFile(String url) {
        File f = getFile(url);
        // Any existing file counts as cached; its age and content are not checked.
        if (f.exists()) {
            Log.d("cacheFile", "已有缓存" + url);
            return true;
        }
        Log.d("cacheFile", "开始下载" + url);

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // The network I/O runs on the calling thread, with 10-second connect and read
            // timeouts.
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setRequestProperty("connection", "Keep-Alive");// 设置是否支持长连接
            conn.setUseCaches(false);//设置是否使用缓存

            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.connect();
            fos = new FileOutputStream(f);
            is = conn.getInputStream();
            conn.getContentLength();
            int read = -1;
            byte[] buf = new byte[1024];
            while ((read = is.read(buf)) != -1) {
                fos.write(buf, 0, read);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file is removed so that a later call does not take it for a finished
            // download.
            f.delete();
            return false;
        } finally {
            // Both streams are closed whether the copy succeeded or not; close failures are only
            // logged.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
