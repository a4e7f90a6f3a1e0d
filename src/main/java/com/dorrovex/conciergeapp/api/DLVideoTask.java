package com.dorrovex.conciergeapp.api;

import android.content.Context;
import android.os.AsyncTask;

import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DLVideoTask - DownLoad VIDEO TASK
 */
public class DLVideoTask extends AsyncTask<String, Void, String> {

    // PRIVATE DATA
    private final String strUrl;
    /**
     * May be null, in which case no one is notified.
     */
    private final DLVideoListner mCB;

    private WeakReference<Context> mCtx;
    private static final int  BUFFER_SIZE = 4096;
    
    /**
     * The context is held weakly. If it is gone, get() returns null, the Throwable catch below
     * absorbs the failure and the result is null.
     */
    public DLVideoTask(WeakReference<Context> ctx, String url, DLVideoListner cb) {
    	strUrl = url;
    	mCB = cb;
        mCtx = ctx;
    }
	/**
	 * The varargs are ignored; the url comes from the constructor.
	 */
	@Override
    protected String doInBackground(String... url_aray) 
    {
    	try
    	{
            String extension = DLUtil.getExtension(strUrl);
            String key = DLUtil.extractKey(strUrl);

            // The file is named key plus extension in the app cache dir, e.g. key "1a2b" and "mp4"
            // give ".../1a2b.mp4". A url with no extension gives a name ending in ".".
            String fullPath = mCtx.get().getCacheDir().getAbsolutePath()+"/" + key + "." + extension;

            // File already in disk, just go load in background
            File f = new File(fullPath);

            // Any existing file at this path is returned as is, with no download.
            if (f.exists()) {
            	return(fullPath);
            } else {
                // All OK, we can start 
                boolean ret = downloadFile(strUrl, f);
                if (ret == true) {
                    return(fullPath);
                }
            }
    	} catch (Throwable t) {
    		// Log and fall through to a null result
    		LiftLog.e("Error....", t);
    	}
        return(null);
    }

    /**
     * Downloads a file from a URL
     * @param fileURL HTTP URL of the file to be downloaded
     * @param f Destination FILE. Directory should exist
     * @throws java.io.IOException
     */
    public boolean downloadFile(String fileURL, File f) throws IOException {
        HttpURLConnection httpConn = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            URL url = new URL(fileURL);

            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setConnectTimeout(LApiBase.HOST_REACH_TIMEOUT);
            httpConn.setReadTimeout(LApiBase.HOST_REACH_TIMEOUT);
            int responseCode = httpConn.getResponseCode();

            // always check HTTP response code first
            // RESPOSE CODE HTTP_OK (200)
            // RESPONSE CODE 404 = Not Found
            // Response Code 302 = Found
            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                inputStream = httpConn.getInputStream();
                // The file is created only after a 200 response.
                outputStream = new FileOutputStream(f);
                int bytesRead = -1;
                byte[] buffer = new byte[BUFFER_SIZE];
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                return (true);
            } else {
                LiftLog.e("No file to download. Server replied HTTP code: " + responseCode);
            }

        } catch (IOException e) {
        	// IOException is logged and false returned. Errors from close() in finally still reach
        	// the caller.
        	LiftLog.e("Error....", e.toString());
        	f.delete();
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
            if (inputStream != null) {
            	inputStream.close();
            }
            if (outputStream != null) {
            	outputStream.close();
            }
        }
        return(false);
    }

    @Override
    protected void onPostExecute(String result) {
    	// result is null on any failure. This runs on the UI thread.
    	if (mCB != null) {
    		mCB.onDownloadComplete(result);
    	}
    }

    /**
     * CallBack after download is OK
     *
     */
    public interface DLVideoListner {
    	public void onDownloadComplete(String filePath);
    }

}
