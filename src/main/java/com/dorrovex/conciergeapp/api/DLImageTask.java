package com.dorrovex.conciergeapp.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.utils.LiftDiskLruCache;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * DLImageTask - Download all images for the whole life of the app
 * Images are saved to disk, we do not download twice
 * DownLoad IMAGE TASK
 * Download Image in background.
 * <p>
 * IMAGES CACHING ALGORITHM
 * Usage
 * ImageView bmImage = (ImageView) findViewById(R.id.imageContainer);
 * DLImageTask downloadImageTask = new DLImageTask(bmImage);
 * downloadImageTask.execute(imageUrl);
 */
public class DLImageTask  extends AsyncTask<String, Void, Bitmap>{
    // PRIVATE DATA
    private ImageView bmImage;
    private boolean bReplace;
    private String newName;
    private RelativeLayout bgImage;

    // STATIC DATA
    private static LiftDiskLruCache mDiskLruCache;
    /**
     * Shared by every task. The static block creates it before any instance exists. mDiskLruCache
     * and mRes stay null until setRes runs.
     */
    private static LruCache<String, Bitmap> mMemoryCache;
    private static Resources mRes;

    static 
    {
        init();
    }

    public DLImageTask(ImageView img ){
        this.bmImage = img;
    }
    public DLImageTask(ImageView img, boolean replace ) {
        this.bmImage = img;
        this.bReplace = replace;
    }
    public DLImageTask(RelativeLayout img, boolean replace ) {
        this.bgImage = img;
        this.bReplace = replace;
    }

    public DLImageTask(ImageView img, String newName ) {
        this.bmImage = img;
        this.newName = newName;
    }

    /**
     * Sizes are in kilobytes so the limit fits in an int. For example, a 256 MB heap gives
     * maxMemory 262144 and cacheSize 32768 (32 MB).
     */
    static void init(){
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Overwrites any entry already stored under the key in both caches.
     */
    public synchronized void updateBitmapToMemoryCache(String key, Bitmap bitmap)  {
    	mMemoryCache.put(key, bitmap);
        mDiskLruCache.put(key, bitmap);
    }

    /**
     * Stores only when neither cache holds the key, so an existing entry is kept.
     */
    public synchronized void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
            mDiskLruCache.put(key, bitmap);
        }
    }
    
    /**
     * Memory is checked first, then disk. A disk hit is not copied into memory here. The disk
     * lookup needs setRes to have run.
     */
    public synchronized  Bitmap getBitmapFromMemCache(String key) {
    	Bitmap bmp =  mMemoryCache.get(key);
    	if (bmp != null) {
    		return(bmp);
    	}
        return mDiskLruCache.getBitmap(key);
    }
    
    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first url is used.
        String url = urls[0];
        InputStream in = null;
    	Bitmap mIcon = null;

		// Build Key, from the new name when one is given
		String key;
        // With newName set, the key comes from that name rather than the url. All tasks given the
        // same name share one cache entry, whatever url they fetch.
        if (!(StringUtils.isEmpty(newName))) {
            key = DLUtil.extractKey(newName);
        } else {
            key = DLUtil.extractKey(url);
        }
		// extractKey returns null for an empty name or url, and then nothing is downloaded.
		if (key == null) {
			return null;
		}
		// File already in cache, just go load in background
    	try {
			Bitmap bmp = getBitmapFromMemCache(key);

			if (bmp != null) {
				return bmp;
			}

			// Try to download
    	    URLConnection connection = new URL(url).openConnection();
    	    connection.setConnectTimeout(LApiBase.HOST_REACH_TIMEOUT);
    	    connection.setReadTimeout(LApiBase.HOST_REACH_TIMEOUT);
    	    in = connection.getInputStream();
    	    // decodeStream gives null for undecodable data. LruCache.put throws on a null value,
    	    // so that case ends in the catch block.
    	    mIcon = BitmapFactory.decodeStream(in);
            addBitmapToMemoryCache(key, mIcon);
    	} catch (Exception e) {
    		// Only with bReplace is the placeholder shown. It is not cached, so later tasks for
    		// that key still try to download.
    		if (bReplace) {
    			LiftLog.e("Download error", e.getMessage());
    			try {
    				// Needs mRes from setRes. Any failure here is ignored.
    				mIcon = BitmapFactory.decodeResource(mRes, R.mipmap.loading);
    			} catch (Exception ex) {
    				
    			}
    		}
    	} finally {
    		try {

				// in stays null when the image came from cache or openStream failed.
				if (in != null) {
					in.close();
				}
    		} catch (IOException err) {
    			// No need to do anything
    		}
    	}
        return mIcon;
    }


    @Override
    protected void onPostExecute(Bitmap result) {
    	// A null result leaves the view unchanged.
    	if (result != null) {
            if(bmImage != null) {
                bmImage.setImageBitmap(result);
            }
            // Set only by the RelativeLayout constructor. The bitmap becomes the background.
            if(bgImage != null){
                BitmapDrawable dr = new BitmapDrawable(mRes, result);
                bgImage.setBackground(dr);
            }
    	}
    }
    
    public static void setRes(Context context) {
		// Every call builds a new disk cache with 1024 * 1024 * 10 = 10,485,760 and JPEG at
		// quality 80.
		mDiskLruCache = new LiftDiskLruCache(context, context.getPackageName(), 1024 * 1024 * 10, Bitmap.CompressFormat.JPEG, 80);

		mRes = context.getResources();
    }
    
    /**
     * Needs setRes first, since mDiskLruCache is null until then.
     */
    public static void clearCache() {
    	mDiskLruCache.clearCache();
    	mMemoryCache.evictAll();
	}

	private static void initCache(Context context) {
		// The cache is rebuilt when it was never set up or has been closed.
		if((mRes == null) || (mDiskLruCache == null) || (mDiskLruCache.isClosed() == true)) {
			setRes(context);
        }
	}
    /**
     * Save an image out to cache disk identify with specific string
     * @param context context used to open the cache
     * @param url url the cache key is built from
     * @param bm image to store
     */
    public static void saveCacheFile(Context context, String url, Bitmap bm) {
        try {
        	initCache(context);
    		String key = DLUtil.extractKey(url);
    		// This instance only reaches the shared caches and is never executed.
    		DLImageTask tsk = new DLImageTask(null);
    		tsk.updateBitmapToMemoryCache(key, bm);
    	} catch (Exception e) {
    		LiftLog.e("error saveCacheFile");
    	}
    }
    
    /*
     * Load an image from cache
     */
    public static Bitmap loadCacheFile(Context context, String url) {
        try {
        	initCache(context);
        	String key = DLUtil.extractKey(url);
        
        	DLImageTask tsk = new DLImageTask(null);
            return(tsk.getBitmapFromMemCache(key));
    	} catch (Exception e) {
    		LiftLog.e("error loadCacheFile");
            return(null);
    	}
    }
    
    
    public static void loadImage(Context context, ImageView img, String poster, String url) {
        try {
            initCache(context);

            // Each call keys the cache by poster, or by the url when poster is empty.
            String filename = poster;
            DLImageTask downloadImageTask = new DLImageTask(img, filename);
            downloadImageTask.execute(url);
    	} catch (Exception e) {
    		LiftLog.e("error loadCacheFile");
    	}
    }

}
